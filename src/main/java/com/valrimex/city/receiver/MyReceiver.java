/*
 * Receives push-service broadcasts and branches on the action. Registration ids are saved to
 * preferences and handed to FirstPageFragment. Pass-through messages become a system notification
 * that opens WelcomeActivity. Received notifications of type "0001" store door and hxuser in
 * static fields, which the static mHandler later reads with the last receive context to launch
 * VideoChatActivity. For this to work, onReceive must have handled a "0001" payload before the
 * message is processed. printBundle also saves any "did" field to preferences, and createIntent
 * maps a parsed PushMsg to a target screen.
 */
package com.valrimex.city.receiver;

import com.valrimex.city.utils.Logger;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.landicorp.robert.comm.util.StringUtil;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.activity.LoginActivity;
import com.valrimex.city.activity.MainActivity;
import com.valrimex.city.activity.MyServiceActivity;
import com.valrimex.city.activity.VedioChat.VideoChatActivity;
import cn.lorleren.app.model.webview.WebViewActivity;
import com.valrimex.city.activity.WelcomeActivity;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.fragment.FirstPageFragment;
import cn.lorleren.app.method.EventMethod;
import com.valrimex.city.utils.PreferenceUtil;
import cn.lorleren.app.utils.ToastUtil;
import com.valrimex.city.utils.UserUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";
    /**
     * Set on every onReceive call and read by mHandler to start the activity; it stays null until
     * a broadcast has arrived in this process.
     */
    static Context context;
    NotificationManager nm;
    /**
     * Last notification type parsed in onReceive, shared with mHandler's check.
     */
    static String type;
   static String door;
   /**
    * Remote user taken from the hxuser key; it is cleared before each "0001" parse, so a payload
    * missing a key leaves it null.
    */
   static String from;

    // 收到视频通话推送后,由消息2222触发进入videochatactivity
    public static Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // All three checks must pass: the message code 2222, a last parsed type of "0001", and
            // a non-empty from; any other message is ignored. Returning false lets the Handler's
            // own handleMessage run as well.
            if (msg.what == 2222 && "0001".equals(type) && !TextUtils.isEmpty(from)) {
                Intent intentCall = new Intent(context, VideoChatActivity.class);
                intentCall.putExtra("openType", "1");
                intentCall.putExtra("door", door);
                intentCall.putExtra("from", from);
                // The stored context comes from a broadcast, not an Activity, so starting an
                // activity from it needs FLAG_ACTIVITY_NEW_TASK.
                intentCall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentCall);
            }
            return false;
        }
    });

    @Override
    public void onReceive(Context context, Intent intent) {
        // Despite the "this.", this writes the static field, so the newest context is the one
        // mHandler uses.
        this.context=context;

        if (nm == null) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // Any exception below, such as a JSONException from a missing or non-JSON EXTRA, ends
        // handling of this broadcast and is logged.
        try{
            // If the intent has no extras, bundle is null; printBundle and the calls below then
            // throw, and the catch only logs it.
            Bundle bundle = intent.getExtras();
            Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            Log.e("receiver","myReceiver:onReceive:"+bundle.get("cn.jpush.android.EXTRA"));
            Log.e("receiveers;",intent.getAction()+"\n.."+bundle.getString("cn.jpush.android.EXTRA"));
            // Actions are compared as strings, and at most one branch runs per broadcast.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.e("00push:app",""+regId+"..");

                // A null or empty id is neither stored nor forwarded, but it is still logged
                // below.
                if (!TextUtils.isEmpty(regId)) {
                    PreferenceUtil.putObject(context, "jpush_id",regId);

                    // Read back only for the log line; it returns the id stored just above.
                    String appPHid= ""+PreferenceUtil.getObject(context, "jpush_id", "");//初始化时,返回键无,返回""

                    Log.e("push:app",""+appPHid+"..");

                    // Passes the new id to FirstPageFragment's static updater right after it is
                    // saved.
                    FirstPageFragment.updataJpushid(regId);

                }
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                Log.e("2018",  "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);    //透传信息的

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知2");

                // getInt yields 0 when the key is absent, so a missing id logs as 0.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

                // getString throws when a key is missing. type is stored before door and hxuser
                // are read, so from is cleared first; if either is missing, from stays empty and
                // mHandler does not launch a call.
                JSONObject obj = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                type = obj.getString("type");
                Log.e("type:recrice",""+type);
                // Only type "0001" stores anything; "0006", "0007" and other types are parsed, and
                // their type is kept, but nothing else happens.
                if ("0001".equals(type)) {//视频通话
                    from = null;
                    door = obj.getString("door");
                    from = obj.getString("hxuser");
                    //这里只保存解析结果,不执行跳转

                } else if ("0006".equals(type)) {
                } else if ("0007".equals(type)) {
                } else {

                }


            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知online1026");

                Log.e("bundle:extra",bundle.getString("cn.jpush.android.EXTRA")+"\n");
                // openNotification reads EXTRA from the bundle again by itself.
                openNotification(context, bundle);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.d(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to "+connected);
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){
            Log.e(TAG, "[MyReceiver] failed to handle broadcast", e);
        }

    }

    /**
     * 退出登录
     */
    private void userMoveOut() {
        //退出后转到loginactivity
        ToastUtil.showToastTxt(App.mInst,"用户已迁出");
        Intent intent1=new Intent(App.mInst, LoginActivity.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent1);
        EventMethod logoutPresenter=new EventMethod();
        logoutPresenter.logoutClound();//退出消息推送的账户
        UserUtils.getUserInfo().setLogin(false);

        App.getInst().getmActivityManager().finishAllActivityExceptOne(LoginActivity.class);

        FirstPageFragment.loginOut();

    }

    // 处理用户点击通知
    public void openNotification(Context context, Bundle bundle) {
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Log.e("extras:bundle",extras);

        try {
            // Any JSON error, including a missing door or hxuser under getString, lands in the
            // catch, which returns silently. optString gives "" for a missing type, so no branch
            // matches then.
            JSONObject extrasJson = new JSONObject(extras);
            String type=extrasJson.optString("type");
            if ("0001".equals(type)) {
                String door = extrasJson.getString("door");
                String from = extrasJson.getString("hxuser");

                //只生成intent,不在这里启动
                  Intent mIntent= new Intent(context, VideoChatActivity.class);

                  mIntent.putExtra("openType","1");
                  mIntent.putExtra("from",from);
                  mIntent.putExtra("door",door);
                  mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            } else if ("0006".equals(type)) {

            }
        } catch (Exception e) {
            return;
        }

    }
    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Adds one line per extra key and reads each value with the getter for its known type, so
        // the notification id prints as an int and the connection flag as a boolean.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty EXTRA is logged and skipped, adding nothing to the output.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it =  json.keys();
                    Log.e("yufs","<收到来电````````2018："+"json="+json);
                    while (it.hasNext()) {
                        String myKey = it.next();
                        // Each JSON field gets its own line labelled with the outer key; for
                        // example, {"did":"7"} gives "key:cn.jpush.android.EXTRA, value: [did -
                        // 7]".
                        sb.append("\nkey:" + key + ", value: [" +myKey + " - " +json.optString(myKey) + "]");

                        // Saving happens here as a side effect of logging. Because onReceive calls
                        // printBundle before branching, any broadcast whose EXTRA has a did field,
                        // matched ignoring case, overwrites push_did whatever its action.
                        if(myKey.equalsIgnoreCase("did")){//保存推送消息中的did
                            PreferenceUtil.putObject(App.getInst(),"push_did",json.optString(myKey));
                            Log.e("2018","sb.toString()>》》》2018.6?>>>>"+json.optString(myKey));
                        }
                    }
                } catch (JSONException e) {
                    // A malformed EXTRA skips its JSON fields, but the loop over the other bundle
                    // keys goes on.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // All other keys are read as strings; a value of another type shows as null.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
    //秒级时间戳转日期字符串
    public static String timeStamp2Date(String seconds,String format) {
        // The literal text "null" is treated like a missing value and yields an empty string.
        if(seconds == null || seconds.isEmpty() || seconds.equals("null")){
            return "";
        }
        if(format == null || format.isEmpty()){
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Appending "000" turns seconds into milliseconds as text, so "90" becomes 90000 ms.
        // Non-digit input throws NumberFormatException to the caller, and the default time zone
        // applies.
        return sdf.format(new Date(Long.valueOf(seconds+"000")));
    }


    /** 处理透传消息,生成通知 */
    private void processCustomMessage(Context context, Bundle bundle) {
        String message = bundle.getString("cn.jpush.android.MESSAGE");

        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Log.e("2018","extras》》》》》》》》》》22》》》？？>》》>"+extras);
        Log.e("2018","message》》》》》》》》》》22》》》？？>》》>"+message);


            // Nothing is posted when EXTRA is empty; the notification's title and text come from
            // EXTRA parsed as PushMsg, not from the MESSAGE extra read above.
            if (!TextUtils.isEmpty(extras)) {
                PushMsg pushMsg = HttpUtils.getInstance().parseResp(extras,PushMsg.class);
                // A missing title falls back to the app name.
                if (StringUtil.isEmpty(pushMsg.title)) {
                    pushMsg.title = context.getString(R.string.app_name);
                }
                // Without message text, no notification is posted.
                if (!StringUtil.isEmpty(pushMsg.message)) {
                    //生成intent
                    Intent openIntent = new Intent(context, WelcomeActivity.class);
                    // The raw EXTRA JSON goes to WelcomeActivity as a string under the key
                    // pushMsg.
                    openIntent.putExtra("pushMsg",extras);
                    // A receiver context is not an Activity, so NEW_TASK is needed to start the
                    // screen from the notification.
                    if (!(context instanceof Activity)) {
                        openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    // DEFAULT_ALL asks for the default sound, vibration and lights on this
                    // notification.
                    NotificationUtils.send(context, 0, 0L, NotificationUtils.builder(context, openIntent, pushMsg.title, pushMsg.message, null, 0)
                            .setDefaults(Notification.DEFAULT_ALL)//设置默认通知方式
                            .build());
                }
            }
    }

    /**
     * Push payload fields: title and message fill the notification, while open_type and open_url
     * choose where a tap leads, as mapped in createIntent.
     */
    public static class PushMsg implements Serializable {

        public String message;
        public int open_type;
        public String open_url;
        public String title;

        public PushMsg() {
        }

        public PushMsg(String message,int open_type,String open_url,String title) {
            this.message = message;
            this.open_type = open_type;
            this.open_url = open_url;
            this.title = title;
        }
    }

    /**
     * Pairs a target intent, which may be null, with whether it points to MainActivity.
     */
    public static class PushIntent {
        public Intent intent;
        public boolean toMainActivity;

        public PushIntent(Intent intent,boolean toMainActivity) {
            this.intent = intent;
            this.toMainActivity = toMainActivity;
        }
    }
    /**
     * open_type 1 with open_url "healthy" or "my" opens MainActivity on tab 1 or 0, and "arrange"
     * opens MyServiceActivity. open_type 2 with a non-empty url opens WebViewActivity. Any other
     * combination gives a null intent and false. Example: open_type 1 with "my" yields
     * MainActivity, ExtraToTab "0", and toMainActivity true.
     */
    public static PushIntent createIntent(Context context,PushMsg msg) {
        boolean toMainActivity = false;
        Intent intent = null;
        if (msg.open_type == 1) {//open type
            //open_url
            if ("healthy".equals(msg.open_url)) {
                toMainActivity = true;
                intent = new Intent(context,MainActivity.class);
                intent.putExtra("open_url",msg.open_url);
                intent.putExtra("ExtraToTab","1");//底部显示index 1
            } else if ("my".equals(msg.open_url)) {
                toMainActivity = true;
                intent = new Intent(context,MainActivity.class);
                intent.putExtra("open_url",msg.open_url);
                intent.putExtra("ExtraToTab","0");//底部显示index 0
            }else if ("arrange".equals(msg.open_url)) {
                // "arrange" leaves toMainActivity false because the target is not MainActivity.
                intent = new Intent(context,MyServiceActivity.class);
            }

        } else if (msg.open_type == 2) {
            if (!TextUtils.isEmpty(msg.open_url)) {
                //打开web activity

                intent = new Intent(context,WebViewActivity.class);
                intent.putExtra("url",msg.open_url);
            }
        }
        return new PushIntent(intent,toMainActivity);
    }
}
