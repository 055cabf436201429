/*
 * Keeps a stack of live activities, fed by lifecycle callbacks that register(application)
 * installs: each creation pushes the activity, and each destruction removes it wherever it sits,
 * then the whole stack is logged. currentActivity reads the top, and finishAll empties the stack
 * while finishing each activity. getInstance hands out one shared instance, using double-checked
 * locking on the volatile field.
 */
package app.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.valmelia.library.common.utils.utils.LogUtil;

import java.util.Stack;

public class ActivityStackManager {

    public static volatile ActivityStackManager instance;
    public static final String TAG = "ActivityStackManager";

    public Stack<Activity> stack = new Stack<>();

    public ActivityStackManager() {

    }

    public static ActivityStackManager getInstance() {
        if (instance == null) {
            synchronized (ActivityStackManager.class) {
                if (instance == null) {
                    instance = new ActivityStackManager();
                }
            }
        }
        return instance;
    }

    public final void pushActivity(Activity activity) {
        // The contains check keeps each activity at most once, so a repeated push, for example
        // from a second register call, does not move it to the top.
        if (!stack.contains(activity)) {
            stack.add(activity);
        }
    }

    public final void detachActivity(Activity activity) {
        if (stack.contains(activity)) {
            stack.remove(activity);
        }
    }

    public void finishAll() {
        // Pops from the top down, so the most recently created activity finishes first, and
        // activities already finishing are skipped. The stack is empty afterwards, so later
        // destroy callbacks find nothing to detach.
        while (!stack.isEmpty()) {
            Activity activity = stack.pop();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public Activity currentActivity() {
        if (stack.isEmpty()) {
            return null;
        } else {
            // The top is the last activity pushed and not yet destroyed; null when none is
            // tracked.
            return stack.lastElement();
        }
    }

    public void register(Application application) {
        // 注册 Activity 生命周期监听
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                pushActivity(activity);
                LogUtil.d(TAG, "Activity 创建: " + activity.getClass().getSimpleName());
                logStack();  // 打印当前栈状态
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                detachActivity(activity);
                LogUtil.d(TAG, "Activity 销毁: " + activity.getClass().getSimpleName());
                logStack();  // 打印当前栈状态
            }

            @Override
            public void onActivityStarted(Activity activity) {}

            @Override
            public void onActivityResumed(Activity activity) {}

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivityStopped(Activity activity) {}

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
        });
    }

    public void logStack() {
        if (stack.isEmpty()) {
            LogUtil.d(TAG, "当前无打开的 Activity");
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("当前打开的 Activity 列表（共").append(stack.size()).append("个）：\n");
        // Index 0 is the bottom: after A and then B are created, the log lists [0] A and [1] B.
        for (int i = 0; i < stack.size(); i++) {
            Activity activity = stack.get(i);
            builder.append("  [").append(i).append("] ")
                    .append(activity.getClass().getSimpleName())
                    .append(" (").append(activity.hashCode()).append(")\n");
        }
        LogUtil.d(TAG, builder.toString());
    }
}
