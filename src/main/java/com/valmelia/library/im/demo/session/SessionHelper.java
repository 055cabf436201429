package com.valmelia.library.im.demo.session;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.im.demo.ImSessionManager;
import com.valmelia.library.im.uikit.api.model.session.SessionCustomization;
import com.valmelia.library.model.model.bean.AppointmentBean;

import app.constants3.RouteConstants;

/**
 * 打开会话窗口：单聊页经路由 /im/p2p_activity 打开，账号放在 "account"，定制项放在 "customization"
 */
public class SessionHelper {

    /**
     * 单聊会话窗口的定制项，init 时创建
     */
    public static SessionCustomization p2pCustomization;

    /**
     * 最近一次打开的问诊会话，供会话窗口读取
     */
    public static AppointmentBean appointment;

    public static void init() {
        p2pCustomization = new SessionCustomization();
    }

    /**
     * 打开问诊会话
     */
    public static void startSession(Context context, String account, AppointmentBean bean) {
        appointment = bean;
        openP2P(context, account);
    }

    /**
     * 打开单聊会话，inChat 记入 ImSessionManager
     */
    public static void startP2PSession(Context context, String account, boolean inChat) {
        ImSessionManager.setInChat(inChat);
        openP2P(context, account);
    }

    public static void openP2P(Context context, String account) {
        ARouter.getInstance().build(RouteConstants.IM_P2P_ACTIVITY)
                .withString("account", account)
                .withSerializable("customization", p2pCustomization)
                .navigation(context);
    }
}
