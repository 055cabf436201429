package com.valmelia.library.widget.ui.dialog;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.valmelia.library.common.utils.utils.SPUtils;
import com.valmelia.luckbaby.ui.activity.splash.SplashActivity;
import com.valmelia.module.widget.ui.activity.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

import api.ServerStandIn;
import app.constants3.ApiConfig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The consent dialog of the first start, as SplashActivity shows it: its two links open the
 * agreement pages in the web page screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementPrivacyDialogFragmentTest {
    private final ServerStandIn server = new ServerStandIn();

    @Before
    public void setUp() throws IOException {
        SPUtils.instance = null;
        server.start();
    }

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    private Intent tapLink(int index) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ServerStandIn.deliver();
        AgreementPrivacyDialogFragment dialog = (AgreementPrivacyDialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag("AgreementPrivacyDialogFragment");
        Spanned text = (Spanned) dialog.contentText.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        Arrays.sort(links, Comparator.comparingInt(text::getSpanStart));
        assertEquals(2, links.length);
        links[index].onClick(dialog.contentText);
        ServerStandIn.deliver();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void theFirstLinkOpensTheUserAgreement() {
        Intent page = tapLink(0);

        assertEquals(ApiConfig.baseUrl + "/agreement/user/0/0", page.getStringExtra("WebViewUrl"));
    }

    @Test
    public void theSecondLinkOpensThePrivacyPolicy() {
        Intent page = tapLink(1);

        assertEquals(ApiConfig.baseUrl + "/agreement/privacy/0/0", page.getStringExtra("WebViewUrl"));
    }
}
