package com.valmelia.module.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.luckbaby.host.Touch;
import com.valmelia.module.main.MainServer;
import com.valmelia.module.main.R;
import com.valmelia.module.main.ui.activity.interaction.WebInteractionActivity;
import com.valmelia.module.main.ui.activity.search.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** The article search: the history and hot keywords from the server, a keyword's results, clearing the history. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MainServer server = new MainServer();

    @Before
    public void start() throws IOException {
        server.start();
    }

    @After
    public void stop() throws IOException {
        server.stop();
    }

    @Test
    public void aHotKeywordSearchesAndClearingTheHistoryHidesItsKeywords() {
        server.answer("/article/search/index", "{\"searches\":[\"sleep\"],\"hots\":[\"food\"]}");
        server.answer("/article/search/list", "{\"list\":[{\"id\":12,\"title\":\"Good food\"}]}");
        server.answer("/article/search/remove", "{}");
        ARouter.getInstance().build("/main/search_activity").withString("Content", "Sleep well").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class, started).setup().get();
        MainServer.idle();

        Touch.tap(page.binding.hotFlow.getChildAt(0));
        MainServer.idle();
        assertTrue(server.got("GET /article/search/list"));
        Touch.tap(page.binding.recycler.getChildAt(0).findViewById(R.id.layout));
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra("WebViewUrl").endsWith("/article/12"));

        Touch.tap(page.binding.clearIcon);
        MainServer.idle();
        assertTrue(server.got("POST /article/search/remove"));
        assertFalse(page.binding.historyFlow.isShown());
        assertFalse(page.binding.clearIcon.isShown());
    }
}
