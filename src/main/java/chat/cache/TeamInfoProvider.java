/*
 * Exposes team and team-member data to the chat layer by delegating to the TeamDataCache
 * singleton. The get methods answer synchronously from the cache, while each fetch method hands
 * the caller's DataCallback to the cache unchanged, so nothing here retries, copies or filters
 * results.
 */
package chat.cache;

import com.valmelia.library.im.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

import chat.api.DataCallback;
import chat.api.TeamInfoSource;

/**
 * 群数据提供者
 *<p>
 */

public class TeamInfoProvider implements TeamInfoSource {

    @Override
    public TeamMember getTeamMember(String teamId, String account) {
        return TeamDataCache.getInstance().getTeamMember(teamId, account);
    }

    @Override
    public void fetchTeamMembers(String teamId, DataCallback<List<TeamMember>> callback) {
        TeamDataCache.getInstance().fetchTeamMemberList(teamId, callback);
    }

    @Override
    public Team getTeam(String teamId) {
        return TeamDataCache.getInstance().getTeamById(teamId);
    }

    @Override
    public void fetchTeamMember(final String teamId, final String account, final DataCallback<TeamMember> callback) {
        TeamDataCache.getInstance().fetchTeamMember(teamId, account, callback);
    }

    @Override
    public void fetchTeam(final String teamId, final DataCallback<Team> callback) {
        TeamDataCache.getInstance().fetchTeamById(teamId, callback);
    }

    @Override
    public List<TeamMember> getTeamMembers(String teamId) {
        return TeamDataCache.getInstance().getTeamMemberList(teamId);
    }

    @Override
    public List<Team> getTeams() {
        return TeamDataCache.getInstance().getAllTeams();
    }

    @Override
    public List<Team> getTeamsByType(TeamTypeEnum teamType) {
        // Only Advanced and Normal map to a cache list; any other value, including a null
        // teamType, returns null rather than an empty list, so callers must check for null.
        if (teamType == TeamTypeEnum.Advanced) {
            return TeamDataCache.getInstance().getAllAdvancedTeams();
        } else if (teamType == TeamTypeEnum.Normal) {
            return TeamDataCache.getInstance().getAllNormalTeams();
        } else {
            return null;
        }
    }
}
