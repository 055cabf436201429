package com.valmelia.library.im.uikit.impl.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 好友关系缓存：建立时读取 SDK 本地好友列表
 */
public class FriendDataCache {

    public static volatile FriendDataCache instance;

    public final ConcurrentHashMap<String, Friend> friends = new ConcurrentHashMap<>();

    public static FriendDataCache getInstance() {
        if (instance == null) {
            synchronized (FriendDataCache.class) {
                if (instance == null) {
                    instance = new FriendDataCache();
                }
            }
        }
        return instance;
    }

    public void buildCache() {
        friends.clear();
        for (Friend friend : NIMClient.getService(FriendService.class).getFriends()) {
            friends.put(friend.getAccount(), friend);
        }
    }

    public int getMyFriendCount() {
        return friends.size();
    }

    public List<String> getMyFriendAccounts() {
        return new ArrayList<>(friends.keySet());
    }

    public Friend getFriendByAccount(String account) {
        return account == null ? null : friends.get(account);
    }

    public boolean isMyFriend(String account) {
        return account != null && friends.containsKey(account);
    }
}
