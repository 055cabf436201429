// Stand-in for NetEase NIM (IM SDK) com.netease.nimlib.sdk.team.constant.TeamTypeEnum, which no registry serves.
package com.netease.nimlib.sdk.team.constant;

public enum TeamTypeEnum {
    Normal,
    Advanced
}
