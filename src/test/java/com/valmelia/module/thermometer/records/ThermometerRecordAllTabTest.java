package com.valmelia.module.thermometer.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.ui.activity.record.ThermometerRecordActivity;
import com.valmelia.module.thermometer.ui.activity.setting.ThermometerSettingActivity;
import com.valmelia.module.thermometer.ui.adapter.ThermometerRecordAdapter;
import com.valmelia.module.thermometer.ui.fragment.record.ThermometerRecordFragment;
import com.valmelia.module.thermometer.ui.fragment.recordall.ThermometerRecordAllFragment;
import com.valmelia.module.widget.ui.adapter.SelectBabyItemAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import api.ServerStandIn;
import app.config.UserManager;
import com.valmelia.luckbaby.host.Touch;

/**
 * The records screen's first tab: the server's records of the baby chosen above them, another
 * baby chosen by touch, and a record deleted through its row and the confirm dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ThermometerRecordAllTabTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();

    @After
    public void close() throws Exception {
        server.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ServerStandIn.deliver();
    }

    @Test
    public void anotherBabyIsChosenAndARecordDeletedByTouch() throws Exception {
        server.start();
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7}", UserInfoBean.class));
        String record = "{\"list\":[{\"id\":%d,\"createTime\":1700000100000,\"startTime\":1700000000000,\"maxValue\":3700}]}";
        // The collected and shared tabs' lists, then the babies and the first baby's records.
        server.answer("{\"list\":[]}");
        server.answer("{\"list\":[]}");
        server.answer("[{\"id\":3,\"name\":\"Mia\"},{\"id\":4,\"name\":\"Leo\"}]");
        server.answer(String.format(record, 51));
        ARouter.getInstance().build("/thermometer/record_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ThermometerRecordActivity.class.getName(), started.getComponent().getClassName());
        ThermometerRecordActivity records = Robolectric.buildActivity(ThermometerRecordActivity.class, started).setup().get();
        idle();
        ThermometerRecordFragment tabs = (ThermometerRecordFragment) records.getSupportFragmentManager().findFragmentById(R.id.fragment);
        ThermometerRecordAllFragment all = (ThermometerRecordAllFragment) tabs.pagerAdapter.getItem(0);
        idle();
        for (int i = 0; i < 3; i++) {
            server.recorded();
        }
        assertTrue(server.recorded().getPath().contains("childId=3"));

        server.answer(String.format(record, 61));
        Touch.tap(((SelectBabyItemAdapter.ThermometerRoundViewHolder) all.binding.tabRecyclerView.findViewHolderForAdapterPosition(1)).binding.layout);
        idle();
        assertTrue(server.recorded().getPath().contains("childId=4"));
        assertEquals(61, all.recordList.get(0).getId());

        // The removal, then the reloaded list of that baby.
        server.answer("{}");
        server.answer("{\"list\":[]}");
        ThermometerRecordAdapter.ThermometerRoundViewHolder row = (ThermometerRecordAdapter.ThermometerRoundViewHolder) all.binding.recyclerView.findViewHolderForAdapterPosition(0);
        Touch.tap(ThermometerRecordAdapter.ThermometerRoundViewHolder.getBinding(row).btDelete);
        idle();
        Touch.tap(((TipsContentDialogFragment) all.getChildFragmentManager().findFragmentByTag("TipsContentDialogFragment")).confirmView);
        idle();

        assertEquals("monitorRecordId=61", server.recorded().getBody().readUtf8());
        assertTrue(server.recorded().getPath().contains("childId=4"));
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgain() throws Exception {
        server.start();
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7}", UserInfoBean.class));
        server.answer("{\"list\":[]}");
        server.answer("{\"list\":[]}");
        server.answer("[{\"id\":3,\"name\":\"Mia\"}]");
        server.answer("{\"list\":[{\"id\":51,\"createTime\":1700000100000,\"startTime\":1700000000000,\"maxValue\":3700}]}");
        ARouter.getInstance().build("/thermometer/record_activity").navigation();
        ThermometerRecordActivity records = Robolectric.buildActivity(ThermometerRecordActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        ThermometerRecordAllFragment all = (ThermometerRecordAllFragment) ((ThermometerRecordFragment) records.getSupportFragmentManager().findFragmentById(R.id.fragment)).pagerAdapter.getItem(0);
        idle();
        for (int i = 0; i < 4; i++) {
            server.recorded();
        }

        // The second page fails once; the next load-more asks for it again.
        server.refuse(500, "busy");
        all.binding.refreshLayout.autoLoadMore();
        idle();
        assertTrue(server.recorded().getPath().contains("page=2"));
        // the footer shows the failure, then closes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        server.answer("{\"list\":[]}");
        all.binding.refreshLayout.autoLoadMore();
        idle();

        okhttp3.mockwebserver.RecordedRequest again = server.recorded();
        assertTrue(again != null && again.getPath().contains("page=2"));
    }

    /** Opens the records page with one server record and returns the all tab's first row. */
    private ThermometerRecordAdapter.ThermometerRoundViewHolder firstRecordRow(String record) throws Exception {
        server.start();
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7}", UserInfoBean.class));
        server.answer("{\"list\":[]}");
        server.answer("{\"list\":[]}");
        server.answer("[{\"id\":3,\"name\":\"Mia\"}]");
        server.answer("{\"list\":[" + record + "]}");
        ARouter.getInstance().build("/thermometer/record_activity").navigation();
        ThermometerRecordActivity records = Robolectric.buildActivity(ThermometerRecordActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        ThermometerRecordAllFragment all = (ThermometerRecordAllFragment) ((ThermometerRecordFragment) records.getSupportFragmentManager().findFragmentById(R.id.fragment)).pagerAdapter.getItem(0);
        idle();
        return (ThermometerRecordAdapter.ThermometerRoundViewHolder) all.binding.recyclerView.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void theRowsShowTheUnitChosenInTheSettings() throws Exception {
        ARouter.getInstance().build("/thermometer/setting_activity").navigation();
        ThermometerSettingActivity settings = Robolectric.buildActivity(ThermometerSettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Touch.tap(settings.binding.unitLayout);
        com.valmelia.module.device.DeviceServer.choose(settings, "DeviceSettingChoiceDialogFragment", 1);
        ThermometerRecordAdapter.ThermometerRoundViewHolder row = firstRecordRow("{\"id\":51,\"createTime\":1700000100000,\"startTime\":1700000000000,\"maxValue\":3700}");
        assertEquals("98.6" + app.getString(R.string.unit_f), ThermometerRecordAdapter.ThermometerRoundViewHolder.getBinding(row).tvMax.getText().toString());
    }

    @Test
    public void aRecordOfOneHourShowsOneHour() throws Exception {
        ThermometerRecordAdapter.ThermometerRoundViewHolder row = firstRecordRow("{\"id\":51,\"createTime\":1700000100000,\"startTime\":1700000000000,\"endTime\":1700003600000,\"maxValue\":3700}");
        assertEquals("1" + app.getString(com.valmelia.library.common.R.string.unit_h) + "0" + app.getString(com.valmelia.library.common.R.string.unit_m)
                + "0" + app.getString(com.valmelia.library.common.R.string.unit_s), ThermometerRecordAdapter.ThermometerRoundViewHolder.getBinding(row).tvDuration.getText().toString());
    }
}
