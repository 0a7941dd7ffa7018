package com.valrimex.city.views;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载进度框
 */
public class ProgressDialogUtils {

    /**
     * Creates, shows and returns a spinner dialog with the message; the back key cancels it, a
     * touch outside does not.
     */
    public static ProgressDialog showProgressDialog(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        return progressDialog;
    }
}
