package com.valmelia.library.im.demo;

/**
 * 第三方云信接入的初始化状态与所用环境
 */
public class NimClientHelper {

    public static volatile NimClientHelper instance;

    public boolean enabled;

    public String environment;

    public static NimClientHelper getInstance() {
        if (instance == null) {
            synchronized (NimClientHelper.class) {
                if (instance == null) {
                    instance = new NimClientHelper();
                }
            }
        }
        return instance;
    }

    public void init(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }
}
