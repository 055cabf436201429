package com.valmelia.library.common.utils.notification;

import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.utils.ServiceUtils;

/**
 * 提醒相关的状态
 */
public class NotifyStateUtils {
    /** 数胎动计时服务 */
    public static final String FETAL_MOVE_SERVICE = "com.valmelia.module.multi.ui.activity.fetalmove.FetalMoveService";

    /**
     * 是否正在数胎动（计时服务在运行）
     */
    public static boolean isStartFetalMove() {
        return ServiceUtils.isRunService(BaseApplication.getContext(), FETAL_MOVE_SERVICE);
    }
}
