package cn.lorleren.app.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts. showToastTxt is kept for the callers that name it; it shows the same toast.
 */
public class ToastUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToastTxt(Context context, String msg) {
        showToast(context, msg);
    }
}
