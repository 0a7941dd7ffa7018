/*
 * Shows and updates an ongoing download-progress notification with a custom layout, and passes
 * taps on its action label to a listener. The constructor registers a broadcast receiver for the
 * action "download" and, on Android 8.0 and later, creates a silent minimum-importance channel.
 * createNotification, update and cancelNotification then post, replace or remove notification ID
 * 1. Each post rebuilds the RemoteViews from a percent and attaches a PendingIntent that
 * broadcasts that action, which the receiver turns into a listener call. onDestroy unregisters the
 * receiver.
 */
package com.valrimex.city.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.valrimex.city.R;

import java.util.Locale;

/*
更新apk时状态栏通知工具类
 */
public class NotificationUtils {
    /**
     * The layout of the latest post, replaced on every customNotification call.
     */
    RemoteViews view;

    private NotificationCompat.Builder builder;

    private Context mContext;
    Notification notification;
    PendingIntent pendButtonIntent;
    /**
     * Shared by the PendingIntent and the IntentFilter; the two must match for taps to reach the
     * receiver.
     */
    final String STATUS_BAR_COVER_CLICK_ACTION = "download";

    private static final String download_channel="download";
    private static final int download_id=1;

    private OnClickListner clickListner;
    /**
     * Forwards matching broadcasts to clickListner, which is called without a null check.
     */
    BroadcastReceiver onClickReceiver = new BroadcastReceiver() {
        private String TAG = "tag";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(STATUS_BAR_COVER_CLICK_ACTION)) {
                clickListner.onClick();
            }
        }
    };
    private NotificationManager manager;

    public NotificationUtils(Context context,OnClickListner listner) {
        this.mContext=context;
        this.clickListner=listner;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(STATUS_BAR_COVER_CLICK_ACTION);
        // Registered on the Context passed in; onDestroy unregisters it from the same Context.
        context.registerReceiver(onClickReceiver, intentFilter);
        manager= (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //8.0创建channel
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.O){
            // IMPORTANCE_MIN and a null sound keep progress posts silent; the channel ID must
            // equal the one the builder uses.
            NotificationChannel channel=new NotificationChannel(download_channel,"更新", NotificationManager.IMPORTANCE_MIN);
            channel.setSound(null,null);
            manager.createNotificationChannel(channel);
        }

    }
    /*通知栏按钮点击回调*/
    public interface OnClickListner {
        void onClick();
    }
    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered, so a
     * repeated call ends in the empty catch.
     */
    public void onDestroy() {
        try {
            if (onClickReceiver != null) {
                mContext.unregisterReceiver(onClickReceiver);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 构建下载进度通知
     */
    private void customNotification(int currentProgress) {
        // Created once and reused, so settings from earlier calls carry over.
        if (builder == null) {
            builder = new NotificationCompat.Builder(mContext,download_channel);
        }
        view = new RemoteViews(mContext.getPackageName(), R.layout.layout_download_notification);
        // Max is 100, so currentProgress is a percentage; false makes the bar determinate.
        view.setProgressBar(R.id.bar, 100, currentProgress, false);
        // Example: 42 puts the bar at 42 and shows the label 取消 and the text 42%; only 100
        // switches the label to 完成.
        view.setTextViewText(R.id.tv_action, currentProgress == 100 ? "完成" : "取消");
        view.setTextViewText(R.id.tv_progress, String.format(Locale.getDefault(), "%d%%", currentProgress));

        builder.setContent(view);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        // Ongoing, so the user cannot swipe it away; cancelNotification removes it.
        builder.setOngoing(true);
        Intent buttonIntent = new Intent(STATUS_BAR_COVER_CLICK_ACTION);
        // Request code 0 and an identical Intent make every call resolve to the same
        // PendingIntent.
        pendButtonIntent = PendingIntent.getBroadcast(mContext, 0, buttonIntent, 0);
        view.setOnClickPendingIntent(R.id.tv_action, pendButtonIntent);
        // Only builds; createNotification and update post the result.
        notification = builder.build();
    }

    /**
     * Posts at 0 percent, using the manager set in the constructor.
     */
    public void createNotification() {
        customNotification(0);
        manager.notify(download_id, notification);
    }

    /**
     * Reuses ID 1, so each call replaces the previous notification in place.
     */
    public void update(int progress) {
        customNotification(progress);
        manager.notify(download_id, notification);
    }

    public void cancelNotification() {
        manager.cancel(download_id);
    }
}
