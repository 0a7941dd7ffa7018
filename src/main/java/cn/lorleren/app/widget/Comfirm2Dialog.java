/*
 * Dialog subclass that shows a message with cancel and confirm buttons, built through view
 * binding. Every constructor calls init, which inflates the binding, sets the window size and
 * wires both buttons. The value stored with setParam is handed to the callback's sure when confirm
 * is tapped, and cancel calls cancelClick instead. In both cases the dialog is dismissed first and
 * the callback is called after.
 */
package cn.lorleren.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrimex.city.databinding.DialogComfirm2Binding;

public class Comfirm2Dialog<T> extends Dialog {

    private DialogComfirm2Binding binding;

    /**
     * Has to be set before either button is tapped, as both listeners call it without a null
     * check.
     */
    private OnCallBack callPhoneCallback;

    /**
     * Passed unchanged to sure, so the callback gets whatever was set last when confirm is tapped,
     * or null if it was never set.
     */
    private T param;


    public void setContentText(String contentText) {
        binding.tvContent.setText(contentText);
    }

    public T getParam() {
        return param;
    }

    public void setParam(T param) {
        this.param = param;
    }

    public void setCancelText(String cancelText) {
        binding.tvCanle.setText(cancelText);
    }


    public void setSureText(String sureText) {
        binding.tvSure.setText(sureText);
    }

    public Comfirm2Dialog(@NonNull Context context) {
        super(context);
        init(context);

    }

    public Comfirm2Dialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);

    }

    protected Comfirm2Dialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }


    private void init(Context context) {
        binding = DialogComfirm2Binding.inflate(LayoutInflater.from(context), null, false);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is in pixels, fixed at 800 whatever the screen size, while the height wraps the
        // content.
        lp.width = 800;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setContentView(binding.getRoot(), lp);
        binding.tvCanle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callPhoneCallback.cancelClick();
            }
        });

        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callPhoneCallback.sure(param);
            }
        });

    }

    public void setCallPhoneCallback(OnCallBack callPhoneCallback) {
        this.callPhoneCallback = callPhoneCallback;
    }

    public OnCallBack getCallPhoneCallback() {
        return callPhoneCallback;
    }

    public interface OnCallBack<T> {
        void sure(T param);
        void cancelClick();
    }

}
