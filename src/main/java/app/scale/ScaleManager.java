/*
 * Holds one process-wide scale configuration on the single instance from getInstance(): a user
 * model and a DeviceCallback listener, both read and replaced through plain getters and setters.
 * The default model is age 18, height 180, male, group 0.
 */
package app.scale;

import com.peng.ppscale.vo.PPUserModel;
import com.peng.ppscale.vo.PPUserSex;

import device.DeviceCallback;

/**
 * des: PP体脂秤的配置信息
 */
public class ScaleManager {
    // 单例模式
    public static volatile ScaleManager instance;
    // 配置，默认用户模型
    public PPUserModel userModel = new PPUserModel.Builder().
            setAge(18).
            setUserHeight(180).
            setSex(PPUserSex.PPUserSexMale).
            setGroupNum(0).
            build();
    // 监听事件
    public DeviceCallback listener;

    /**
     * 返回单例
     */
    public static ScaleManager getInstance() {
        if (instance == null) {
            synchronized (ScaleManager.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance. volatile on the field lets other
                // threads see the finished object.
                if (instance == null) {
                    instance = new ScaleManager();
                }
            }
        }
        return instance;
    }


    public DeviceCallback getListener() {
        return listener;
    }

    public PPUserModel getUserModel() {
        return userModel;
    }

    public void setListener(DeviceCallback listener) {
        this.listener = listener;
    }

    public void setUserModel(PPUserModel userModel) {
        this.userModel = userModel;
    }
}
