package com.valmelia.module.widget.ui.activity.web;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.constants3.ApiConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web page screen, opened the way its callers open it: the route with the address and title.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private WebViewActivity open(String url, String title) {
        ARouter.getInstance().build("/widget/web_view_activity")
                .withString("WebViewUrl", url)
                .withString("WebViewTitle", title)
                .navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
    }

    private ShadowWebView page(WebViewActivity activity) {
        WebView webView = activity.webFragment.binding.webView;
        return shadowOf(webView);
    }

    @Test
    public void theRouteShowsTheAddressUnderItsTitle() {
        WebViewActivity activity = open("https://help.example/guide//fetal.html", "Fetal heart guide");

        assertEquals("https://help.example/guide/fetal.html", page(activity).getLastLoadedUrl());
        TextView title = activity.findViewById(com.valmelia.module.base.R.id.tv_title);
        assertEquals("Fetal heart guide", title.getText().toString());
    }

    @Test
    public void aPathIsLoadedFromTheServer() {
        WebViewActivity activity = open("/agreement/user/0/0", "User agreement");

        assertEquals(ApiConfig.baseUrl + "/agreement/user/0/0", page(activity).getLastLoadedUrl());
    }

    @Test
    public void aPathWhoseQueryHoldsAnAddressIsLoadedFromTheServer() {
        WebViewActivity activity = open("/article/7?from=https://share.example/a", "Article");

        assertEquals(ApiConfig.baseUrl + "/article/7?from=https://share.example/a", page(activity).getLastLoadedUrl());
    }

    @Test
    public void noAddressLoadsNoPage() {
        WebViewActivity activity = open("", "Empty");

        assertNull(activity.webFragment);
    }

    @Test
    public void backGoesBackInThePageBeforeLeaving() {
        WebViewActivity activity = open("https://help.example/a.html", "Help");
        page(activity).setCanGoBack(true);

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

        assertEquals(1, page(activity).getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }
}
