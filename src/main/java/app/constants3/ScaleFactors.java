package app.constants3;

import app.config.LocalStateStore;

/**
 * 字体缩放倍数（关怀模式）
 */
public class ScaleFactors {

    /**
     * 默认字体倍数（未开启关怀模式）
     */
    public static final float defaultScale = 1.0f;

    /**
     * 当前字体倍数：关怀模式下为保存的倍数；切换后应用重启，重新读取
     */
    public static float scale = LocalStateStore.getIsCaringMode(false) ? LocalStateStore.getScaledSize(defaultScale) : defaultScale;
}
