// Stand-in for com.github.lzyzsd:jsbridge 1.0.x (not served): a WebView with the JavaScript bridge.
// The page gets window.WebViewJavascriptBridge (init, send, registerHandler, callHandler); native
// handlers answer callHandler(name, ...) and send() delivers to the page's init handler.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    static final String SCHEME = "yy://";

    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var f=document.createElement('iframe');f.style.display='none';document.documentElement.appendChild(f);"
            + "var q=[],h={},cb={},uid=1,rq=[],dh;"
            + "function post(m,c){if(c){var id='cb_'+(uid++)+'_'+Date.now();cb[id]=c;m.callbackId=id;}"
            + "q.push(m);f.src='" + SCHEME + "__QUEUE_MESSAGE__/';}"
            + "function dispatch(s){setTimeout(function(){var m=JSON.parse(s),r;"
            + "if(m.responseId){r=cb[m.responseId];if(r){r(m.responseData);delete cb[m.responseId];}return;}"
            + "if(m.callbackId){var id=m.callbackId;r=function(d){post({responseId:id,responseData:d});};}"
            + "var hd=m.handlerName?h[m.handlerName]:dh;if(hd)hd(m.data,r);});}"
            + "window.WebViewJavascriptBridge={init:function(d){dh=d;var r=rq;rq=null;for(var i=0;i<r.length;i++)dispatch(r[i]);},"
            + "send:function(d,c){post({data:d},c);},registerHandler:function(n,hd){h[n]=hd;},"
            + "callHandler:function(n,d,c){post({handlerName:n,data:d},c);},"
            + "_fetchQueue:function(){var s=JSON.stringify(q);q=[];return s;},"
            + "_handleMessageFromNative:function(s){if(rq)rq.push(s);else dispatch(s);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private List<JSONObject> startupMessages = new ArrayList<>();
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void send(String data) {
        send(data, null);
    }

    public void send(String data, CallBackFunction responseCallback) {
        callHandler(null, data, responseCallback);
    }

    public void callHandler(String handlerName, String data, CallBackFunction responseCallback) {
        JSONObject message = new JSONObject();
        try {
            message.put("data", data);
            if (handlerName != null) {
                message.put("handlerName", handlerName);
            }
            if (responseCallback != null) {
                String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
                callbacks.put(callbackId, responseCallback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            return;
        }
        queue(message);
    }

    private void queue(JSONObject message) {
        if (startupMessages != null) {
            startupMessages.add(message);
        } else {
            dispatch(message);
        }
    }

    private void dispatch(JSONObject message) {
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative("
                + JSONObject.quote(message.toString()) + ");", null);
    }

    /** Called when a page has loaded: installs the bridge and sends what waited for it. */
    void onPageLoaded() {
        evaluateJavascript(BRIDGE_JS, null);
        if (startupMessages != null) {
            List<JSONObject> waiting = startupMessages;
            startupMessages = null;
            for (JSONObject message : waiting) {
                dispatch(message);
            }
        }
    }

    /** Fetches the page's queued messages and handles each. */
    void flushMessageQueue() {
        evaluateJavascript("WebViewJavascriptBridge._fetchQueue();", value -> {
            try {
                Object text = new JSONTokener(value).nextValue();
                if (text instanceof String) {
                    handleMessages(new JSONArray((String) text));
                }
            } catch (JSONException ignored) {
                // not a message list
            }
        });
    }

    private void handleMessages(JSONArray messages) {
        for (int i = 0; i < messages.length(); i++) {
            JSONObject m = messages.optJSONObject(i);
            if (m == null) {
                continue;
            }
            String responseId = m.optString("responseId");
            if (!responseId.isEmpty()) {
                CallBackFunction function = callbacks.remove(responseId);
                if (function != null) {
                    function.onCallBack(m.optString("responseData"));
                }
                continue;
            }
            final String callbackId = m.optString("callbackId");
            CallBackFunction response = data -> {
                if (!callbackId.isEmpty()) {
                    JSONObject answer = new JSONObject();
                    try {
                        answer.put("responseId", callbackId);
                        answer.put("responseData", data);
                    } catch (JSONException e) {
                        return;
                    }
                    queue(answer);
                }
            };
            // A message from the page's send() has no handlerName, so optString gives an empty
            // name and only a handler registered under "" receives it. The library's BridgeWebView
            // passes such messages to the handler set with setDefaultHandler, which this stub does
            // not offer.
            BridgeHandler handler = handlers.get(m.optString("handlerName"));
            if (handler != null) {
                handler.handler(m.optString("data"), response);
            }
        }
    }
}
