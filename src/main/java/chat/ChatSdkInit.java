package chat;

import android.content.Context;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import chat.api.FriendInfoSource;
import chat.api.RobotInfoSource;
import chat.api.TeamInfoSource;
import chat.api.UserInfoSource;
import chat.cache.FriendInfoProvider;
import chat.cache.RobotInfoProvider;
import chat.cache.TeamInfoProvider;
import chat.cache.UserInfoProvider;

/**
 * 聊天组件初始化：登记用户、好友、群、机器人信息的查询 Provider
 */
public class ChatSdkInit {

    public static Context context;

    public static UserInfoSource<NimUserInfo> userInfoSource;

    public static FriendInfoSource friendInfoSource;

    public static TeamInfoSource teamInfoSource;

    public static RobotInfoSource robotInfoSource;

    public static void init(Context context) {
        ChatSdkInit.context = context.getApplicationContext();
        userInfoSource = new UserInfoProvider();
        friendInfoSource = new FriendInfoProvider();
        teamInfoSource = new TeamInfoProvider();
        robotInfoSource = new RobotInfoProvider();
    }
}
