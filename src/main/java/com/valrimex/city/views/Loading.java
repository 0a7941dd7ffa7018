package com.valrimex.city.views;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Loading dialogs: a bare spinner, or a spinner with a message. Neither is shown yet; a touch
 * outside does not close them.
 */
public class Loading {

    public static Dialog createSimpleDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static Dialog createFullDialog(Context context, String message) {
        ProgressDialog dialog = (ProgressDialog) createSimpleDialog(context);
        dialog.setMessage(message);
        return dialog;
    }
}
