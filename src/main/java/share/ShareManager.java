package share;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.valmelia.library.share.model.bean.LoginModel;

import java.util.Map;

/**
 * 第三方登录（友盟）：授权结果交给 setLoginListener 设置的监听
 */
public class ShareManager {

    public static volatile ShareManager instance;

    public ShareListener loginListener;

    public interface ShareListener {
        void onSuccess(LoginModel loginModel);

        void onError(String message, int code);

        void onCancel();
    }

    public final UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
            if (loginListener != null) {
                LoginModel loginModel = new LoginModel();
                loginModel.setOpenId(data.get("openid"));
                loginModel.setUnionid(data.get("unionid"));
                loginModel.setUid(data.get("uid"));
                loginListener.onSuccess(loginModel);
            }
        }

        @Override
        public void onError(SHARE_MEDIA media, int action, Throwable throwable) {
            if (loginListener != null) {
                loginListener.onError(throwable.getMessage(), action);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA media, int action) {
            if (loginListener != null) {
                loginListener.onCancel();
            }
        }
    };

    public static ShareManager getInstance() {
        if (instance == null) {
            synchronized (ShareManager.class) {
                if (instance == null) {
                    instance = new ShareManager();
                }
            }
        }
        return instance;
    }

    public void setLoginListener(ShareListener listener) {
        this.loginListener = listener;
    }

    /**
     * context must be the activity that starts the authorisation.
     */
    public void login(Context context, SHARE_MEDIA media) {
        UMShareAPI.get(context).getPlatformInfo((Activity) context, media, authListener);
    }

    /**
     * 解除授权，结果不回调
     */
    public void deleteOauth(Context context, SHARE_MEDIA media) {
        UMShareAPI.get(context).deleteOauth((Activity) context, media, null);
    }
}
