package cn.lorleren.app.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts, from any thread: a call off the main thread posts its toast to the main looper.
 * showToastTxt is kept for the callers that name it; it shows the same toast.
 */
public class ToastUtil {

    public static void showToast(Context context, String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showToast(context, msg));
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }

    public static void showToastTxt(Context context, String msg) {
        showToast(context, msg);
    }
}
