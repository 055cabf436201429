/*
 * Foreground-capable bound service that polls the signed-in user's reminders from the database on
 * a main-thread Handler. Each tick checks category-0 reminders against the current minute and the
 * minutes one hour before and after. An exact match posts a foreground notification plus an
 * overlay alert with beep and vibration, while the other two post only a notification. The static
 * running flag gates the polling loop. releaseAll removes the overlay, the foreground notification
 * and vibration, and clears every queued handler callback, so only a fresh post restarts polling.
 */
package com.valmelia.module.main.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.config.UserManager;

import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.notification.BeeAndVibrateManager;
import com.valmelia.library.common.utils.notification.NotifyStateUtils;
import com.valmelia.library.common.utils.notification.SystemNotification;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.room.bean.NotifyBean;
import com.valmelia.module.main.R;

import java.util.ArrayList;
import java.util.List;

import db.NotifyDbHelper;

public class NotifyService extends Service {

    private Context appContext = BaseApplication.getContext();


    /**
     * Stays 0 when UserManager has no user info.
     */
    private int userId;

    /**
     * 服务创建时间
     */
    private long startTime;
    /**
     * 提醒点击后打开的activity
     */
    private final String targetActivity = "com.valmelia.luckbaby.RecordFetalMoveActivity";

    public ServiceStateListener listener;
    private List<NotifyBean> notifies = new ArrayList<>();

    /**
     * The no-argument Handler binds to the creating thread's looper, the main thread for a
     * service, so ticks and UI work share it.
     */
    private Handler handler = new Handler();

    /**
     * Static, so it is shared by every instance: a second onCreate while it is true starts no new
     * loop, and clearing it makes the next tick stop without reposting.
     */
    private static boolean running = false;
    /**
     * Set by requestReload and consumed at the next tick, so a reload happens at most once per
     * tick on the handler thread.
     */
    private boolean reloadPending;
    private IBinder binder;
    /**
     * When true, the next tick first tears down the previous alert before checking times again.
     */
    private boolean notificationShowing;

    private void loadNotifies() {
        notifies = NotifyDbHelper.getNotifyList(appContext, userId);
    }

    private final Runnable notifyChecker = new Runnable() {
        @Override
        public void run() {
            if (running) {
                if (reloadPending) {
                    loadNotifies();
                    reloadPending = false;
                }
                // releaseAll clears the handler queue, but this run continues and reposts itself
                // below, so polling goes on.
                if (notificationShowing) {
                    dismissNotification();
                }
                if (notifies != null && notifies.size() > 0) {
                    for (int i = 0; i < notifies.size(); i++) {
                        if (notifies.get(i).getNotifyCategory() == 0) {
                            // Times are compared as strings from longToStringMinute2, so a match
                            // holds for a whole minute. The first match wins and the next check
                            // comes 60 s later, which keeps a 30 s tick from firing twice in the
                            // same minute.
                            if (notifies.get(i).getNotifyTime().equals(DateUtils.longToStringMinute2(System.currentTimeMillis()))) {
                                // While NotifyStateUtils.isStartFetalMove() is true, nothing is
                                // shown, but the 60 s reschedule still happens.
                                if (!NotifyStateUtils.isStartFetalMove()) {
                                    LogUtil.e("通知提醒时间：准点提醒>>>" + notifies.get(i).getNotifyTime());
                                    sendNotification(notifies.get(i), targetActivity, true);
                                }
                                handler.postDelayed(this, 60000);
                                return;
                            } else if (notifies.get(i).getNotifyTime().equals(DateUtils.longToStringMinute2(DateUtils.getNetHourTime(System.currentTimeMillis(), -1)))) {
                                LogUtil.e("通知提醒时间：前一小时提醒>>>" + DateUtils.longToStringMinute2(DateUtils.getNetHourTime(System.currentTimeMillis(), -1)));
                                sendNotification(notifies.get(i), targetActivity, false);
                                handler.postDelayed(this, 60000);
                                return;
                            } else if (notifies.get(i).getNotifyTime().equals(DateUtils.longToStringMinute2(DateUtils.getNetHourTime(System.currentTimeMillis(), 1)))) {
                                LogUtil.e("通知提醒时间：后一小时提醒>>>" + DateUtils.longToStringMinute2(DateUtils.getNetHourTime(System.currentTimeMillis(), 1)));
                                sendNotification(notifies.get(i), targetActivity, false);
                                handler.postDelayed(this, 60000);
                                return;
                            }
                        }
                    }
                }
                // No reminder matched, so check again in 30 s.
                handler.postDelayed(this, 30000);
            }
        }
    };

    public boolean isRunning() {
        return running;
    }

    public interface ServiceStateListener {
        void onStart();

        void onStop();
    }

    public void setServiceStateListener(ServiceStateListener listener) {
        this.listener = listener;
    }

    /**
     * Lets in-process clients reach this instance and close the overlay without stopping polling.
     */
    public class LocalBinder extends Binder {
        public NotifyService getService() {
            return NotifyService.this;
        }

