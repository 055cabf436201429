/*
 * Starts a service in a way each Android version accepts and, from inside that service, builds a
 * notification that opens a given activity and promotes the service to the foreground with it.
 * showNotification branches by API level: 30 and up, 26 to 29 with a channel, and below 26 without
 * one. Each branch ends in startForeground, so the context passed in must be the Service itself.
 * stopForegroundNotification reverses this.
 */
package app.ble;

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
import com.valmelia.library.common.utils.utils.log.Logger;
import com.taltavel.luckbaby.R;

import channels.NotificationChannelBuilder;

public class ForegroundNotifier {
    public static final int NOTIFICATION_ID = 1001;

    /**
     * Any Throwable from starting is logged as fatal and swallowed, so the caller gets no sign
     * that the service failed to start.
     */
    public static void startServiceCompat(Context context, Intent intent) {
        try {
            if (Build.VERSION.SDK_INT >=34) {
                context.startForegroundService(intent);
            }
            // From API 26, a service started with startForegroundService must call startForeground
            // promptly. Older versions use plain startService.
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Throwable e) {
            Logger.getInstance().fatal("start service: " + intent.getComponent() + "error: " + e);
        }
    }
    
    /**
     * Uses the fixed id, the app logo and two string resources. The service type 16 is read only
     * by the API 34 branch of showNotification.
     */
    public static void showDefaultNotification(Context context, Class<?> targetClass) {
        showNotification(context, targetClass, 16, NOTIFICATION_ID,
                ResourcesUtils.getString(R.string.gravid_tab_title_text1),
                ResourcesUtils.getString(R.string.monitor_notify_text_content), R.mipmap.icon_logo);
    }


    /**
     * Tapping the notification launches targetClass in a new task and clears any activities above
     * an existing instance. A non-Service context fails with ClassCastException once
     * startForeground is reached.
     */
    @SuppressLint({"WrongConstant", "UnspecifiedImmutableFlag"})
    public static void showNotification(Context context, Class<?> targetClass, int serviceType, int notificationId, String title, String content, int smallIcon) {
        PendingIntent activity;
        Intent intent = new Intent(context, targetClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // API 31 requires every PendingIntent to state its mutability, so FLAG_IMMUTABLE is used.
        // Earlier levels use FLAG_ONE_SHOT, so the intent fires only once.
        if (Build.VERSION.SDK_INT >= 31) {
            activity = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            activity = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        }
        // The package name is both the channel id given to NotificationChannelBuilder.create and
        // the id set on the builders, so every notification built here uses one channel.
        String packageName = context.getPackageName();
        String string = context.getString(R.string.app_name);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification;
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(NotificationChannelBuilder.create(packageName, string, NotificationManager.IMPORTANCE_HIGH));
            if (Build.VERSION.SDK_INT >= 30) {
                notification =
                        new Notification.Builder(context).setChannelId(packageName)
                                .setContentTitle(title)
                                .setContentText(content)
                                .setSmallIcon(smallIcon)
                                .setContentIntent(activity)
                                .setAutoCancel(true)
                                .setOngoing(false)
                                .setDefaults(Notification.DEFAULT_ALL)
                                .setPriority(Notification.PRIORITY_MAX)
                                .setVisibility(Notification.VISIBILITY_PUBLIC)
                                .setFlag(Notification.FLAG_ONGOING_EVENT, true)
                                .setChannelId(packageName)
                                .build();
            }  else {
                Notification.Builder builder = new Notification.Builder(context).setChannelId(packageName)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setSmallIcon(smallIcon)
                        .setContentIntent(activity)
                        .setAutoCancel(true)
                        .setOngoing(false)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setVisibility(Notification.VISIBILITY_PUBLIC);
                notification = builder.setChannelId(packageName).build();
            }
            // API 34 and later pass the caller's service type to startForeground. Earlier levels
            // use the two-argument form.
            if (Build.VERSION.SDK_INT >= 34) {
                ((Service) context).startForeground(notificationId, notification, serviceType);

            } else {
                ((Service) context).startForeground(notificationId, notification);
            }
        }else {
            // Below API 26 channels do not exist, so the compat builder gets no channel id.
            NotificationCompat.Builder builder2 = new NotificationCompat.Builder(context).setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(smallIcon)
                    .setContentIntent(activity)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setDefaults(Notification.DEFAULT_ALL);
            builder2.build();
            ((Service) context).startForeground(notificationId, builder2.build());

        }
    }


    /**
     * Does nothing for a non-Service context. The true argument also removes the notification
     * shown for the foreground state.
     */
    public static void stopForegroundNotification(Context context) {
        if (context instanceof Service) {
            ((Service) context).stopForeground(true);
        }
    }
}
