/*
 * Static wrappers that forward user reads and writes to userDao() of
 * UrineDatabase.getInstance(context), fetched on each call. Users carry a self flag; several
 * lookups fix that flag to true, while others match by user id or row id alone.
 */
package app.urine.db;

import android.content.Context;

import com.valmelia.module.urine.room.UrineDatabase;
import com.valmelia.module.urine.room.bean.UserBean;

import java.util.List;

/**
 * 用户信息DAO层工具类
 */
public class UserDao {

    /**
     * 插入用户信息
     */
    public static void insert(Context context, UserBean userBean) {
        UrineDatabase.getInstance(context).userDao().insert(userBean);
    }

    public static void deleteAll(Context context) {
        // Removes every user row, whether flagged self or not.
        UrineDatabase.getInstance(context).userDao().deleteAll();
    }

    /**
     * 查询本人信息
     */
    public static UserBean getSelf(Context context) {
        // Passes true as the only argument, so the lookup depends solely on the self flag.
        return UrineDatabase.getInstance(context).userDao().findSelf(true);
    }

    /**
     * 根据用户ID获取用户信息
     */
    public static UserBean getById(Context context, int userId) {
        // Passes true as the self flag alongside the user id, so this lookup is narrower than a
        // match on user id alone.
        return UrineDatabase.getInstance(context).userDao().findByUserIdAndSelfFlag(userId, true);
    }

    /**
     * 根据是否本人获取用户信息列表
     */
    public static List<UserBean> getBySelfFlag(Context context, boolean self) {
        // Passing false returns the non-self users, and passing true returns the self ones.
        return UrineDatabase.getInstance(context).userDao().findBySelfFlag(self);
    }

    /**
     * 根据用户ID和id获取用户信息
     */
    public static UserBean getByUserAndId(Context context, int userId, int id) {
        return UrineDatabase.getInstance(context).userDao().findByUserIdAndId(userId, id);
    }

    /**
     * 获取全部用户信息
     */
    public static List<UserBean> getAllUsers(Context context) {
        return UrineDatabase.getInstance(context).userDao().findAll();
    }

    /**
     * 获取用户ID的所有用户信息
     */
    public static List<UserBean> getUsersByUserId(Context context, int userId) {
        // Unlike getById, no self flag is passed, so the lookup is by user id alone.
        return UrineDatabase.getInstance(context).userDao().findAllByUserId(userId);
    }

    /**
     * 更新用户信息
     */
    public static void updateUser(Context context, UserBean userBean) {
        // Writes the whole bean; updateProfile makes the same call.
        UrineDatabase.getInstance(context).userDao().update(userBean);
    }

    /**
     * 更新用户信息
     */
    public static void updateProfile(Context context, UserBean userBean) {
        // Writes the whole row, as updateUser does.
        UrineDatabase.getInstance(context).userDao().update(userBean);
    }
}
