package spo2.decoder;

import com.valmelia.module.spo2.lmtpdecorder.Wave;

import java.util.List;

/**
 * Spo2监听
 */
public interface Spo2Listener {
    /**
     * Spo2值-回调
     *
     * @param spo2 Spo2值
     */
    void onSpo2(float spo2);

    /**
     * 波形值-回调
     *
     * @param waves 波形值
     */
    void onWaveFirst(List<Wave> waves);

    /**
     * 波形值-回调
     *
     * @param waves 波形值
     */
    void onWaveSecond(List<Wave> waves);

    /**
     * 脉率-回调
     *
     * @param pulse 脉率
     */
    void onPulse(int pulse);

    /**
     * 版本-回调
     *
     * @param version 版本
     */
    void onVersion(String version);

    /**
     * 返回解析Spo2结果
     */
    void onResult(Spo2Result result);
}
