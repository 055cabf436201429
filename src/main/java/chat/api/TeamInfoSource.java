package chat.api;

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/**
 * 群信息查询
 */
public interface TeamInfoSource {
    TeamMember getTeamMember(String teamId, String account);

    void fetchTeamMembers(String teamId, DataCallback<List<TeamMember>> callback);

    Team getTeam(String teamId);

    void fetchTeamMember(String teamId, String account, DataCallback<TeamMember> callback);

    void fetchTeam(String teamId, DataCallback<Team> callback);

    List<TeamMember> getTeamMembers(String teamId);

    List<Team> getTeams();

    List<Team> getTeamsByType(TeamTypeEnum teamType);
}
