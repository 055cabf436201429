package uikit;

import android.content.Context;

import com.valmelia.library.im.uikit.impl.cache.FriendDataCache;
import com.valmelia.library.im.uikit.impl.cache.NimUserInfoCache;
import com.valmelia.library.im.uikit.impl.cache.RobotInfoCache;
import com.valmelia.library.im.uikit.impl.cache.TeamDataCache;

/**
 * UIKit 初始化：保存上下文，configure 时建立用户、好友、群、机器人数据缓存
 */
public class ImSessionInit {

    public static Context context;

    public static void init(Context context) {
        ImSessionInit.context = context.getApplicationContext();
    }

    public static void configure() {
        NimUserInfoCache.getInstance().buildCache();
        FriendDataCache.getInstance().buildCache();
        TeamDataCache.getInstance().buildCache();
        RobotInfoCache.getInstance().buildCache();
    }
}
