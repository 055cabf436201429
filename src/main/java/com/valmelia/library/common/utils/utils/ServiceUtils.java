/*
 * Helps services run in the foreground: it checks whether a service or this app's task is active,
 * starts a service with the call that suits the SDK level, and builds the notification a started
 * service must show. A caller starts a service with safeStartService. From SDK 26 that service is
 * expected to call startForeground, passing itself as the context. stopForeground later drops that
 * notification. The context given to startForeground must be a Service, because it is cast without
 * a check.
 */
package com.valmelia.library.common.utils.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.valmelia.library.common.R;
import com.valmelia.library.common.utils.utils.log.Logger;

import java.util.List;

/**
 * <pre>
 *     desc   : 服务相关工具类
 * </pre>
 */
public class ServiceUtils {
    /**
     * Notification id used by the five-argument startForeground; it must be nonzero, since a
     * foreground service may not post with id 0.
     */
    public static final int SERVICE_ID = 1001;

    /**
     * 判断service是否在运行。
     */
    public static boolean isRunService(Context context, String className) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service the system will report, so the search
        // is not cut short by a count limit.
        List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo runningServiceInfo : runningServices) {
            // Matches on the fully qualified class name only; a null className throws here as soon
            // as any service is listed.
            if (className.equals(runningServiceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when the top activity of the most recent task belongs to this app's package; a
     * null context, a missing ActivityManager, an empty task list or a null top activity all give
     * false.
     */
    public static boolean isRunningForeground(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return false;
        // Only one task is requested, the most recent one, which is the task shown on top.
        @SuppressWarnings("deprecation")
        List<ActivityManager.RunningTaskInfo> runningProcesses = am.getRunningTasks(1);
        if (runningProcesses != null && !runningProcesses.isEmpty()) {
            ComponentName topActivityName = runningProcesses.get(0).topActivity;
            return topActivityName != null && context.getPackageName().equals(topActivityName.getPackageName());
        }
        return false;
    }

    /**
     * Starts the service without throwing. From SDK 26 it uses startForegroundService, which
     * obliges the service to call startForeground soon after, and below 26 it uses plain
     * startService. Any Throwable, such as a start the system refuses, is only logged with the
     * intent's component.
     */
    public static void safeStartService(Context context, Intent intent) {
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                context.startForegroundService(intent);
            } else if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Throwable e) {
            Logger.getInstance().fatal("start service: " + intent.getComponent() + "error: " + e);
        }
    }

    /**
     * Fills in the connected-device foreground type and SERVICE_ID, so a call with just a title
     * and content posts under id 1001.
     */
    public static void startForeground(Context context, Class<?> targetActivity, String title, String content, int smallIconResId) {
        final int foregroundServiceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE;
        startForeground(context, targetActivity, foregroundServiceType, SERVICE_ID, title, content, smallIconResId);
    }

    /**
     * Leaves foreground state and removes its notification; a context that is not a Service is
     * ignored.
     */
    public static void stopForeground(Context context) {
        if (context instanceof Service) {
            ((Service) context).stopForeground(true);
        }
    }

    @SuppressLint({"WrongConstant", "UnspecifiedImmutableFlag"})
    public static void startForeground(Context context, Class<?> targetActivity, int foregroundServiceType, int serviceId, String title, String content, int smallIconResId) {

        // Tapping the notification opens targetActivity in a new task, clearing any activities
        // above it if it is already open.
        Intent intent = new Intent(context, targetActivity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent;
        // From SDK 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used;
        // older versions use FLAG_ONE_SHOT, so the intent can be sent only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        }
        // The package name serves as the channel id and the app name as its visible name, so every
        // notification from this helper shares one channel.
        final String CHANNEL_ID = context.getPackageName();
        final String CHANNEL_NAME = context.getString(R.string.app_name);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second channel, so doing
            // this on every start is allowed.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);

            Notification notification;
            // From SDK 30 the notification also gets FLAG_ONGOING_EVENT; apart from that the two
            // builders set the same fields.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                notification = new Notification.Builder(context)
                        .setChannelId(CHANNEL_ID)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setSmallIcon(smallIconResId)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setOngoing(false)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setVisibility(Notification.VISIBILITY_PUBLIC)
                        .setFlag(Notification.FLAG_ONGOING_EVENT, true)
                        .setChannelId(CHANNEL_ID)
                        .build();
            } else {
                notification = new Notification.Builder(context)
                        .setChannelId(CHANNEL_ID)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setSmallIcon(smallIconResId)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setOngoing(false)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setVisibility(Notification.VISIBILITY_PUBLIC)
                        .setChannelId(CHANNEL_ID)
                        .build();
            }


            // From SDK 34 the foreground service type is passed along with the notification;
            // earlier versions use the two-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ((Service) context).startForeground(serviceId, notification, foregroundServiceType);
            } else {
                ((Service) context).startForeground(serviceId, notification);
            }
        } else {
            // Below SDK 26 notifications have no channels, so the compat builder is used without a
            // channel id.
            @SuppressWarnings("deprecation")
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(smallIconResId)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setDefaults(Notification.DEFAULT_ALL);
            @SuppressWarnings("unused")
            Notification notification = builder.build();
            Service service = (Service) context;
            // The notification posted here is built fresh from the builder.
            service.startForeground(serviceId, builder.build());
        }
    }

}
