package chat.api;

import java.util.List;

/**
 * 好友信息查询
 */
public interface FriendInfoSource {
    int getFriendCount();

    List<String> getFriendAccounts();

    String getFriendAlias(String account);

    boolean isMyFriend(String account);
}
