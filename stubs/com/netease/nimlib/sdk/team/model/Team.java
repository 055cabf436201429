// Stand-in for NetEase NIM (IM SDK) com.netease.nimlib.sdk.team.model.Team, which no registry serves.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

public interface Team {
    String getId();

    TeamTypeEnum getType();
}
