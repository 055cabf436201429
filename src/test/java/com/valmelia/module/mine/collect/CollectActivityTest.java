package com.valmelia.module.mine.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.module.mine.MineServer;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.ui.activity.collect.CollectActivity;
import com.valmelia.module.mine.ui.fragment.myarticle.MyArticleFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/**
 * My articles: the collected ones on the first tab, the liked ones on the second, each from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest {
    private final MineServer server = new MineServer();

    @Before
    public void start() throws IOException {
        server.start();
    }

    @After
    public void close() throws IOException {
        server.stop();
    }

    private static MyArticleFragment tab(CollectActivity screen, int pageState) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyArticleFragment && ((MyArticleFragment) fragment).pageState == pageState) {
                return (MyArticleFragment) fragment;
            }
        }
        throw new AssertionError("no tab " + pageState);
    }

    @Test
    public void theCollectedArticlesAreListedAndTheLikedOnesOnTheSecondTab() {
        server.on("/user/article/collection/list", "{\"list\":[{\"id\":\"a1\",\"title\":\"Week 20\",\"summary\":\"Growth\",\"readCount\":5},"
                + "{\"id\":\"a2\",\"title\":\"Sleep\",\"summary\":\"Rest\",\"readCount\":2}]}");
        server.on("/user/article/like/list", "{\"list\":[{\"id\":\"a3\",\"title\":\"Food\",\"summary\":\"Iron\",\"readCount\":9}]}");
        ARouter.getInstance().build("/mine/collect_activity").navigation();
        CollectActivity screen = MineServer.open(CollectActivity.class);
        MineServer.settle();

        assertEquals("POST /user/article/collection/list", server.paths.get(0));
        assertEquals(2, tab(screen, MyArticleFragment.STATE_COLLECTION).adapter.getItemCount());

        screen.binding.viewPager.setCurrentItem(1);
        MineServer.settle();

        assertTrue(server.paths.contains("POST /user/article/like/list"));
        assertEquals(1, tab(screen, MyArticleFragment.STATE_OTHER).adapter.getItemCount());
    }

    @Test
    public void aCollectedArticleOpensOnTheWebPageWithItsBean() {
        server.on("/user/article/collection/list", "{\"list\":[{\"id\":\"a1\",\"title\":\"Week 20\",\"summary\":\"Growth\",\"readCount\":5}]}");
        ARouter.getInstance().build("/mine/collect_activity").navigation();
        CollectActivity screen = MineServer.open(CollectActivity.class);
        MineServer.settle();

        MyArticleFragment collected = tab(screen, MyArticleFragment.STATE_COLLECTION);
        MineServer.tap(collected.binding.recycler.getChildAt(0).findViewById(R.id.layout));

        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.valmelia.module.main.ui.activity.interaction.WebInteractionActivity", web.getComponent().getClassName());
        assertEquals("/article/a1", web.getStringExtra("WebViewUrl"));
        ArticleItemBean bean = (ArticleItemBean) web.getSerializableExtra("ArticleItemBean");
        assertEquals("Week 20", bean.getTitle());
    }

    @Test
    public void aCollectedArticleUncollectedOnItsPageLeavesTheCollection() {
        server.on("/user/article/collection/list", "{\"list\":[{\"id\":\"a1\",\"title\":\"Week 20\",\"articleState\":{\"hasCollection\":true}}]}");
        server.on("/article/collection/a1", "{\"result\":\"true\"}");
        ARouter.getInstance().build("/mine/collect_activity").navigation();
        CollectActivity screen = MineServer.open(CollectActivity.class);
        MineServer.settle();
        MineServer.tap(tab(screen, MyArticleFragment.STATE_COLLECTION).binding.recycler.getChildAt(0).findViewById(R.id.layout));
        com.valmelia.module.main.ui.activity.interaction.WebInteractionActivity article =
                MineServer.open(com.valmelia.module.main.ui.activity.interaction.WebInteractionActivity.class);
        // The page tells the app the article's counts.
        ((com.valmelia.module.main.ui.activity.interaction.WebInteractionActivity.JsBridge) shadowOf(article.binding.webView)
                .getJavascriptInterface("client")).onObtainInfo("{\"collectionCount\":1,\"hasCollection\":true}");
        long reads = server.paths.stream().filter("POST /user/article/collection/list"::equals).count();
        MineServer.tap(article.binding.llCollect);
        MineServer.settle();

        assertTrue(server.paths.contains("POST /article/collection/a1"));
        // The collection is read again.
        assertTrue(server.paths.stream().filter("POST /user/article/collection/list"::equals).count() > reads);
    }
}
