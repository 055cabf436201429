package com.valmelia.module.thermometer.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.model.bean.TempBaseBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.thermometer.room.ThermometerDatabase;
import com.valmelia.module.thermometer.ui.adapter.ThermometerRecordAdapter;
import com.valmelia.module.thermometer.ui.activity.details.ThermometerDetailsActivity;
import com.valmelia.module.thermometer.ui.activity.record.ThermometerRecordActivity;
import com.valmelia.module.thermometer.ui.fragment.record.ThermometerRecordFragment;
import com.valmelia.module.thermometer.ui.fragment.recordlist.ThermometerRecordListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import api.ServerStandIn;
import app.config.UserManager;
import app.monitor3.ThermometerRecorder;

/**
 * The temperature records screen: its last tab lists the records kept on the phone that are not
 * being recorded right now, and a record opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class ThermometerRecordActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();

    @Before
    public void record() throws IOException {
        server.start();
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7}", UserInfoBean.class));
        for (long start : new long[]{1700000000000L, 1700000900000L}) {
            TempBaseBean base = new TempBaseBean();
            base.setUserId(7);
            base.setStartTime(start);
            new ThermometerRecorder(app, base, new BabyInfoBean()).addTemperatureData(3700);
        }
        // The server lists of the collected and shared tabs, then the baby list of the first tab.
        server.answer("{\"list\":[{\"id\":5,\"createTime\":1700000100000,\"startTime\":1700000000000,\"maxValue\":3700,\"minValue\":3600}]}");
        server.answer("{\"list\":[]}");
        server.answer("[]");
    }

    @After
    public void close() throws IOException {
        server.stop();
        ThermometerDatabase.getInstance(app).close();
        ThermometerDatabase.instance = null;
    }

    private ThermometerRecordListFragment tab(long recording, int page) {
        ARouter.getInstance().build("/thermometer/record_activity").withLong("Long", recording).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ThermometerRecordActivity.class.getName(), started.getComponent().getClassName());
        ThermometerRecordActivity records = Robolectric.buildActivity(ThermometerRecordActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ThermometerRecordFragment tabs = (ThermometerRecordFragment) records.getSupportFragmentManager().findFragmentById(R.id.fragment);
        return (ThermometerRecordListFragment) tabs.pagerAdapter.getItem(page);
    }

    private ThermometerRecordListFragment localTab(long recording) {
        return tab(recording, 3);
    }

    @Test
    public void theCollectedTabListsTheServersRecordsOnOpen() {
        ThermometerRecordListFragment collected = tab(0L, 1);

        assertEquals(1, collected.adapter.getItemCount());
    }

    @Test
    public void theCollectedTabLoadsPageAfterPage() {
        ThermometerRecordListFragment collected = tab(0L, 1);
        for (int page = 2; page <= 3; page++) {
            server.answer("{\"list\":[{\"id\":" + (4 + page) + ",\"createTime\":1700000100000,\"startTime\":1700000000000}]}");
            // the pull-up at the list's end
            collected.binding.refreshLayout.autoLoadMore();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        }

        assertEquals(3, collected.adapter.getItemCount());
    }

    @Test
    public void anUploadedPhoneRecordLeavesTheLocalTab() throws InterruptedException {
        ThermometerRecordListFragment local = localTab(1700000900000L);
        // The upload, then the lists the tabs reload.
        server.answer("{}");
        for (int i = 0; i < 4; i++) {
            server.answer("{\"list\":[]}");
        }

        com.valmelia.luckbaby.host.Touch.tap(firstRow(local).btUpload);
        shadowOf(Looper.getMainLooper()).idle();
        com.valmelia.luckbaby.host.Touch.tap(((TipsContentDialogFragment) local.getChildFragmentManager().findFragmentByTag("TipsContentDialogFragment")).confirmView);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, local.adapter.getItemCount());
        okhttp3.mockwebserver.RecordedRequest upload;
        do {
            upload = server.recorded();
        } while (!upload.getPath().contains("upload"));
        assertTrue(upload.getBody().readUtf8().contains("name=\"childId\"\r\n"));
    }

    /** The local tab brought into sight by its tab, and its first row. */
    private com.valmelia.module.thermometer.databinding.ItemThermometerRecordLayoutBinding firstRow(ThermometerRecordListFragment local) {
        ThermometerRecordFragment tabs = (ThermometerRecordFragment) local.getParentFragment();
        com.valmelia.luckbaby.host.Touch.tap(tabs.binding.tabLayout.getTabAt(3).view);
        // No frames are drawn here: the pager's slide to the page is run to its end as frames would.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tabs.binding.viewPager.computeScroll();
        tabs.binding.viewPager.computeScroll();
        ThermometerRecordAdapter.ThermometerRoundViewHolder row = (ThermometerRecordAdapter.ThermometerRoundViewHolder) local.binding.recyclerView.findViewHolderForAdapterPosition(0);
        return ThermometerRecordAdapter.ThermometerRoundViewHolder.getBinding(row);
    }

    @Test
    public void aPhoneRecordOpensItsDetails() {
        ThermometerRecordListFragment local = localTab(0L);

        com.valmelia.luckbaby.host.Touch.tap(firstRow(local).layout);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ThermometerDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(local.recordList.get(0).getStartTime(), ((com.valmelia.library.model.model.bean.TempRecordBean) started.getSerializableExtra("Model")).getStartTime());
    }

    @Test
    public void theLocalTabListsTheStoredRecords() {
        ThermometerRecordListFragment local = localTab(0L);

        assertEquals(2, local.adapter.getItemCount());
    }

    @Test
    public void theRecordBeingMadeIsLeftOut() {
        ThermometerRecordListFragment local = localTab(1700000900000L);

        assertEquals(1, local.adapter.getItemCount());
        assertEquals(1700000000000L, local.recordList.get(0).getStartTime());
    }

    @Test
    public void aCollectedRecordsShareOpensItsDetailsToShare() {
        ThermometerRecordListFragment collected = tab(0L, 1);
        ThermometerRecordFragment tabs = (ThermometerRecordFragment) collected.getParentFragment();
        com.valmelia.luckbaby.host.Touch.tap(tabs.binding.tabLayout.getTabAt(1).view);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tabs.binding.viewPager.computeScroll();
        tabs.binding.viewPager.computeScroll();
        ThermometerRecordAdapter.ThermometerRoundViewHolder row = (ThermometerRecordAdapter.ThermometerRoundViewHolder) collected.binding.recyclerView.findViewHolderForAdapterPosition(0);

        com.valmelia.luckbaby.host.Touch.tap(ThermometerRecordAdapter.ThermometerRoundViewHolder.getBinding(row).btShare);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ThermometerDetailsActivity.class.getName(), started.getComponent().getClassName());
        org.junit.Assert.assertTrue(started.getBooleanExtra("Boolean", false));
    }

    @Test
    public void theLocalTabShowsThePeakInTheUnitChosenInTheSettings() {
        ARouter.getInstance().build("/thermometer/setting_activity").navigation();
        com.valmelia.module.thermometer.ui.activity.setting.ThermometerSettingActivity settings = Robolectric.buildActivity(
                com.valmelia.module.thermometer.ui.activity.setting.ThermometerSettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        com.valmelia.luckbaby.host.Touch.tap(settings.binding.unitLayout);
        com.valmelia.module.device.DeviceServer.choose(settings, "DeviceSettingChoiceDialogFragment", 1);

        ThermometerRecordListFragment local = localTab(0L);

        assertEquals("98.6" + app.getString(R.string.unit_f), firstRow(local).tvMax.getText().toString());
    }
}
