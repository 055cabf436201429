package com.valmelia.library.im.uikit.impl.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.robot.RobotService;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import chat.api.DataCallback;

/**
 * 机器人信息缓存：机器人列表由 SDK 在本地保存，查询即重新读取
 */
public class RobotInfoCache {

    public static volatile RobotInfoCache instance;

    public final ConcurrentHashMap<String, NimRobotInfo> robots = new ConcurrentHashMap<>();

    public static RobotInfoCache getInstance() {
        if (instance == null) {
            synchronized (RobotInfoCache.class) {
                if (instance == null) {
                    instance = new RobotInfoCache();
                }
            }
        }
        return instance;
    }

    public void buildCache() {
        robots.clear();
        for (NimRobotInfo robot : NIMClient.getService(RobotService.class).getAllRobots()) {
            robots.put(robot.getAccount(), robot);
        }
    }

    public List<NimRobotInfo> getAllRobots() {
        return new ArrayList<>(robots.values());
    }

    public NimRobotInfo getRobotByAccount(String account) {
        return account == null ? null : robots.get(account);
    }

    public void fetchRobotList(DataCallback<List<NimRobotInfo>> callback) {
        buildCache();
        if (callback != null) {
            callback.onResult(true, getAllRobots(), ResponseCode.RES_SUCCESS);
        }
    }

    /**
     * Reloads the list; the callback gets the account's robot, or an empty list when there is none.
     */
    public void fetchRobotInfo(String account, DataCallback<List<NimRobotInfo>> callback) {
        buildCache();
        List<NimRobotInfo> result = new ArrayList<>();
        NimRobotInfo robot = getRobotByAccount(account);
        if (robot != null) {
            result.add(robot);
        }
        if (callback != null) {
            callback.onResult(true, result, ResponseCode.RES_SUCCESS);
        }
    }
}
