/*
 * Builds and posts status-bar notifications through one NotificationManager, fetched lazily and
 * cached in a static field. On Android O and later, the first builder call creates the
 * high-importance "default" channel; a static flag records that this has been done. builder fills
 * in a fallback title and large icon and a tap intent. send then posts the result under a string
 * tag made from the notification type, with an int id.
 */
package com.valrimex.city.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.valrimex.city.R;

/**
 * 功能描述：通知栏通知
 *
 */
public class NotificationUtils {

 private static final String LOG_TAG = "NotificationUtils";
 private static NotificationManager mNotificationManager;
 private static final String DEFAULT_CHANNEL_ID = "default";
 /**
  * Set after the first attempt even when no manager was available, so channel creation is not
  * retried.
  */
 private static boolean channelCreated = false;

 private NotificationUtils() {
 }

 private static int getSmallIcon() {
  return R.drawable.ic_launcher;
 }

    private static String getChannelId(Context context) {
        // Below O there are no channels, but the id is still returned because the compat Builder
        // constructor needs one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !channelCreated) {
            NotificationChannel channel = new NotificationChannel(DEFAULT_CHANNEL_ID,"默认", NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager = getNotificationManager(context);
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(channel);
            }
            channelCreated = true;
        }
        return DEFAULT_CHANNEL_ID;
    }

    public static NotificationCompat.Builder builder(Context context, Intent intent, String content, int requestCode) {
        return builder(context, intent,null, content, null, requestCode);
    }

 public static NotificationCompat.Builder builder(Context context, Intent intent,  String title, String content, Bitmap largeIcon, int requestCode) {
  if (content == null) content = "";
  PendingIntent pendingIntent = null;
  if (intent != null) {
   // With FLAG_UPDATE_CURRENT, a second call with the same requestCode and a matching intent
   // reuses the PendingIntent and replaces its extras; with no intent, tapping opens nothing.
   pendingIntent = PendingIntent.getActivity(context, requestCode,
    intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }
  Bitmap icon = null;
  if (largeIcon == null) {
   // The launcher drawable must be a BitmapDrawable for this cast to succeed.
   icon = ((BitmapDrawable) context.getResources().getDrawable(getSmallIcon())).getBitmap();
  } else {
   icon = largeIcon;
  }
  NotificationCompat.Builder builder = new NotificationCompat.Builder(context, getChannelId(context));
  // Auto-cancel removes the notification when it is tapped.
  builder.setContentText(content)
    .setContentTitle(TextUtils.isEmpty(title) ? context.getString(R.string.app_name) : title)
      .setSmallIcon(getSmallIcon())
    .setLargeIcon(icon)
    .setWhen(System.currentTimeMillis())
    .setContentIntent(pendingIntent)
    .setAutoCancel(true);

  return builder;
 }

 public static void send(Context context, int id, Notification notif) {
  // Uses message id 0, so each later send with the same type replaces the previous one.
  send(context, id, 0, notif);
 }

	/**
	 * 发送一条 Notification
	 * <p/>
	 * notifyType 一种type对应一组messageId，再根据messageId区分每条
	 * <p/>
	 * messageId 每条类型可能存在多条，根据messageId区分。传入0时默认为该id只存在一条，会顶替原id的消息
	 *
	 * @param context 上下文
	 * @param notifyType 消息类型
	 * @param messageId 消息id
	 * @param notification Notification
	 */
	public static void send(Context context, int notifyType, long messageId, Notification notification) {
		try {
			mNotificationManager = getNotificationManager(context);
			if (mNotificationManager == null) return;
			// The tag is the type as text and the id is the message id cast to int; posting the
			// same tag and id again replaces the notification. For example, type 5 with id 0 uses
			// tag "5" and id 0.
			mNotificationManager.notify(notifyType + "", (int) messageId, notification);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

  @Nullable
  private static NotificationManager getNotificationManager(Context context) {
   // Once cached, the manager is returned without using the context; the application context is
   // used so that no activity is held by the static field.
   if (mNotificationManager != null) return mNotificationManager;
   // With no usable context, the method returns the still-null manager, and callers then skip
   // posting.
   if (context == null || context.getApplicationContext() == null) return mNotificationManager;
   mNotificationManager = (NotificationManager) context.getApplicationContext()
           .getSystemService(Context.NOTIFICATION_SERVICE);
   return mNotificationManager;
  }

}
