package db;

import android.content.Context;

import com.valmelia.library.room.bean.NotifyBean;

import java.util.List;

import app.database.JaundiceDatabase;

/**
 * 提醒的本地存取（notify 表）
 */
public class NotifyDbHelper {

    /**
     * 用户的全部提醒
     */
    public static List<NotifyBean> getNotifyList(Context context, int userId) {
        return JaundiceDatabase.getInstance(context).notifyDao().findByUserId(userId);
    }

    /**
     * 按用户、类别和提醒时间查找，没有时返回 null
     */
    public static NotifyBean findNotify(Context context, int userId, int notifyCategory, String notifyTime) {
        return JaundiceDatabase.getInstance(context).notifyDao().findByUserCategoryTime(userId, notifyCategory, notifyTime);
    }

    /**
     * 新增提醒
     */
    public static void insertNotify(Context context, NotifyBean notify) {
        JaundiceDatabase.getInstance(context).notifyDao().insert(notify);
    }

    /**
     * 删除提醒
     */
    public static void deleteNotify(Context context, NotifyBean notify) {
        JaundiceDatabase.getInstance(context).notifyDao().delete(notify);
    }

    /**
     * 删除全部提醒
     */
    public static void deleteAllNotify(Context context) {
        JaundiceDatabase.getInstance(context).notifyDao().deleteAll();
    }
}
