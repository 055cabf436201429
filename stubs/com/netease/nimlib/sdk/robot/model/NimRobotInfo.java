// Stand-in for NetEase NIM (IM SDK) com.netease.nimlib.sdk.robot.model.NimRobotInfo, which no registry serves (used as a type only).
package com.netease.nimlib.sdk.robot.model;

public interface NimRobotInfo {
}
