/*
 * Confirmation dialog that shows a phone number with cancel and sure buttons, built from
 * dialog_comfirm2 at a fixed width of 800 pixels. Each button dismisses the dialog first and then
 * calls the matching CallPhoneCallback method; the sure button passes the stored phoneNum. Every
 * constructor runs init first, so callers set the number, the optional button text and the
 * callback after construction.
 */
package com.valrimex.city.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valrimex.city.R;

public class Comfirm2Dialog extends Dialog {

    TextView mTvPhone;
    TextView mTvSure;
    String phoneNum;
    String sureText;
    CallPhoneCallback callPhoneCallback;
    public Comfirm2Dialog(Context context) {
        super(context);
        init(context);
    }


    public Comfirm2Dialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected Comfirm2Dialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }


    /**
     * Inflates with a null parent, so the layout's root parameters are dropped; the size is
     * instead set through the window's LayoutParams passed to setContentView.
     */
    private void init(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_comfirm2, null);
        mTvPhone = view.findViewById(R.id.tv_phone_num);

        TextView mTvCancel = view.findViewById(R.id.tv_canle);
        mTvSure = view.findViewById(R.id.tv_sure);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Raw pixels, not dp, so the dialog's physical width changes with screen density.
        lp.width = 800;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setContentView(view, lp);
        if (!TextUtils.isEmpty(phoneNum)) {
            mTvPhone.setText(phoneNum);
        }
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the callback always sees the dialog already
                // closed.
                Comfirm2Dialog.this.dismiss();
                callPhoneCallback.cancelClick();
            }
        });
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Comfirm2Dialog.this.dismiss();
                callPhoneCallback.callPhone(phoneNum);

            }
        });
    }

    /**
     * Updates both the field that the sure button reads and the visible text; mTvPhone exists only
     * after init, so this works on a constructed dialog.
     */
    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
        mTvPhone.setText(phoneNum);
    }

    /**
     * sureText is only stored; the visible label comes from the setText call.
     */
    public void setSureText(String sureStr) {
        this.sureText = sureStr;
        mTvSure.setText(sureStr);
    }

    public void setCallPhoneCallback(CallPhoneCallback callPhoneCallback) {
        this.callPhoneCallback = callPhoneCallback;
    }

    /**
     * callPhone receives the number as last set by setPhoneNum, or null if it was never set.
     */
    public interface CallPhoneCallback {
        void callPhone(String phoneNum);
        void cancelClick();
    }

}
