package com.valmelia.module.urine.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.module.urine.UrineData;
import com.valmelia.module.urine.ui.activity.help.UrinalysisHelpActivity;
import com.valmelia.module.urine.ui.activity.science.ScienceActivity;
import com.valmelia.module.urine.ui.activity.useguide.UrinalysisUseGuideActivity;
import com.valmelia.module.urine.ui.adapter.ScienceAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.constants3.ApiConfig;
import com.valmelia.luckbaby.host.Touch;

/**
 * The help of the urine analyser: the product page, the use guide and the knowledge of each item,
 * each opened from the help page.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private UrinalysisHelpActivity help;

    @Before
    public void open() {
        ARouter.getInstance().build("/urinalysis/urinalysis_help_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UrinalysisHelpActivity.class.getName(), started.getComponent().getClassName());
        help = Robolectric.buildActivity(UrinalysisHelpActivity.class, started).setup().get();
    }

    @After
    public void close() {
        UrineData.closeDatabase();
    }

    private Intent tap(android.view.View item) {
        CheckDoubleClick.lastClickTime = System.currentTimeMillis() - CheckDoubleClick.MIN_CLICK_DELAY_TIME;
        Touch.tap(item);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theProductPageOpensInTheWebView() {
        Intent web = tap(help.binding.clItem1);

        assertEquals("com.valmelia.module.widget.ui.activity.web.WebViewActivity", web.getComponent().getClassName());
        assertEquals("/app-h5/urine-analysis/cpjs.html", web.getStringExtra("WebViewUrl"));
    }

    @Test
    public void theUseGuideLoadsItsPageFromTheServer() {
        Intent guide = tap(help.binding.clItem2);
        assertEquals(UrinalysisUseGuideActivity.class.getName(), guide.getComponent().getClassName());
        UrinalysisUseGuideActivity page = Robolectric.buildActivity(UrinalysisUseGuideActivity.class, guide).setup().get();

        WebView web = page.binding.guideWebView;
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/app-h5/urine-analysis/help/#/"));
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(ApiConfig.BASE_URL.replaceAll("/$", "")));
    }

    @Test
    public void theKnowledgeListsTheItemsOfThePaperAndOpensTheirArticle() throws Exception {
        UrineData.paper14(app);
        Intent science = tap(help.binding.clItem3);
        assertEquals(ScienceActivity.class.getName(), science.getComponent().getClassName());
        ScienceActivity page = Robolectric.buildActivity(ScienceActivity.class, science).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ScienceAdapter items = (ScienceAdapter) page.binding.recycler.getAdapter();
        assertEquals(14, items.getItemCount());
        Touch.tap(page.binding.recycler.getChildAt(2));
        Intent article = shadowOf(app).getNextStartedActivity();
        // an English phone gets the English article
        assertEquals("/app-h5/urine-analysis/article-3-en.html", article.getStringExtra("WebViewUrl"));
        assertEquals("蛋白质", article.getStringExtra("WebViewTitle"));
    }

    @Test
    public void theProductPageIsTitledAsTheProductIntroduction() {
        Intent web = tap(help.binding.clItem1);
        android.app.Activity page = Robolectric.buildActivity(com.valmelia.module.widget.ui.activity.web.WebViewActivity.class, web).setup().get();

        android.widget.TextView title = page.findViewById(com.valmelia.module.base.R.id.tv_title);
        assertEquals(help.getString(com.valmelia.module.urine.R.string.home_product_introduce), title.getText().toString());
    }
}
