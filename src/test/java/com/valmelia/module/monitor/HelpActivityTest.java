package com.valmelia.module.monitor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.TokenInfoBean;
import com.valmelia.module.device.DeviceServer;
import com.valmelia.module.monitor.ui.activity.help.HelpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.UserManager;

/**
 * The help page: without a page of its own it opens the help centre for the signed-in user at the
 * device's chapter, and the page's own "back" closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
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
    public void theHelpCentreOpensAtTheFetalHeartChapterAndItsBackClosesTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class).putExtra("State", 9);
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();

        String url = shadowOf(help.binding.webView).getLastLoadedUrl();
        assertTrue(url, url.contains("/help-center/?token=t+1&show=0&classCode=fetal-heart-monitor"));

        HelpActivity.HelpJsBridge client = (HelpActivity.HelpJsBridge) shadowOf(help.binding.webView).getJavascriptInterface("client");
        client.back("");
        DeviceServer.deliver();
        assertTrue(help.isFinishing());
    }
}
