package com.valmelia.library.im.uikit.impl.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 用户资料缓存：建立时读取 SDK 本地资料，远端查询成功的资料也放入缓存
 */
public class NimUserInfoCache {

    public static volatile NimUserInfoCache instance;

    public final ConcurrentHashMap<String, NimUserInfo> users = new ConcurrentHashMap<>();

    public static NimUserInfoCache getInstance() {
        if (instance == null) {
            synchronized (NimUserInfoCache.class) {
                if (instance == null) {
                    instance = new NimUserInfoCache();
                }
            }
        }
        return instance;
    }

    public void buildCache() {
        addOrUpdateUsers(NIMClient.getService(UserService.class).getAllUserInfo());
    }

    public NimUserInfo getUserInfo(String account) {
        return account == null ? null : users.get(account);
    }

    /**
     * The callback, when given, gets the server's code and the user (null unless the code is 200).
     */
    public void getUserInfoFromRemote(final String account, final RequestCallbackWrapper<NimUserInfo> callback) {
        NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account))
                .setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                    @Override
                    public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                        NimUserInfo user = null;
                        if (code == ResponseCode.RES_SUCCESS && result != null && !result.isEmpty()) {
                            addOrUpdateUsers(result);
                            user = result.get(0);
                        }
                        if (callback != null) {
                            callback.onResult(code, user, exception);
                        }
                    }
                });
    }

    public void getUserInfosFromRemote(List<String> accounts, final RequestCallbackWrapper<List<NimUserInfo>> callback) {
        NIMClient.getService(UserService.class).fetchUserInfo(new ArrayList<>(accounts))
                .setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                    @Override
                    public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                        if (code == ResponseCode.RES_SUCCESS) {
                            addOrUpdateUsers(result);
                        }
                        if (callback != null) {
                            callback.onResult(code, result, exception);
                        }
                    }
                });
    }

    public void addOrUpdateUsers(List<NimUserInfo> list) {
        if (list == null) {
            return;
        }
        for (NimUserInfo user : list) {
            users.put(user.getAccount(), user);
        }
    }
}
