package badge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.valmelia.library.common.BaseApplication;

/**
 * 桌面图标角标：未读数写到启动器（通用的 BADGE_COUNT_UPDATE 广播）
 */
public class BadgeManager {

    public static int badgeCount;

    public static void setBadgeCount(int count) {
        badgeCount = Math.max(count, 0);
        Context context = BaseApplication.getContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        if (component == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", badgeCount);
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }
}
