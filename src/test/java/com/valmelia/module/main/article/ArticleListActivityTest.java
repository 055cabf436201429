package com.valmelia.module.main.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.luckbaby.host.Touch;
import com.valmelia.module.main.MainServer;
import com.valmelia.module.main.R;
import com.valmelia.module.main.ui.activity.articlelist.ArticleListActivity;
import com.valmelia.module.main.ui.activity.interaction.WebInteractionActivity;
import com.valmelia.module.main.ui.fragment.article.ArticleFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/**
 * The article categories: one tab for the recommended articles and one per category the server
 * gives; with no categories the tabs stay empty.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleListActivityTest {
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

    private ArticleListActivity open() {
        ARouter.getInstance().build("/main/article_list_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ArticleListActivity.class.getName(), started.getComponent().getClassName());
        ArticleListActivity list = Robolectric.buildActivity(ArticleListActivity.class, started).setup().get();
        MainServer.idle();
        return list;
    }

    @Test
    public void eachCategoryGetsATabAfterTheRecommendedOne() {
        server.answer("/article-class/list", "[{\"id\":5,\"name\":\"Nutrition\"},{\"id\":6,\"name\":\"Sleep\"}]");

        ArticleListActivity list = open();

        assertTrue(server.got("GET /article-class/list"));
        assertEquals(3, list.viewPagerAdapter.getCount());
        assertEquals("Nutrition", list.viewPagerAdapter.getPageTitle(1).toString());
    }

    @Test
    public void theFirstRecommendedArticleOpensByTouch() {
        server.answer("/article-class/list", "[{\"id\":5,\"name\":\"Nutrition\"}]");
        server.answer("/article/list", "{\"list\":[{\"id\":\"11\",\"title\":\"Sleep well\"},{\"id\":\"12\",\"title\":\"Eat well\"}]}");
        ArticleListActivity list = open();
        RecyclerView rows = ((ArticleFragment) list.viewPagerAdapter.getItem(0)).binding.recycler;

        // Row 0 is shown as the pinned title row.
        Touch.tap(rows.getChildAt(0).findViewById(R.id.layout));

        Intent article = shadowOf(app).getNextStartedActivity();
        assertEquals(WebInteractionActivity.class.getName(), article.getComponent().getClassName());
        assertTrue(article.getStringExtra("WebViewUrl").endsWith("/article/11"));
    }

    @Test
    public void anOpenedArticleIsLikedAndCollectedByTouch() {
        server.answer("/article-class/list", "[{\"id\":5,\"name\":\"Nutrition\"}]");
        server.answer("/article/list", "{\"list\":[{\"id\":\"11\",\"title\":\"Sleep well\",\"articleState\":{}}]}");
        ArticleListActivity list = open();
        Touch.tap(((ArticleFragment) list.viewPagerAdapter.getItem(0)).binding.recycler.getChildAt(0).findViewById(R.id.layout));
        WebInteractionActivity article = Robolectric.buildActivity(WebInteractionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The page tells the app the article's counts.
        ((WebInteractionActivity.JsBridge) shadowOf(article.binding.webView).getJavascriptInterface("client"))
                .onObtainInfo("{\"likeCount\":2,\"collectionCount\":1}");

        Touch.tap(article.binding.llLike);
        Touch.tap(article.binding.llCollect);
        MainServer.idle();

        assertTrue(server.got("POST /article/like/11"));
        assertTrue(server.got("POST /article/collection/11"));
        assertEquals("3", article.binding.tvLike.getText().toString());
    }

    @Test
    public void withoutCategoriesThereAreNoTabs() {
        ArticleListActivity list = open();

        assertNull(list.viewPagerAdapter);
    }
}
