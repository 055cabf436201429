package app.privenex;

import com.taltavel.luckbaby.bean.Wave;
import com.taltavel.luckbaby.lmtpdecorder.Privenex;

import java.util.List;

/**
 * Called on the decoder's parser thread, not the main thread. Each wave list holds five samples,
 * each from 0 to 255.
 */
public interface PrivenexListener {

    /**
     * 处理血氧数据
     *
     * @param privenex 血氧数据对象
     */
    void onPrivenex(Privenex privenex);

    /**
     * 处理整数数据
     *
     * @param data 整数数据
     */
    void onIntValue(int data);

    /**
     * 处理小数数据
     *
     * @param data 小数数据
     */
    void onDecimalValue(float data);

    /**
     * 处理第一个波形数据列表
     *
     * @param waves 第一个波形数据列表
     */
    void onFirstWaveList(List<Wave> waves);

    /**
     * 处理第二个波形数据列表
     *
     * @param waves 第二个波形数据列表
     */
    void onSecondWaveList(List<Wave> waves);

    /**
     * 处理第三个波形数据列表
     *
     * @param waves 第三个波形数据列表
     */
    void onThirdWaveList(List<Wave> waves);

    /**
     * 处理版本号数据
     *
     * @param versionData 版本号数据
     */
    void onVersion(String versionData);
}
