package chat.api;

import java.util.List;

/**
 * 用户信息查询
 */
public interface UserInfoSource<T> {
    void fetchUserInfo(String account, DataCallback<T> callback);

    void fetchUserInfos(List<String> accounts, DataCallback<List<T>> callback);

    List<T> getUserInfos(List<String> accounts);

    T getUserInfo(String account);
}
