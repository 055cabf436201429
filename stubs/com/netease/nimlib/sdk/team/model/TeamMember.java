// Stand-in for NetEase NIM (IM SDK) com.netease.nimlib.sdk.team.model.TeamMember, which no registry serves.
package com.netease.nimlib.sdk.team.model;

public interface TeamMember {
    String getTid();

    String getAccount();
}
