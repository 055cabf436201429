// Stand-in for NetEase NIM (IM SDK) com.netease.nimlib.sdk.robot.RobotService, which no registry serves.
package com.netease.nimlib.sdk.robot;

import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

import java.util.List;

public interface RobotService {
    List<NimRobotInfo> getAllRobots();
}
