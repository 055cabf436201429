// Stand-in for NetEase NIM (IM SDK) com.netease.nimlib.sdk.NIMClient, which no registry serves.
// No IM server is reachable here: the client keeps what it is given, and services only hold their observers.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.MuteListChangedNotify;

import java.util.ArrayList;
import java.util.List;

public class NIMClient {

    private static Context context;
    private static LoginInfo loginInfo;
    private static SDKOptions options;
    private static boolean notificationEnabled;
    private static final FriendServiceObserve friendServiceObserve = new FriendServiceObserve() {
        private final List<Observer<MuteListChangedNotify>> observers = new ArrayList<>();

        @Override
        public void observeMuteListChangedNotify(Observer<MuteListChangedNotify> observer, boolean register) {
            if (register) {
                observers.add(observer);
            } else {
                observers.remove(observer);
            }
        }
    };

    public static void config(Context context, LoginInfo info, SDKOptions options) {
        NIMClient.context = context.getApplicationContext();
        NIMClient.loginInfo = info;
        NIMClient.options = options;
    }

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        config(context, info, options);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz == FriendServiceObserve.class) {
            return (T) friendServiceObserve;
        }
        throw new IllegalArgumentException("no such service: " + clazz.getName());
    }

    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }
}
