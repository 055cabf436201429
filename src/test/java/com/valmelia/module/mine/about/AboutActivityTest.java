package com.valmelia.module.mine.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.mine.MineServer;
import com.valmelia.module.mine.ui.activity.about.AboutActivity;
import com.valmelia.module.mine.ui.activity.more.MoreSettingActivity;
import com.valmelia.module.widget.ui.activity.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.config.UserManager;

/**
 * About the app, opened from the settings: the company's details come from the server, and the service
 * agreement and the filing row open in the web page screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    private final MineServer server = new MineServer();

    @Before
    public void start() throws IOException {
        server.start();
    }

    @After
    public void close() throws IOException {
        server.stop();
    }

    @Test
    public void theSettingsOpenAboutWithTheCompanyAndItsAgreement() {
        server.on("/dealer/detail", "{\"name\":\"Acme Care\",\"tel\":\"400-000-0000\",\"website\":\"www.example.com\","
                + "\"serviceAgreement\":\"/agreement/service/acme\"}");
        ARouter.getInstance().build("/mine/more_setting_activity").navigation();
        MoreSettingActivity settings = MineServer.open(MoreSettingActivity.class);

        MineServer.tap(settings.binding.llAbout);
        AboutActivity about = MineServer.open(AboutActivity.class);
        MineServer.settle();

        assertEquals("[GET /dealer/detail]", server.paths.toString());
        assertEquals("Acme Care", about.binding.nameText.getText().toString());
        assertEquals("400-000-0000", about.binding.telText.getText().toString());
        assertEquals("www.example.com", about.binding.websiteText.getText().toString());

        MineServer.tap(about.binding.serviceLayout);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("/agreement/service/acme", web.getStringExtra("WebViewUrl"));
    }

    @Test
    public void underTheDrawnLogoTheAgreementAndFilingRowsOpenTheirPages() throws InterruptedException {
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":15,\"userType\":2}", UserInfoBean.class));
        ARouter.getInstance().build("/mine/about_activity").navigation();
        AboutActivity about = MineServer.open(AboutActivity.class);
        for (int i = 0; i < 100 && about.binding.logoImage.getDrawable() == null; i++) {
            Thread.sleep(20);
            MineServer.settle();
        }

        MineServer.tap(about.binding.serviceLayout);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("/agreement/service/2/15", web.getStringExtra("WebViewUrl"));
        MineServer.tap(about.binding.filingsLayout);
        web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(about.filingsUrl, web.getStringExtra("WebViewUrl"));
        MineServer.tap(about.binding.titleBar.layoutLeftBtn);

        assertTrue(about.isFinishing());
    }
}
