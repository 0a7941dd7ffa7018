/*
 * Holds an Activity and lazily creates one reusable ProgressDialog for it, changing only the
 * message on later calls.
 */
package cn.lorleren.sdk.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public class NoBindingBaseModel {
    protected Activity context;
    protected ProgressDialog mProgressDialog;

    public NoBindingBaseModel(Activity context) {
        this.context = context;
    }

    public void showProgressDialog(String msg){
        // The first call builds the dialog; later calls only change its text, and show is skipped
        // while the dialog is already visible.
        if(mProgressDialog==null)
        {
            mProgressDialog=showProgressDialog(context,msg);
        }
        else
        {
            mProgressDialog.setMessage(msg);
        }
        if(mProgressDialog!=null&&!mProgressDialog.isShowing())
        {
            mProgressDialog.show();
        }
    }

    /**
     * Returns a dialog that is configured but not yet shown and that stays open when the user
     * touches outside it.
     */
    public static ProgressDialog showProgressDialog(Context context, String message) {
        ProgressDialog mProgressDialog = new ProgressDialog(context);
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage(message);
        return mProgressDialog;
    }
}
