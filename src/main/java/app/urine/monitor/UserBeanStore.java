/*
 * Static wrappers that read and write the user bean through UserDao. The two writing methods skip
 * the DAO call when the bean is null.
 */
package app.urine.monitor;

import android.content.Context;

import app.urine.db.UserDao;

import com.valmelia.module.urine.room.bean.UserBean;

public class UserBeanStore {

    public static UserBean loadUser(Context context, int familyId) {
        return UserDao.getSelf(context);
    }

    public static void saveUser(Context context, UserBean userBean) {
        if (userBean != null) {
            UserDao.updateUser(context, userBean);
        }
    }

    public static void removeUser(Context context, UserBean userBean) {
        if (userBean != null) {
            UserDao.updateProfile(context, userBean);
        }
    }
}
