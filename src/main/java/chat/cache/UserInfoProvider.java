/*
 * Provides NimUserInfo from NimUserInfoCache in two ways: fetch methods request remote data and
 * report through a DataCallback, while get methods read the cache synchronously and, on a miss,
 * start a remote load without waiting for it.
 */
package chat.cache;

import com.valmelia.library.im.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

import chat.api.DataCallback;
import chat.api.UserInfoSource;

/**
 * 用户信息查询Provider
 *<p>
 */
public class UserInfoProvider implements UserInfoSource<NimUserInfo> {

    @Override
    public void fetchUserInfo(String account, final DataCallback<NimUserInfo> callback) {
        NimUserInfoCache.getInstance().getUserInfoFromRemote(account, new RequestCallbackWrapper<NimUserInfo>() {
            @Override
            public void onResult(int code, NimUserInfo result, Throwable exception) {
                if (callback != null) {
                    // Only code 200 counts as success; the raw code is passed along, the exception
                    // is dropped, and a null callback discards the result.
                    callback.onResult(code == 200, result, code);
                }
            }
        });
    }

    @Override
    public void fetchUserInfos(List<String> accounts, final DataCallback<List<NimUserInfo>> callback) {
        NimUserInfoCache.getInstance().getUserInfosFromRemote(accounts, new RequestCallbackWrapper<List<NimUserInfo>>() {
            @Override
            public void onResult(int code, List<NimUserInfo> results, Throwable exception) {
                if (callback != null) {
                    callback.onResult(code == 200, results, code);
                }
            }
        });
    }

    @Override
    public List<NimUserInfo> getUserInfos(List<String> accounts) {
        List<NimUserInfo> users = new ArrayList<>();
        // accounts must not be null; misses are skipped, so for [a, b, c] with b uncached the
        // result is [a, c] and a remote load starts for b.
        for (String account : accounts) {
            NimUserInfo user = getUserInfo(account);
            if (user != null) {
                users.add(user);
            }
        }
        return users;
    }

    @Override
    public NimUserInfo getUserInfo(String account) {
        NimUserInfo user = NimUserInfoCache.getInstance().getUserInfo(account);
        if (user == null) {
            // This load has no callback, so the current call still returns null.
            NimUserInfoCache.getInstance().getUserInfoFromRemote(account, null);
        }
        return user;
    }
}
