/*
 * Exposes a JavaScript-callable bridge for a WebView; its one method only shows a share toast
 * using the context given at construction.
 */
package cn.lorleren.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.JavascriptInterface;

public class AndroidJs {
    private Context mContext;

    public AndroidJs(Context context) {
        mContext = context;
    }
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void sharedWeiChat() {
        ToastUtil.showToast(mContext, "分享到微信");
    }

}
