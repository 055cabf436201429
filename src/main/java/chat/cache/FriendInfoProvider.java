/*
 * Answers friend queries for the chat layer by reading the shared FriendDataCache singleton;
 * nothing is fetched or stored here, so each result is whatever the cache holds at call time.
 */
package chat.cache;

import android.text.TextUtils;

import com.valmelia.library.im.uikit.impl.cache.FriendDataCache;
import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.List;

import chat.api.FriendInfoSource;

/**
 * 好友信息查询Provider
 *<p>
 */

public class FriendInfoProvider implements FriendInfoSource {

    @Override
    public int getFriendCount() {
        return FriendDataCache.getInstance().getMyFriendCount();
    }

    @Override
    public List<String> getFriendAccounts() {
        return FriendDataCache.getInstance().getMyFriendAccounts();
    }

    @Override
    public String getFriendAlias(String account) {
        Friend friend = FriendDataCache.getInstance().getFriendByAccount(account);
        // A missing friend and a friend whose alias is null or empty both give null, so callers
        // never receive an empty string.
        if (friend != null && !TextUtils.isEmpty(friend.getAlias())) {
            return friend.getAlias();
        }
        return null;
    }

    @Override
    public boolean isMyFriend(String account) {
        return FriendDataCache.getInstance().isMyFriend(account);
    }
}
