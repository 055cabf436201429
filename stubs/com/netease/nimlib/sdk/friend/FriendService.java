// Stand-in for NetEase NIM (IM SDK) com.netease.nimlib.sdk.friend.FriendService, which no registry serves.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.List;

public interface FriendService {
    List<Friend> getFriends();
}
