package com.valmelia.module.main.cycle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.module.main.MainServer;
import com.valmelia.module.main.ui.activity.cycle.CycleActivity;
import com.valmelia.module.main.ui.activity.main.MainActivity;
import com.valmelia.module.main.ui.adapter.HomeBannerAdapter;
import com.valmelia.module.main.ui.fragment.home.HomeFragment;
import com.valmelia.module.main.ui.fragment.cycle.CycleFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.config.UserManager;
import com.valmelia.luckbaby.host.Touch;
import pregnancy.PregnancyDataHelper;

/**
 * The pregnancy week-by-week pages: one tab for week 0 and one for every further seven days of the
 * day list the app ships (days 0 to 280), each page showing its day's baby, mother and tip texts.
 */
@RunWith(RobolectricTestRunner.class)
public class CycleActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MainServer server = new MainServer();

    @Before
    public void start() throws IOException {
        server.start();
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7,\"dueDate\":1800000000000}", UserInfoBean.class));
    }

    @After
    public void stop() throws IOException {
        server.stop();
        PregnancyDataHelper.getInstance(app).close();
        PregnancyDataHelper.instance = null;
    }

    private CycleActivity open(int position) {
        ARouter.getInstance().build("/main/cycle_activity").withInt("Position", position).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CycleActivity.class.getName(), started.getComponent().getClassName());
        CycleActivity cycle = Robolectric.buildActivity(CycleActivity.class, started).setup().get();
        MainServer.idle();
        return cycle;
    }

    @Test
    public void theShippedDaysGiveFortyOneWeekTabsOpenOnTheDaysWeek() {
        CycleActivity cycle = open(9);

        assertEquals(41, cycle.binding.viewPager.getAdapter().getCount());
        assertEquals(1, cycle.binding.viewPager.getCurrentItem());
        CycleFragment week1 = (CycleFragment) ((ViewPagerAdapter) cycle.binding.viewPager.getAdapter()).getItem(1);
        assertEquals("An egg is maturing in the ovary.", week1.binding.tvBabyContent.getText().toString());
        assertEquals("Stop smoking and drinking and cut down on coffee.", week1.binding.tvTipsContent.getText().toString());
    }

    @Test
    public void homesWeekBannerOpensThePageOfTheSameDay() {
        // Due in 60 days, as the home screen's user answer says.
        String user = "{\"id\":7,\"clientUseMode\":1,\"dueDate\":" + (System.currentTimeMillis() + 60L * 24 * 3600 * 1000) + "}";
        UserManager.saveUserInfo(new Gson().fromJson(user, UserInfoBean.class));
        server.answer("/user/index", "{\"userInfo\":" + user + "}");
        ARouter.getInstance().build("/main/main_activity").navigation();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        MainServer.idle();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        ViewPager2 banner = home.binding.banner.getViewPager2();
        HomeBannerAdapter.BannerViewHolder today = (HomeBannerAdapter.BannerViewHolder)
                ((RecyclerView) banner.getChildAt(0)).findViewHolderForAdapterPosition(banner.getCurrentItem());

        // Today's banner has its baby's length and weight.
        assertEquals(View.VISIBLE, today.binding.llBottom.getVisibility());
        // The baby on today's banner opens the week pages.
        Touch.tap(today.binding.tvText1);
        CycleActivity cycle = Robolectric.buildActivity(CycleActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        MainServer.idle();
        CycleFragment page = (CycleFragment) ((ViewPagerAdapter) cycle.binding.viewPager.getAdapter()).getItem(cycle.binding.viewPager.getCurrentItem());

        assertEquals(today.binding.tvTitle.getText().toString(), page.binding.tvTime1.getText().toString());
    }
}
