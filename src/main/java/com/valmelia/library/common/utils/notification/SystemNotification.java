/*
 * Builds and posts Android notifications. An instance collects the channel id, channel name,
 * ticker, icon, title and content through its setters. createForegroundNotification then registers
 * a high-importance channel on Android 8.0+ and returns the built Notification without posting it.
 * The static sendNormalNotification posts directly on a fixed channel under the caller's id, and
 * cancelMonitoringNotification removes a posted notification by that same id.
 */
package com.valmelia.library.common.utils.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.valmelia.library.common.R;

/**
 * 描述：系统通知封装
 */
public class SystemNotification {


    private Context context;

    public SystemNotification(Context context) {
        this.context = context;
    }

    public static final int NORMAL_NOTIFICATION_ID = 1002;

    /**
     * 普通通知的channelId
     */
    private static final String NORMAL_CHANNEL_ID = "normal_notification_channel";


    /**
     * Set these before createForegroundNotification: channelId and channelName feed the channel,
     * and the rest feed the notification, with icon passed to setSmallIcon.
     */
    private String channelId;
    private String channelName;
    private String ticker;
    private int icon;
    private String title;
    private String content;


    /**
     * The setters return void, so each is called in its own statement rather than chained.
     */
    public void channelId(String channelId) {
        this.channelId = channelId;
    }

    public void channelName(String channelName) {
        this.channelName = channelName;
    }

    public void ticker(String ticker) {
        this.ticker = ticker;
    }

    public void icon(int icon) {
        this.icon = icon;
    }

    public void title(String title) {
        this.title = title;
    }

    public void content(String content) {
        this.content = content;
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    public Notification createForegroundNotification(String url) {

        int sv = Build.VERSION.SDK_INT;
		
        //Android 8.0 以上需要创建通知渠道
        if (sv >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second channel, so this
            // step runs on every call.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            //显示led灯
            channel.enableLights(true);
            channel.setLightColor(Color.BLUE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
        Intent intent = new Intent();
        // The url becomes the intent action; a null or empty url leaves an intent with no action.
        if (!TextUtils.isEmpty(url)) intent.setAction(url);
        PendingIntent pendingIntent = null;
        // Android 12+ requires a mutability flag, so S and above use FLAG_IMMUTABLE. Older
        // versions get a one-shot intent that fires once and is immutable as well. Request code 0
        // means equal intents share one PendingIntent.
        if (sv >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }

        // On Android 8.0+ the builder's channelId must match the channel created above for the
        // notification to appear.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(icon)
                .setContentIntent(pendingIntent)
                .setTicker(ticker)
                .setAutoCancel(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        // This method only builds; posting is left to whoever receives the result.
        return builder.build();
    }

    /**
     * Posts a notification that opens the activity class cls on tap.
     */
    public static void sendNormalNotification(Context context, Class<?> cls, String title, String content, int id) {
        PendingIntent pendingIntent;
        Intent intent = new Intent(context, cls);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            // Below Android 12 the intent is one-shot as well as immutable. The id as request code
            // gives each notification its own one-shot intent.
            pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //适配高版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Uses the fixed NORMAL_CHANNEL_ID, so every call after the first reuses one channel.
            NotificationChannel channel = new NotificationChannel(NORMAL_CHANNEL_ID, "普通通知", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        // PRIORITY_MAX and DEFAULT_ALL (sound, vibration, lights) take effect before Android 8.0;
        // from 8.0 on, the channel's IMPORTANCE_HIGH decides how the notification alerts.
        Notification notification = new NotificationCompat.Builder(context, NORMAL_CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.mipmap.icon_logo)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setOngoing(false)
                .setPriority(Notification.PRIORITY_MAX)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setDefaults(Notification.DEFAULT_ALL)
                .build();
        // Posting with an id already in use replaces that notification; a new id adds a separate
        // one.
        notificationManager.notify(id, notification);
    }


    public static void cancelMonitoringNotification(Context context, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes the notification posted with this id; an id with nothing posted changes nothing.
        manager.cancel(id);
    }

}
