// Stand-in for NetEase NIM (IM SDK) com.netease.nimlib.sdk.robot.model.NimRobotInfo, which no registry serves.
package com.netease.nimlib.sdk.robot.model;

public interface NimRobotInfo {
    String getAccount();
}
