package com.valmelia.module.main.mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.TokenInfoBean;
import com.valmelia.library.widget.ui.dialog.ConsultServiceDialogFragment;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.event.IsLoginEvent;
import com.valmelia.module.login.ui.activity.alilogin.AliLoginActivity;
import com.valmelia.luckbaby.host.Touch;
import com.valmelia.module.main.MainServer;
import com.valmelia.module.main.R;
import com.valmelia.module.main.ui.activity.articlelist.ArticleListActivity;
import com.valmelia.module.main.ui.activity.hospitalinfo.HospitalInfoActivity;
import com.valmelia.module.main.ui.activity.main.MainActivity;
import com.valmelia.module.main.ui.activity.more.MoreToolsActivity;
import com.valmelia.module.main.ui.activity.tools.WebToolsActivity;
import com.valmelia.module.consultation.ui.activity.consultation.ConsultationActivity;
import com.valmelia.module.main.ui.fragment.home.HomeFragment;
import com.valmelia.module.widget.ui.dialog.HomeRecommendDialogFragment;
import com.valmelia.module.main.ui.activity.interaction.WebInteractionActivity;
import com.valmelia.module.main.ui.fragment.mine.MineFragment;
import com.valmelia.module.main.ui.fragment.monitor.MonitorFragment;
import com.valmelia.module.main.ui.fragment.record.RecordUpLoadFragment;
import com.valmelia.module.mine.ui.activity.more.MoreSettingActivity;
import com.valmelia.module.monitor.ui.activity.help.UsingHelpActivity;
import com.valmelia.module.spo2.lmtpdecorder.PrSpo2BleService;
import com.valmelia.module.spo2.ui.fragment.monitor.PrSpo2MonitorFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.config.LocalStateStore;
import app.config.UserManager;
import service.ServiceNavigator;