        public void dismissFromBinder() {
            dismissDialog();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    WindowManager windowManager;
    WindowManager.LayoutParams layoutParams;

    LinearLayout alertView;

    /**
     * Exceptions from removeView, such as removing a view that is not attached, are caught and
     * printed.
     */
    private void dismissDialog() {
        LogUtil.e("dismissDialog");
        if (windowManager != null && alertView != null) {
            try {
                windowManager.removeView(alertView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing, with no sound either, unless the app holds the draw-over-other-apps
     * permission.
     */
    public void showAlarmWindow(String text, String activityName) {
        int apiVersion = Build.VERSION.SDK_INT;
        if (Settings.canDrawOverlays(this)) {
            alertView = new LinearLayout(this);
            View v = LayoutInflater.from(this).inflate(R.layout.dialog_alarm_layout, alertView, true);
            // releaseAll cleared all handler callbacks, so the checker is reposted for 60 s before
            // the activity is launched by its action string.
            v.findViewById(R.id.btn).setOnClickListener(v2 -> {
                dismissNotification();
                handler.postDelayed(notifyChecker, 60000);
                Intent intent = new Intent();
                intent.setAction(activityName);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            });
            ((CustomBoldTextView) v.findViewById(R.id.tvContent)).setText(text);
            //获取WindowManager实例
            windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            layoutParams = new WindowManager.LayoutParams();

            // 适配
            if (apiVersion >= Build.VERSION_CODES.O) {
                // Overlay windows need TYPE_APPLICATION_OVERLAY on Android O and later, and
                // TYPE_PHONE before that.
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            // Together with dimAmount 0.5, this dims whatever lies behind the alert.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.format = PixelFormat.RGBA_8888;
            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            layoutParams.dimAmount = 0.5f;
            // With top-left gravity, x and y offset the view's top-left corner, e.g. a 1080x2340
            // screen places it at (540, 1170).
            layoutParams.x = DisplayUtil.getScreenWidth() / 2;
            layoutParams.y = DisplayUtil.getScreenHeight() / 2;
            windowManager.addView(alertView, layoutParams);
            // Beeps and vibrates for 10,000 ms; the completion callback is empty.
            BeeAndVibrateManager.playBeeAndVibrate(BaseApplication.getContext().getApplicationContext(), 10 * 1000, new BeeAndVibrateManager.PlayerCompleteListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {

                }
            });
        }
    }

    /**
     * 发送消息初始化通知提醒
     */
    private void sendNotification(NotifyBean notifyBean, String activityName, boolean isToast) {
        if (notifyBean != null) {
            notificationShowing = true;
            SystemNotification systemNotification = new SystemNotification(BaseApplication.getContext().getApplicationContext());
            // Each reminder gets its own channel, using its notifyId as the id and its title as
            // the name.
            systemNotification.channelId(notifyBean.getNotifyId());
            systemNotification.channelName(notifyBean.getNotifyTitle());
            systemNotification.title(notifyBean.getNotifyTitle());
            systemNotification.icon(R.mipmap.icon_logo);
            systemNotification.content(notifyBean.getNotifyContent());
            // Exact-time alerts make the service foreground; the others post a plain notification.
            // Both use the reminder's id as the notification id.
            if (isToast) {
                startForeground(notifyBean.getId(), systemNotification.createForegroundNotification(activityName));
            } else {
                NotificationManager mNotificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.notify(notifyBean.getId(), systemNotification.createForegroundNotification(activityName));
            }
            if (isToast) {
                showAlarmWindow(notifyBean.getNotifyContent(), activityName);
            }
            LogUtil.e("依然在运行  弹出");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new LocalBinder();
        // handler.post only queues the first tick, so loadNotifies below runs before that tick.
        if (!running) {
            running = true;
            handler.post(notifyChecker);
        }
        startTime = System.currentTimeMillis();

        UserInfoBean userInfoBean = UserManager.getUserInfo();
        if (userInfoBean != null) {
            userId = userInfoBean.getId();
        }
        loadNotifies();
    }

    private void dismissNotification() {
        releaseAll();
    }

    /**
     * Clears every callback and message, which halts polling until something posts notifyChecker
     * again.
     */
    private void releaseAll() {
        dismissDialog();
        // The int flag form exists from Android N; older versions use the boolean form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE);
        } else {
            stopForeground(true);
        }
        BeeAndVibrateManager.stopVibrate(BaseApplication.getContext().getApplicationContext());
        // 移除handler
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * running is cleared first, so a tick that still runs will not repost itself.
     */
    private void stopOnTimeout(int startId) {
        running = false;
        releaseAll();
        stopSelf(startId);
    }

    public void requestReload() {
        reloadPending = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system will not recreate the service after killing it.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onTimeout(int startId, int foregroundServiceType) {
        stopOnTimeout(startId);
    }

    @Override
    public void onDestroy() {
        running = false;
        releaseAll();
        super.onDestroy();
    }
}
