// Stand-in for NetEase NIM (IM SDK) com.netease.nimlib.sdk.friend.FriendServiceObserve, which no registry serves.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.model.MuteListChangedNotify;

public interface FriendServiceObserve {
    void observeMuteListChangedNotify(Observer<MuteListChangedNotify> observer, boolean register);
}
