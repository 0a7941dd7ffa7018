/*
 * Builds a confirm/cancel AlertDialog from a custom layout and tries to show it, in one of two
 * modes chosen by the title: a plain message, or a version name with update notes. Each button
 * runs its callback and then cancels the dialog, which is returned to the caller.
 */
package com.valrimex.city.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrimex.city.R;
import com.valrimex.city.dao.QuXiaoButton;
import com.valrimex.city.dao.QueDingButton;

public class GetDialogUtil {




    /**
     * des fills the message, versionName and updateInfo fill the update section, queDingbutton and
     * quxiaoButton are button labels, and queDingButton and quXiaoButton are click callbacks;
     * title and queDingButton must be non-null, while quXiaoButton may be null. canCancel affects
     * only touches outside the dialog.
     */
    public static AlertDialog DialogBiaoZhun(Activity mContext, String title, String des, String updateInfo, String versionName,String queDingbutton, String quxiaoButton,
                                             final QueDingButton queDingButton, final QuXiaoButton quXiaoButton, boolean canCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent because the view is handed to the builder instead of being
        // attached to a layout.
        View view = inflater.inflate(R.layout.dig_def_ex_tishi, null);
        TextView tv_title = (TextView) view.findViewById(R.id.title);
        TextView tv_text = (TextView) view.findViewById(R.id.text);
        TextView tv_update_info = (TextView) view.findViewById(R.id.tv_update_info_first);

        TextView tv_version = (TextView) view.findViewById(R.id.tv_version);
        LinearLayout ll_version=view.findViewById(R.id.ll_version);
        final LinearLayout ll_update_content=view.findViewById(R.id.ll_update_content);
        final TextView btn_queding = (TextView) view.findViewById(R.id.btn_queding);
        final TextView btn_quxiao = (TextView) view.findViewById(R.id.btn_quxiao);

        // An exact match on the title picks the mode: "提示" shows only the message text, and any
        // other title hides it and shows the version row and the update notes.
        if(title.equals("提示")){
            tv_text.setVisibility(View.VISIBLE);
            ll_version.setVisibility(View.GONE);
            ll_update_content.setVisibility(View.GONE);
        }else {
            tv_text.setVisibility(View.GONE);
            ll_version.setVisibility(View.VISIBLE);
            ll_update_content.setVisibility(View.VISIBLE);
        }

        // All texts are set in both modes, including on views that were just hidden.
        tv_title.setText(title);
        tv_text.setText(des);
        tv_version.setText(versionName);
        tv_update_info.setText(updateInfo);
        btn_queding.setText(queDingbutton);
        btn_quxiao.setText(quxiaoButton);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // The window exists only after create(), and this drawable replaces the default dialog
        // background.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_white_bg);
        dialog.setCanceledOnTouchOutside(canCancel);
        // An exception from show() is swallowed; the listeners below are still attached and the
        // dialog is returned unshown.
        try {
            dialog.show();
        }catch (Exception e){
        }
        final AlertDialog finalDialog = dialog;
        btn_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm callback is called with no null check, then the dialog is cancelled.
                queDingButton.queDing();
                finalDialog.cancel();
            }
        });
        btn_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel callback is optional; the dialog closes either way.
                if (quXiaoButton != null) {
                    quXiaoButton.queXiao();
                }
                finalDialog.cancel();
            }
        });
        return dialog;
    }
}
