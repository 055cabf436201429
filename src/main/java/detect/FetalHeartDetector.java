package detect;

import app.settings.SettingsLimits;

/**
 * 寻找胎心：对一个探测点按秒采样（信号强度 + 胎心率），按胎心监护算法设置判定信号较好 / 一般
 */
public class FetalHeartDetector {

    /**
     * 每个点采样的次数（监测时长，秒）
     */
    public int sampleCount;
    /**
     * 胎心率有效上限
     */
    public int validRange;
    /**
     * 较好信号的最低信号等级、所需占比（%）
     */
    public int niceSignal;
    public int niceFhr;
    /**
     * 一般信号的最低信号等级、所需占比（%）
     */
    public int poorSignal;
    public int poorFhr;

    public int samples;
    public int niceSamples;
    public int poorSamples;

    /**
     * 读取胎心监护算法设置
     */
    public void prepare() {
        sampleCount = SettingsLimits.getPeriodMinutes();
        validRange = SettingsLimits.getDelayLimit();
        niceSignal = SettingsLimits.getLevelIndex();
        niceFhr = SettingsLimits.getRangeLow();
        poorSignal = SettingsLimits.getAltModeIndex();
        poorFhr = SettingsLimits.getRangeHigh();
        reset();
    }

    public void reset() {
        samples = 0;
        niceSamples = 0;
        poorSamples = 0;
    }

    /**
     * 一次采样；胎心率为 0 或超出有效范围的不计入信号
     */
    public void addSample(int signal, int fhr) {
        if (isFinished()) {
            return;
        }
        samples++;
        if (fhr <= 0 || fhr > validRange) {
            return;
        }
        if (signal >= niceSignal) {
            niceSamples++;
        }
        if (signal >= poorSignal) {
            poorSamples++;
        }
    }

    public boolean isFinished() {
        return samples >= sampleCount;
    }

    /**
     * 采样进度（0~100）
     */
    public double getProgress() {
        if (sampleCount <= 0) {
            return 100;
        }
        return Math.min(100.0, samples * 100.0 / sampleCount);
    }

    public boolean isGood() {
        return samples > 0 && niceSamples * 100 >= niceFhr * sampleCount;
    }

    public boolean isNormal() {
        return samples > 0 && poorSamples * 100 >= poorFhr * sampleCount;
    }
}
