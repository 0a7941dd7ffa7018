/*
 * Inflates the one-button prompt, widens it to the full screen width and closes it when the button
 * is tapped. setContent fills the title and either shows or hides the second line, so one dialog
 * can be filled again for each prompt.
 */
package com.valrimex.city.views;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.valrimex.city.databinding.DialogConfirm3Binding;

/**
 * 单按钮提示框：标题、可选的说明文字和一个确定按钮
 */
public class Comfirm3Dialog extends Dialog {

    private DialogConfirm3Binding binding;

    public Comfirm3Dialog(Context context) {
        super(context);
        binding = DialogConfirm3Binding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        // Full width with wrap-content height: the dialog's height follows the title and whether
        // the content line is shown.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only closes the dialog; no result goes back to the caller.
                Comfirm3Dialog.this.dismiss();
            }
        });
    }

    /**
     * A null or empty content hides the second line.
     */
    public void setContent(String title, String content) {
        binding.title.setText(title);
        if (TextUtils.isEmpty(content)) {
            // GONE rather than INVISIBLE, so the hidden line takes no room and the dialog becomes
            // shorter.
            binding.content.setVisibility(View.GONE);
        } else {
            // Made visible again, because an earlier call with empty content may have hidden the
            // line on this same dialog.
            binding.content.setVisibility(View.VISIBLE);
            binding.content.setText(content);
        }
    }
}
