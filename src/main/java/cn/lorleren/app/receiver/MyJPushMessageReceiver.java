/*
 * Handles push-service callbacks: it stores the registration id, logs arriving notifications and
 * custom messages, and routes an opened notification by its extras. onNotifyMessageOpened parses
 * the notification extras into PushMsg. By open_type and open_url it either opens MainActivity for
 * the face-diagnosis target or shows a friend-apply dialog. Tag, alias and mobile-number results
 * go to the TagAliasOperatorHelper singleton before the base handling.
 */
package cn.lorleren.app.receiver;

import android.content.Context;
import android.content.Intent;

import cn.lorleren.app.method.ConfirmFriendApply;
import cn.lorleren.app.model.main.MainActivity;
import cn.lorleren.sdk.util.DebugLog;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.valrimex.city.App;
import com.valrimex.city.receiver.TagAliasOperatorHelper;
import com.valrimex.city.utils.PreferenceUtil;

import java.io.Serializable;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    //跳转判断key
    public static final String PUSHOPENTYPE = "pushtype";
    //快速诊断
    public static final String PUSH_TYPE_FACE_DIAGNOSIS="face_diagnosis";
    /**
     * open_url value that, together with open_type 23, shows the friend-apply dialog.
     */
    public static final String FRIEND_APPLY="friend_apply";

    public static final String TAG = "jpushreceiver";

    @Override
    public void onRegister(Context context, String s) {
        DebugLog.LogE("jpush_rigister", s);
        // Keeps the registration id under the preference key "jpush_id".
        PreferenceUtil.putObject(App.getInst(), "jpush_id", s);
        super.onRegister(context, s);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        DebugLog.LogE(TAG, notificationMessage.toString());
        String s = notificationMessage.notificationExtras;
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        String extra = notificationMessage.notificationExtras;
        DebugLog.LogE(TAG,extra);
        // Extras must be a JSON object whose keys match the PushMsg fields; open_url must be
        // non-null for types 2 and 23, since equals is called on it.
        PushMsg pushMsg = JSON.parseObject(extra, PushMsg.class);
        int openType = pushMsg.open_type;
        // Any open_type other than 2 or 23, or a non-matching open_url, opens nothing.
        switch (openType) {
            case 2://应用内消息
                //处理面相康诊断的跳转
                if (pushMsg.open_url.equals(PUSH_TYPE_FACE_DIAGNOSIS)) {
                    Intent mIntent = new Intent(context, MainActivity.class);
                    mIntent.putExtra(PUSHOPENTYPE, PUSH_TYPE_FACE_DIAGNOSIS);
                    // NEW_TASK is needed because a receiver context is not an Activity; CLEAR_TOP
                    // removes activities above an existing MainActivity.
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(mIntent);
                }
                break;
            case 23:
                if(pushMsg.open_url.equals(FRIEND_APPLY)){
                    // Here extras is itself a JSON string, and its apply_id is passed to the
                    // dialog.
                    ConfirmFriendApply.showDialog(context,JSON.parseObject(pushMsg.extras).getString("apply_id"));
                }
                break;
        }
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        DebugLog.LogE("jpush", customMessage.toString());
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        //tag
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        //tag
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        //alias
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        //mobile number
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * Shape of the notification extras; public fields are filled by name from the JSON keys, so
     * renaming a field breaks parsing.
     */
    public static class PushMsg implements Serializable {
        public String message;//推送文字内容
        public int open_type;//内部跳转类型
        public String open_url;//跳转标识
        public String title;//推送的消息标题
        public String extras;//跳转信息

        /**
         * Sets every field except extras, which stays null.
         */
        public PushMsg(String message, int open_type, String open_url, String title) {
            this.message = message;
            this.open_type = open_type;
            this.open_url = open_url;
            this.title = title;
        }

        public PushMsg() {
            super();
        }
    }
}
