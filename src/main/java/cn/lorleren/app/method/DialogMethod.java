/*
 * Wraps one progress dialog per instance, created on the first show. Repeated show calls reuse
 * that dialog and only change its message, showing it again if it is hidden. Cancel hides it but
 * keeps the reference for later reuse.
 */
package cn.lorleren.app.method;

import android.app.ProgressDialog;
import android.content.Context;

import com.valrimex.city.R;
import com.valrimex.city.views.ProgressDialogUtils;

public class DialogMethod {
    private Context context;
    private ProgressDialog mProgressDialog;

    public DialogMethod(Context context) {
        this.context = context;
    }

    /**
     * Cancel Progress Dialog
     */
    public void cancelProgressDialog() {
        // Does nothing if show was never called.
        if (mProgressDialog == null) {
            return;
        }
        mProgressDialog.cancel();
    }

    /**
     * Show Progress Dialog
     */
    public void showProgressDialog() {
        showProgressDialog(context.getString(R.string.loading));
    }

    /**
     * Show Progress Dialog
     */
    public void showProgressDialog(String title) {
        if (null == mProgressDialog) {
            mProgressDialog = ProgressDialogUtils.showProgressDialog(
                    context, title);
        } else {
            // Reusing the dialog only swaps the text; the title argument becomes the message.
            mProgressDialog.setMessage(title);
        }
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }
}
