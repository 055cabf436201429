/*
 * Stores each part of a LoginBean through UserManager, skipping any part that is null.
 */
package login;

import app.config.UserManager;

import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.model.model.bean.LoginBean;

import app.push.PushManager;

import app.user.UserBinder;

public class LoginDataSaver {
    public static void saveLoginInfo(LoginBean loginBean){
        if (loginBean.getUserInfo()!=null) {
            UserManager.saveUserInfo(loginBean.getUserInfo());
            // The user id is bound right after the user info is saved.
            UserBinder.getInstance().bind(loginBean.getUserInfo().getId());
        }
        if (loginBean.getNotifyInfo()!=null){
            UserManager.saveNotifyInfo(loginBean.getNotifyInfo());
            // Push is set up with the notify secret and alias type only when notify info is
            // present; a login without it makes no push call.
            PushManager.getInstance(BaseApplication.getContext()).init(loginBean.getNotifyInfo().getNotifySecret(), loginBean.getNotifyInfo().getAliasType());
        }
        if (loginBean.getTokenInfo()!=null){
            UserManager.saveTokenInfo(loginBean.getTokenInfo());
        }
        if (loginBean.getChatInfo()!=null) {
            UserManager.saveChatInfo(loginBean.getChatInfo());
        }
    }
}
