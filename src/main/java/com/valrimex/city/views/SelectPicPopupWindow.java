/*
 * Inflates the photo-source sheet. The take-photo and pick-photo buttons share the caller's click
 * listener, and cancel or a release above the content area dismisses the sheet. The popup is full
 * width, wraps its height and is focusable.
 */
package com.valrimex.city.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.valrimex.city.databinding.SelectImgPopwindowBinding;

/**
 * 底部弹出的拍照/相册选择框。拍照和相册交给传入的监听，取消或点击外部关闭
 */
public class SelectPicPopupWindow extends PopupWindow {

    public SelectPicPopupWindow(Context context, View.OnClickListener itemsOnClick) {
        super(context);
        final SelectImgPopwindowBinding binding = SelectImgPopwindowBinding.inflate(LayoutInflater.from(context));
        // Both buttons get the same listener, so the caller has to tell them apart by the clicked
        // view.
        binding.btnPickPhoto.setOnClickListener(itemsOnClick);
        binding.btnTakePhoto.setOnClickListener(itemsOnClick);
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Half-transparent black fills the popup's area around the content, dimming what shows
        // through above the buttons.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        // A touch above the content area closes the popup.
        binding.getRoot().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP closes the sheet, so a press that moves into the content does not
                // close it early. Y is in the root's coordinates: a release at y 300 with the
                // content top at 900 dismisses it.
                if (event.getAction() == MotionEvent.ACTION_UP
                        && event.getY() < binding.personalCenterPopContentLayout.getTop()) {
                    dismiss();
                }
                // Every touch that reaches the root is consumed, so touches the buttons do not
                // take never pass through to the views behind.
                return true;
            }
        });
    }
}
