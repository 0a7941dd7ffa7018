/*
 * Builds its whole view in code when the dialog is created: a title, a text field with a
 * remark-name hint, and a confirm text that closes the dialog. The look comes from the theme
 * passed in.
 */
package com.valrimex.city.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dialog to edit the name shown for a family member: a text field and a confirm button that
 * closes it.
 */
public class EditorInfoDialog extends Dialog {

    public EditorInfoDialog(Context context, int themeResId) {
        // The constructor only stores the theme. The content is made in onCreate, which Dialog
        // runs when the dialog is first created or shown.
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A vertical column with its children centred horizontally, in the order they are added:
        // title, field, confirm.
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView title = new TextView(getContext());
        title.setText("编辑信息");
        root.addView(title);
        EditText etName = new EditText(getContext());
        etName.setHint("请输入备注名");
        root.addView(etName);
        TextView confirm = new TextView(getContext());
        confirm.setText("确定");
        // A tap on confirm only dismisses the dialog.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(confirm);
        setContentView(root);
    }
}
