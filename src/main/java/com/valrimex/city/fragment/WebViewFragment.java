/*
 * Hosts a web page inside a tab using the layout of the full-screen web activity, with its title
 * bar and both progress views hidden. newInstance stores the URL in the arguments, and
 * onCreateView reads it back, wires the chrome client and the bridge handler, and loads the page.
 * Results from other screens are forwarded to the chrome client, and Back is consumed only while
 * the page has history of its own.
 */
package com.valrimex.city.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.valrimex.city.R;
import com.valrimex.city.utils.XfcBridgeHandler;
import com.valrimex.city.utils.XfcChromeClient;

import java.lang.ref.WeakReference;

/**
 * An H5 page as a tab: the same bridge as WebViewActivity; Back goes back in the page first.
 */
public class WebViewFragment extends BaseFragment {
    /**
     * Arguments key written by newInstance and read back in onCreateView.
     */
    private static final String URL = "url";
    private BridgeWebView mWebView;
    private XfcChromeClient mChromeClient;

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void onCreateView() {
        // The shared layout carries a title and two progress views; the tab shows none of them.
        layout.findViewById(R.id.title).setVisibility(View.GONE);
        layout.findViewById(R.id.progressBar).setVisibility(View.GONE);
        layout.findViewById(R.id.progress_loading).setVisibility(View.GONE);
        mWebView = layout.findViewById(R.id.webview);
        // Kept in a field so onActivityResult can forward results to the same client the page
        // uses.
        mChromeClient = new XfcChromeClient(this) {
        };
        mWebView.setWebChromeClient(mChromeClient);
        // The handler reaches the activity through a weak reference, so the registered handler
        // does not keep a closed activity alive.
        mWebView.registerHandler("formatpParameter", new XfcBridgeHandler(new WeakReference<>(getActivity())));
        // Relies on the arguments set by newInstance; a fragment built another way has none and
        // this line fails.
        mWebView.loadUrl(getArguments().getString(URL));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mChromeClient.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackKeyPressed() {
        // The null check covers Back arriving before onCreateView; returning false lets the caller
        // apply its own Back handling.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Answer callback handed to the bridge. The bridge keeps it until the page answers, so it
     * holds the screen's callback weakly and drops the answer once the screen is gone.
     */
    public static class MyCallBackFunction implements CallBackFunction {
        private final WeakReference<CallBackFunction> mFunction;

        public MyCallBackFunction(CallBackFunction function) {
            mFunction = new WeakReference<>(function);
        }

        @Override
        public void onCallBack(String data) {
            CallBackFunction function = mFunction.get();
            if (function != null) {
                function.onCallBack(data);
            }
        }
    }
}
