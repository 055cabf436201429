package chat.api;

import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

import java.util.List;

/**
 * 机器人信息查询
 */
public interface RobotInfoSource {
    List<NimRobotInfo> getRobotInfos();

    void fetchRobotInfo(String account, DataCallback<List<NimRobotInfo>> callback);

    NimRobotInfo getRobotInfo(String account);

    void fetchRobotInfos(DataCallback<List<NimRobotInfo>> callback);
}
