package com.valmelia.library.im.uikit.api.model.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 会话窗口的定制项，随 Intent 传给消息页
 */
public class SessionCustomization implements Serializable {

    /**
     * 标题栏右侧的按钮
     */
    public ArrayList<OptionsButton> optionsButtons;

    public static abstract class OptionsButton implements Serializable {

        public int iconId;

        public abstract void onClick(Context context, View view, String sessionId);
    }

    /**
     * 消息页收到的页面结果，定制项按需重写处理
     */
    public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
