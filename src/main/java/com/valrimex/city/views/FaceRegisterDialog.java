package com.valrimex.city.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import cn.lorleren.app.model.home.activity.FaceRegisterActivity;

import com.valrimex.city.databinding.DialogHomePopFaceBinding;

/**
 * Invitation to register the face for door access, shown by the main screen after the password
 * prompt: the picture opens face registration, the cross closes it.
 */
public class FaceRegisterDialog extends Dialog {

    public FaceRegisterDialog(Context context, int themeResId) {
        super(context, themeResId);
        DialogHomePopFaceBinding binding = DialogHomePopFaceBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        binding.ivCancle.setOnClickListener(v -> dismiss());
        binding.ivFace.setOnClickListener(v -> {
            dismiss();
            context.startActivity(new Intent(context, FaceRegisterActivity.class));
        });
    }
}
