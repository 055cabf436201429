package com.valmelia.module.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.TokenInfoBean;
import com.valmelia.module.device.DeviceServer;
import com.valmelia.module.monitor.ui.activity.help.UsingHelpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.UserManager;

/**
 * The usage help: without a page of its own the screen opens the help centre for the signed-in
 * user, and the page's own "back" closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UsingHelpActivityTest {
    private final DeviceServer server = new DeviceServer();

    @Before
    public void start() throws Exception {
        server.start();
        UserManager.saveTokenInfo(new Gson().fromJson("{\"token\":\"t 1\"}", TokenInfoBean.class));
    }

    @After
    public void close() throws Exception {
        server.stop();
    }

    @Test
    public void theHelpCentreOpensForTheUserAndItsBackClosesTheScreen() {
        ARouter.getInstance().build("/monitor/help_activity").navigation();
        UsingHelpActivity help = DeviceServer.open(UsingHelpActivity.class);

        WebView page = (WebView) help.binding.frameLayout.getChildAt(help.binding.frameLayout.getChildCount() - 1);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.contains("/help-center/?token=t+1"));

        UsingHelpActivity.UsingHelpJsBridge client = (UsingHelpActivity.UsingHelpJsBridge) shadowOf(page).getJavascriptInterface("client");
        client.back("");
        DeviceServer.deliver();
        assertTrue(help.isFinishing());
    }
}
