/*
 * Receives JPush broadcast intents and branches on the action. A registration intent stores the
 * push registration id in preferences. Custom messages and received notifications both pass
 * through processCustomMessage. That method reads a msg_type from the extra JSON and sends an
 * in-app local broadcast that other screens can listen for. Other actions are only logged, and any
 * exception inside onReceive is caught and dropped.
 */
package com.valrimex.city.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valrimex.city.App;
import com.valrimex.city.utils.Logger;
import com.valrimex.city.utils.PreferenceUtil;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 *
 */
public class JpushMsgReceiver extends BroadcastReceiver {
    private static final String TAG = "jpush";

    /**
     * Local broadcast sent when a push carries msg_type 2; ACTION_KEY_SCROLL is sent for msg_type
     * 3.
     */
    public static final String ACTION_GONGGAO_UPDATE="action_gonggao_update"; //公告更新
    public static final String ACTION_KEY_SCROLL = "action_key_scroll"; //钥匙记录更新


    @Override
    public void onReceive(Context context, Intent intent) {
        // The empty catch covers everything below, so a missing bundle or extra ends handling
        // silently instead of crashing the receiver.
        try {
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                // Stored under "jpush_id"; if the extra is absent, null is stored.
                PreferenceUtil.putObject(App.getInst(),"jpush_id",regId);
                Log.d("test", "[MyReceiver] 接收Registration Id :?>222>>> " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d("test", "[MyReceiver] 接收到推送下来的自定义消息1: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                // Received notifications go through the same JSON handling as custom messages, so
                // either kind of push can trigger a refresh broadcast.
                processCustomMessage(context, bundle);
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.d(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }

    }


    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one line per extra for logging, reading the notification id as an int and the
        // connection flag as a boolean, while other keys are read as strings.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing extra string is logged and skipped, so no JSON parse is
                // attempted on it.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    // Each field of the extra JSON gets its own line, for example {"msg_type":3}
                    // gives "key:cn.jpush.android.EXTRA, value: [msg_type - 3]".
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A malformed extra only loses its own lines; the loop continues with the
                    // remaining keys.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * Only the extra JSON decides the result; the message text is read but not used.
     */
    private void processCustomMessage(Context context, Bundle bundle) {
        bundle.getString("cn.jpush.android.MESSAGE");
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Log.d(TAG, "[MyReceiver] 接收到推送下来的通知>extras>>" + extras);
        //{"type":"push","msg_type":3}
        if (extras != null) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(extras);
                // optInt returns 0 when msg_type is missing or not numeric, so such pushes send no
                // broadcast. For {"type":"push","msg_type":3}, msg_type is 3 and ACTION_KEY_SCROLL
                // is sent.
                int msg_type = jsonObject.optInt("msg_type");
                if (msg_type == 3) {
                    //钥匙记录
                    Intent mLocalIntent = new Intent(ACTION_KEY_SCROLL);
                    // LocalBroadcastManager delivers only to receivers registered in this app's
                    // process.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(mLocalIntent);
                } else if (msg_type == 2) {
                    //公告
                    Intent mLocalIntent = new Intent(ACTION_GONGGAO_UPDATE);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(mLocalIntent);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
