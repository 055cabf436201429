/*
 * Serves robot account data by handing every call to the RobotInfoCache singleton: the get methods
 * return what the cache holds now, while the fetch methods pass the caller's DataCallback straight
 * through, so when and on which thread it fires is up to the cache.
 */
package chat.cache;

import com.valmelia.library.im.uikit.impl.cache.RobotInfoCache;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

import java.util.List;

import chat.api.DataCallback;
import chat.api.RobotInfoSource;

/**
 * 机器人信息查询Provider
 *<p>
 */
public class RobotInfoProvider implements RobotInfoSource {

    @Override
    public List<NimRobotInfo> getRobotInfos() {
        return RobotInfoCache.getInstance().getAllRobots();
    }

    @Override
    public void fetchRobotInfo(String account, final DataCallback<List<NimRobotInfo>> callback) {
        RobotInfoCache.getInstance().fetchRobotInfo(account, callback);
    }

    @Override
    public NimRobotInfo getRobotInfo(String account) {
        return RobotInfoCache.getInstance().getRobotByAccount(account);
    }

    @Override
    public void fetchRobotInfos(DataCallback<List<NimRobotInfo>> callback) {
        RobotInfoCache.getInstance().fetchRobotList(callback);
    }
}
