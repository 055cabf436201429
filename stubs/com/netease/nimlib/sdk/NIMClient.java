// Stand-in for NetEase NIM (IM SDK) com.netease.nimlib.sdk.NIMClient, which no registry serves.
// No IM server is reachable here: the client keeps what it is given, services only hold their observers, a request
// that needs the server fails with RES_ECONNECTION (UnreachableFuture), and the local data the SDK would have synced
// after a login (friends, teams, users, robots, messages) is empty.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.MuteListChangedNotify;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.robot.RobotService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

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

    private static final AuthService authService = new AuthService() {
        @Override
        public InvocationFuture<LoginInfo> login(LoginInfo info) {
            loginInfo = info;
            return new UnreachableFuture<>();
        }

        @Override
        public void logout() {
            loginInfo = null;
        }
    };

    private static final MsgService msgService = () -> 0;

    private static final UserService userService = new UserService() {
        @Override
        public List<NimUserInfo> getAllUserInfo() {
            return new ArrayList<>();
        }

        @Override
        public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
            return new UnreachableFuture<>();
        }
    };

    private static final TeamService teamService = new TeamService() {
        @Override
        public List<Team> queryTeamListBlock() {
            return new ArrayList<>();
        }

        @Override
        public InvocationFuture<Team> queryTeam(String teamId) {
            return new UnreachableFuture<>();
        }

        @Override
        public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
            return new UnreachableFuture<>();
        }

        @Override
        public InvocationFuture<TeamMember> queryTeamMember(String teamId, String account) {
            return new UnreachableFuture<>();
        }
    };

    private static final RobotService robotService = ArrayList::new;

    private static final FriendService friendService = ArrayList::new;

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
        if (clazz == AuthService.class) {
            return (T) authService;
        }
        if (clazz == MsgService.class) {
            return (T) msgService;
        }
        if (clazz == UserService.class) {
            return (T) userService;
        }
        if (clazz == TeamService.class) {
            return (T) teamService;
        }
        if (clazz == RobotService.class) {
            return (T) robotService;
        }
        if (clazz == FriendService.class) {
            return (T) friendService;
        }
        throw new IllegalArgumentException("no such service: " + clazz.getName());
    }

    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }
}