/**
 * The main screen for a stored user: the tabs follow the user's monitoring mode (fetal monitor: home,
 * monitor, records, mine), and the bottom navigation switches between them; the tabs' entries open
 * their screens by touch.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MainServer server = new MainServer();

    @Before
    public void start() throws IOException {
        server.start();
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7,\"clientUseMode\":1,\"realName\":\"Lin\"}", UserInfoBean.class));
    }

    @After
    public void stop() throws IOException {
        // The screen ends as the program ends it, with the monitor page it may hold.
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    private ActivityController<MainActivity> controller;

    private MainActivity open() {
        ARouter.getInstance().build("/main/main_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainActivity.class, started).setup();
        MainActivity main = controller.get();
        MainServer.idle();
        return main;
    }

    @Test
    public void aFetalMonitorUserGetsHomeMonitorRecordsAndMine() {
        MainActivity main = open();

        assertEquals(4, main.binding.viewPager.getAdapter().getItemCount());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment));
        assertTrue(server.got("GET /user/index"));
    }

    @Test
    public void theBottomNavigationOpensTheMonitorTab() {
        server.answer("/user/client-info", "{\"versionInfo\":{\"code\":0},\"appConfig\":{\"pageShows\":[{\"type\":0}]},"
                + "\"userSwitch\":{\"drainage\":{\"onlineCustomerService\":true}}}");
        MainActivity main = open();

        main.binding.bottomNavigation.setSelectedItemId(R.id.monitorFragment);
        MainServer.idle();

        assertEquals(1, main.binding.viewPager.getCurrentItem());
        MonitorFragment monitor = (MonitorFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MonitorFragment).findFirst().get();
        // The tab's help and customer-service entries.
        Touch.tap(monitor.binding.llHelp);
        opens(UsingHelpActivity.class);
        Touch.tap(monitor.binding.llService);
        // Its sheet's online row opens the online service, which asks to call while chat is not signed in.
        Touch.tap(((ConsultServiceDialogFragment) monitor.getChildFragmentManager().findFragmentByTag(ServiceNavigator.TAG)).onlineLayout);
        assertEquals(app.getString(R.string.please_contact_customer_service), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewerVersionOnTheServerOffersTheUpgrade() {
        server.answer("/user/client-info", "{\"versionInfo\":{\"code\":999999,\"forceState\":0,\"content\":\"new\"},"
                + "\"appConfig\":{\"pageShows\":[{\"type\":0}]}}");

        MainActivity main = open();

        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("VersionDialogFragment"));
    }

    @Test
    public void aModeTheServerNoLongerOffersShowsTheServiceStoppedTip() {
        server.answer("/user/client-info", "{\"versionInfo\":{\"code\":0},\"appConfig\":{\"pageShows\":[{\"type\":5}]}}");

        MainActivity main = open();

        assertNull(main.getSupportFragmentManager().findFragmentByTag("VersionDialogFragment"));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment"));
    }

    @Test
    public void anotherModeInTheIntentRebuildsTheTabs() {
        open();
        PrSpo2BleService ble = Robolectric.buildService(PrSpo2BleService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PrSpo2BleService.class), ble.onBind(null));

        controller.newIntent(new Intent().putExtra("State", 7));
        MainServer.idle();

        MainActivity main = controller.get();
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PrSpo2MonitorFragment));
        assertEquals(7, LocalStateStore.getUseMode());
        assertEquals(0, main.binding.viewPager.getCurrentItem());
    }

    private void opens(Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHomeEntriesOpenTheirScreens() {
        UserManager.saveTokenInfo(new Gson().fromJson("{\"token\":\"t\",\"rToken\":\"r\"}", TokenInfoBean.class));
        server.answer("/user/index", "{\"thirdPartyChannelInfo\":{\"hasBotChat\":true,\"hasAskDoctor\":true},\"recommendArticles\":[\"Sleep well\"],"
                + "\"articles\":[{\"id\":\"9\",\"title\":\"Sleep\"}]}");
        server.answer("/user/client-info", "{\"versionInfo\":{\"code\":0},\"appConfig\":{\"pageShows\":[{\"type\":0}]},"
                + "\"hospitalInfo\":{\"hospitalName\":\"City Hospital\"},\"userSwitch\":{\"drainage\":{\"onlineCustomerService\":true}},"
                + "\"askDoctorDict\":{\"index\":{\"title\":\"Ask a doctor\",\"button\":\"Ask\"}}}");
        MainActivity main = open();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();

        Touch.tap(home.binding.llSearch);
        assertEquals("Sleep well", shadowOf(app).getNextStartedActivity().getStringExtra("Content"));
        Touch.tap(home.binding.llAiConsulting);
        opens(WebToolsActivity.class);
        Touch.tap(home.binding.llHelpCenter);
        opens(UsingHelpActivity.class);
        Touch.tap(home.binding.llHospital);
        opens(HospitalInfoActivity.class);
        Touch.tap(home.binding.llConsultService);
        assertEquals(app.getString(R.string.please_contact_customer_service), ShadowToast.getTextOfLatestToast());
        Touch.tap(home.binding.llMultiMore);
        opens(MoreToolsActivity.class);
        Touch.tap(home.binding.textView15);
        opens(com.valmelia.module.multi.ui.activity.jaundice.JaundiceMonitorActivity.class);
        Touch.tap(home.binding.llRecommendMore);
        opens(ArticleListActivity.class);
        Touch.tap(home.binding.llThird.findViewById(R.id.clInquiry));
        opens(ConsultationActivity.class);
    }

    @Test
    public void aMineGridRowOpensItsScreen() {
        server.answer("/user/index", "{\"userInfo\":{\"id\":7,\"clientUseMode\":1,\"realName\":\"Lin\"}}");
        MainActivity main = open();
        main.binding.bottomNavigation.setSelectedItemId(R.id.personalFragment);
        MainServer.idle();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();

        // Settings, near the end of the grid, below the fold.
        Touch.tap(mine.binding.rvMineButton.getChildAt(11).findViewById(R.id.btLayout));
        opens(MoreSettingActivity.class);
        Touch.tap(mine.binding.rlPic);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("UpLoadPictureDialogFragment"));
        // Its album choice opens the picture picker.
        Touch.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvAlbum));
        opens(com.valmelia.module.picture.ui.activity.picker.PicturePickerActivity.class);
    }

    @Test
    public void aLostLoginSendsTheUserToLogin() {
        MainActivity main = open();

        EventBus.getDefault().post(new IsLoginEvent(false));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AliLoginActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void theRecommendationOpensItsProductPage() {
        server.answer("/user/client-info", "{\"versionInfo\":{\"code\":0},\"appConfig\":{\"indexPage\":{\"recommend\":{\"type\":2}}}}");
        MainActivity main = open();
        HomeRecommendDialogFragment recommend = (HomeRecommendDialogFragment) main.getSupportFragmentManager().findFragmentByTag("HomeRecommendDialogFragment");

        Touch.tap(recommend.rootView.findViewById(R.id.btn));

        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebInteractionActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("WebViewUrl").endsWith("/bilirubinometer.html"));
    }

    @Test
    public void theWeekArrowsStepTheDaysAndTodayComesBack() {
        String user = "{\"id\":7,\"clientUseMode\":1,\"dueDate\":" + (System.currentTimeMillis() + 60L * 24 * 3600 * 1000) + "}";
        UserManager.saveUserInfo(new Gson().fromJson(user, UserInfoBean.class));
        server.answer("/user/index", "{\"userInfo\":" + user + "}");
        HomeFragment home = (HomeFragment) open().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        int today = home.binding.banner.getCurrentItem();

        Touch.tap(home.binding.ivLeftBtn);
        Touch.tap(home.binding.ivLeftBtn);
        Touch.tap(home.binding.ivRightBtn);
        assertEquals(today - 1, home.binding.banner.getCurrentItem());
        Touch.tap(home.binding.tvToDay);
        assertEquals(today, home.binding.banner.getCurrentItem());
        assertEquals(android.view.View.GONE, home.binding.tvToDay.getVisibility());
    }

    @Test
    public void withoutADueDateTheBannerAsksForOneAndSendsIt() {
        server.answer("/user/index", "{\"userInfo\":{\"id\":7,\"clientUseMode\":1,\"dueDate\":0}}");
        server.answer("/user/info", "{\"id\":7,\"clientUseMode\":1,\"dueDate\":1800000000000}");
        MainActivity main = open();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        androidx.viewpager2.widget.ViewPager2 banner = home.binding.banner.getViewPager2();
        android.view.View page = ((androidx.recyclerview.widget.RecyclerView) banner.getChildAt(0)).findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView;

        Touch.tap(page.findViewById(R.id.tvText4));
        androidx.fragment.app.DialogFragment ask = (androidx.fragment.app.DialogFragment) home.getChildFragmentManager().findFragmentByTag("ExpectedFragmentDialogFragment");
        MainServer.idle();
        Touch.tap(ask.getDialog().findViewById(R.id.layout2));
        androidx.fragment.app.DialogFragment date = (androidx.fragment.app.DialogFragment) home.getChildFragmentManager().findFragmentByTag("ChildbirthCalculatorFragmentDialog");
        MainServer.idle();
        Touch.tap(date.getDialog().findViewById(R.id.tvSubmit));
        Touch.tap(ask.getDialog().findViewById(R.id.btVerifyNext));
        MainServer.idle();

        assertTrue(server.got("POST /user/setting/due-date"));
    }

    @Test
    public void theHomeMonitorButtonsOpenTheMonitorTabAndAllMonitors() {
        server.answer("/user/client-info", "{\"versionInfo\":{\"code\":0},\"appConfig\":{\"pageShows\":[{\"type\":0,\"title\":\"Fetal\",\"homePage\":{\"show\":1},\"healthPage\":{\"show\":1}}]}}");
        MainActivity main = open();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        com.valmelia.module.main.ui.view.HomeButtonView buttons = (com.valmelia.module.main.ui.view.HomeButtonView) home.binding.llButton.getChildAt(0);
        androidx.recyclerview.widget.RecyclerView page = (androidx.recyclerview.widget.RecyclerView) buttons.binding.viewPager.getChildAt(0);

        // One page of buttons: no page indicator.
        assertFalse(buttons.binding.indicatorView.isShown());
        Touch.tap(((androidx.recyclerview.widget.RecyclerView) page.getChildAt(0).findViewById(R.id.recyclerView)).getChildAt(0));
        opens(com.valmelia.module.main.ui.activity.all.AllMonitorActivity.class);
        Touch.tap(buttons.binding.recyclerView.getChildAt(0));
        MainServer.idle();
        assertEquals(1, main.binding.viewPager.getCurrentItem());
    }

    @Test
    public void theMineEntriesOpenTheirScreens() {
        server.answer("/user/index", "{\"userInfo\":{\"id\":7,\"clientUseMode\":1,\"realName\":\"Lin\"}}");
        MainActivity main = open();
        main.binding.bottomNavigation.setSelectedItemId(R.id.personalFragment);
        MainServer.idle();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();

        Touch.tap(mine.binding.tvSettingInfo);
        opens(com.valmelia.module.mine.ui.activity.personalinfo.PersonalInfoActivity.class);
        Touch.tap(mine.binding.tvMyDevice);
        opens(com.valmelia.module.device.ui.activity.mydevice.MyDeviceActivity.class);
        Touch.tap(mine.binding.tvServiceInfo);
        opens(com.valmelia.module.order.ui.activity.servicedetailed.ServiceDetailedActivity.class);
        Touch.tap(mine.binding.tvOder);
        opens(com.valmelia.module.order.ui.activity.myorder.MyOrderActivity.class);
    }

    @Test
    public void theBabyChosenDuringThermometerMonitoringIsShownOnTheMonitorTab() {
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7,\"clientUseMode\":5,\"realName\":\"Lin\"}", UserInfoBean.class));
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_ADVERTISE,
                android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 1 << 20, 1 << 18, 1 << 18);
        android.bluetooth.BluetoothAdapter adapter = ((android.bluetooth.BluetoothManager) app.getSystemService(android.content.Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        server.answer("/user/child/list", "[{\"id\":5,\"name\":\"Mia\",\"gender\":2},{\"id\":6,\"name\":\"Leo\",\"gender\":1}]");
        MainActivity main = open();
        main.binding.bottomNavigation.setSelectedItemId(R.id.monitorFragment);
        MainServer.idle();
        com.valmelia.module.device.ui.fragment.search.DeviceSearchFragment search = (com.valmelia.module.device.ui.fragment.search.DeviceSearchFragment)
                main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.valmelia.module.device.ui.fragment.search.DeviceSearchFragment).findFirst().get();
        assertEquals("Mia", search.binding.userText.getText().toString());
        android.bluetooth.BluetoothDevice thermometer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(thermometer).setName("T-Ther01");
        shadowOf(adapter).getLeScanCallbacks().iterator().next().onLeScan(thermometer, -50, new byte[0]);
        MainServer.idle();
        Touch.tap(((com.valmelia.module.device.ui.adapter.ThermometerBluetoothSearchAdapter.ThermometerViewHolder) search.binding.recycler
                .findViewHolderForAdapterPosition(0)).getBinding().rootLayout);
        Intent monitor = shadowOf(main).getNextStartedActivityForResult().intent;

        // Monitoring ends with Leo, the baby chosen on the monitoring screen, as its result.
        com.valmelia.library.model.model.bean.BabyInfoBean leo = new Gson().fromJson("{\"id\":6,\"name\":\"Leo\",\"gender\":1}",
                com.valmelia.library.model.model.bean.BabyInfoBean.class);
        shadowOf(main).receiveResult(monitor, android.app.Activity.RESULT_OK, new Intent().putExtra("Model", leo));
        MainServer.idle();

        assertEquals("Leo", search.binding.userText.getText().toString());
    }
}
