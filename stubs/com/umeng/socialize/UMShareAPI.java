// Stand-in for Umeng share's com.umeng.socialize.UMShareAPI, which no registry serves.
// Authorising through a platform needs its client app (WeChat, QQ, ...); none is installed here, so every request is
// answered as the SDK answers then: onStart, then onError with code 2008 "没有安装应用".
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        notInstalled(media, ACTION_GET_PROFILE, listener);
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        notInstalled(media, ACTION_DELETE, listener);
    }

    private void notInstalled(final SHARE_MEDIA media, final int action, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(media);
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(media, action, new Throwable("错误码：2008 错误信息：没有安装应用")));
    }
}
