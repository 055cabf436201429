package com.valmelia.library.im.uikit.impl.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import chat.api.DataCallback;

/**
 * 群与群成员缓存：建立时读取 SDK 本地群列表，远端查询成功的群与成员也放入缓存
 */
public class TeamDataCache {

    public static volatile TeamDataCache instance;

    public final ConcurrentHashMap<String, Team> teams = new ConcurrentHashMap<>();

    /**
     * teamId -> (account -> member)
     */
    public final ConcurrentHashMap<String, Map<String, TeamMember>> members = new ConcurrentHashMap<>();

    public static TeamDataCache getInstance() {
        if (instance == null) {
            synchronized (TeamDataCache.class) {
                if (instance == null) {
                    instance = new TeamDataCache();
                }
            }
        }
        return instance;
    }

    public void buildCache() {
        teams.clear();
        for (Team team : NIMClient.getService(TeamService.class).queryTeamListBlock()) {
            teams.put(team.getId(), team);
        }
    }

    public Team getTeamById(String teamId) {
        return teamId == null ? null : teams.get(teamId);
    }

    public List<Team> getAllTeams() {
        return new ArrayList<>(teams.values());
    }

    public List<Team> getAllAdvancedTeams() {
        return getTeamsByType(TeamTypeEnum.Advanced);
    }

    public List<Team> getAllNormalTeams() {
        return getTeamsByType(TeamTypeEnum.Normal);
    }

    public List<Team> getTeamsByType(TeamTypeEnum type) {
        List<Team> result = new ArrayList<>();
        for (Team team : teams.values()) {
            if (team.getType() == type) {
                result.add(team);
            }
        }
        return result;
    }

    public TeamMember getTeamMember(String teamId, String account) {
        Map<String, TeamMember> teamMembers = teamId == null ? null : members.get(teamId);
        return teamMembers == null || account == null ? null : teamMembers.get(account);
    }

    public List<TeamMember> getTeamMemberList(String teamId) {
        Map<String, TeamMember> teamMembers = teamId == null ? null : members.get(teamId);
        return teamMembers == null ? new ArrayList<>() : new ArrayList<>(teamMembers.values());
    }

    public void fetchTeamById(String teamId, final DataCallback<Team> callback) {
        NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team result, Throwable exception) {
                boolean success = code == ResponseCode.RES_SUCCESS && result != null;
                if (success) {
                    teams.put(result.getId(), result);
                }
                if (callback != null) {
                    callback.onResult(success, result, code);
                }
            }
        });
    }

    public void fetchTeamMemberList(final String teamId, final DataCallback<List<TeamMember>> callback) {
        NIMClient.getService(TeamService.class).queryMemberList(teamId).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
            @Override
            public void onResult(int code, List<TeamMember> result, Throwable exception) {
                boolean success = code == ResponseCode.RES_SUCCESS && result != null;
                if (success) {
                    Map<String, TeamMember> teamMembers = new ConcurrentHashMap<>();
                    for (TeamMember member : result) {
                        teamMembers.put(member.getAccount(), member);
                    }
                    members.put(teamId, teamMembers);
                }
                if (callback != null) {
                    callback.onResult(success, result, code);
                }
            }
        });
    }

    public void fetchTeamMember(final String teamId, String account, final DataCallback<TeamMember> callback) {
        NIMClient.getService(TeamService.class).queryTeamMember(teamId, account).setCallback(new RequestCallbackWrapper<TeamMember>() {
            @Override
            public void onResult(int code, TeamMember result, Throwable exception) {
                boolean success = code == ResponseCode.RES_SUCCESS && result != null;
                if (success) {
                    Map<String, TeamMember> teamMembers = members.get(teamId);
                    if (teamMembers == null) {
                        teamMembers = new ConcurrentHashMap<>();
                        members.put(teamId, teamMembers);
                    }
                    teamMembers.put(result.getAccount(), result);
                }
                if (callback != null) {
                    callback.onResult(success, result, code);
                }
            }
        });
    }
}
