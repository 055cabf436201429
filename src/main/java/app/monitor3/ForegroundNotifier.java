/*
 * Starts a service and puts it in the foreground with a notification, choosing the platform call
 * by SDK level. startForegroundSafely uses startForegroundService from O onward and startService
 * before it. showForegroundNotification must then run with the Service itself as context, because
 * it casts the context to Service to call startForeground. From O onward it first creates a
 * channel whose id is the package name. stopForegroundNotification undoes this, but only when it
 * is given a Service.
 */
package app.monitor3;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.valmelia.library.common.utils.utils.ResourcesUtils;
import com.valmelia.module.thermometer.R;

import channels.NotificationChannelBuilder;

/**
 * 前台服务通知工具
 */
public class ForegroundNotifier {

    // 【通用】前台服务通知配置
    public static final int NOTIFICATION_ID = 1001;

    public static void startForegroundSafely(Context context, Intent intent) {
        // Any Throwable is caught and dropped, including a refused start, so the caller gets no
        // sign that the service did not start.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A service started this way from O onward is expected to call startForeground
                // soon after it starts, which showForegroundNotification does.
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Throwable ignore) {

        }
    }

    @SuppressLint("WrongConstant")
    public static void showForegroundNotification(Context context, Class<?> cls, String content) {
        Intent intent = new Intent(context, cls);
        PendingIntent pendingIntent;
        int flags;
        // From S onward a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is set.
        // Below S, FLAG_ONE_SHOT is also set, so the tap intent can be used only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_IMMUTABLE;
            pendingIntent = PendingIntent.getActivity(context, 0, intent, flags);
        } else {
            flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;
            pendingIntent = PendingIntent.getActivity(context, 0, intent, flags);
        }
        // Every call uses the package name as the channel id, so all these notifications share one
        // channel. Creating a channel whose id already exists leaves its importance unchanged.
        String CHANNEL_ID = context.getPackageName();
        String CHANNEL_NAME = context.getString(com.valmelia.module.thermometer.R.string.app_name);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannelBuilder.create(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
            // Tapping the notification opens cls as an activity. Auto-cancel is on and ongoing is
            // off.
            Notification.Builder builder = new Notification
                    .Builder(context)
                    .setChannelId(CHANNEL_ID)
                    .setContentTitle(ResourcesUtils.getString(R.string.gravid_tab_title_text1))
                    .setContentText(content)
                    .setSmallIcon(R.mipmap.icon_logo)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setChannelId(CHANNEL_ID);
            // If the context is not a Service, this cast throws ClassCastException.
            Notification notification = builder.build();
            // 前台服务
            ((Service) context).startForeground(NOTIFICATION_ID, notification);
        } else {
            // Below O there are no channels, so the compat builder is used without a channel id.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setContentTitle(ResourcesUtils.getString(R.string.gravid_tab_title_text1))
                    .setContentText(content)
                    .setSmallIcon(R.mipmap.icon_logo)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setDefaults(Notification.DEFAULT_ALL);
            Notification notification = builder.build();
            // 前台服务
            ((Service) context).startForeground(NOTIFICATION_ID, builder.build());
        }
    }

    /**
     * Any other kind of context is ignored. Passing true also removes the notification.
     */
    public static void stopForegroundNotification(Context context) {
        if (context instanceof Service) {
            ((Service) context).stopForeground(true);
        }
    }
}
