// Stand-in for the JPush SDK (cn.jiguang.sdk:jpush, not served; the push host is not rebuilt): the receiver the SDK reports to.
// A broadcast with one of JPush's actions (as the manifest declares them) is handed to its callback, with the
// message built from JPush's intent extras; the callbacks do nothing unless overridden.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Hands a broadcast to onRegister, onMessage, onNotifyMessageArrived or onNotifyMessageOpened by
 * its action, building the message from the intent extras; in this stub nothing ever calls the
 * tag, alias or mobile-number result callbacks, which JPush calls when those operations finish.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = String.valueOf(intent.getAction());
        if (action.equals("cn.jpush.android.intent.REGISTRATION")) {
            onRegister(context, intent.getStringExtra("cn.jpush.android.REGISTRATION_ID"));
        } else if (action.equals("cn.jpush.android.intent.MESSAGE_RECEIVED")) {
            CustomMessage m = new CustomMessage();
            m.messageId = intent.getStringExtra("cn.jpush.android.MSG_ID");
            m.title = intent.getStringExtra("cn.jpush.android.TITLE");
            m.message = intent.getStringExtra("cn.jpush.android.MESSAGE");
            m.contentType = intent.getStringExtra("cn.jpush.android.CONTENT_TYPE");
            m.extra = intent.getStringExtra("cn.jpush.android.EXTRA");
            onMessage(context, m);
        } else if (action.equals("cn.jpush.android.intent.NOTIFICATION_RECEIVED") || action.equals("cn.jpush.android.intent.NOTIFICATION_OPENED")) {
            NotificationMessage n = new NotificationMessage();
            n.msgId = intent.getStringExtra("cn.jpush.android.MSG_ID");
            n.notificationId = intent.getIntExtra("cn.jpush.android.NOTIFICATION_ID", 0);
            n.notificationTitle = intent.getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
            n.notificationContent = intent.getStringExtra("cn.jpush.android.ALERT");
            n.notificationExtras = intent.getStringExtra("cn.jpush.android.EXTRA");
            if (action.endsWith("OPENED")) onNotifyMessageOpened(context, n);
            else onNotifyMessageArrived(context, n);
        }
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
