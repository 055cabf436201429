package com.valmelia.module.thermometer.sharing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.DefaultLogger;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.ui.activity.share.ThermometerShareActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import api.ServerStandIn;
import app.config.UserManager;
import okhttp3.mockwebserver.RecordedRequest;
import com.valmelia.luckbaby.host.Touch;

/**
 * Sharing a temperature record with a phone number: the number goes to the server with the record,
 * and a shared record opens the list of shares.
 */
@RunWith(RobolectricTestRunner.class)
public class ThermometerShareActivityTest {
    private static final String SHARE_RECORDS = "com.valmelia.module.thermometer.ui.activity.sharerecord.ShareRecordActivity";
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private ThermometerShareActivity share;
    private final List<String> lostRoutes = new ArrayList<>();

    @Before
    public void open() throws IOException {
        server.start();
        ARouter.setLogger(new DefaultLogger() {
            @Override
            public void warning(String tag, String message) {
                lostRoutes.add(message);
            }
        });
        ARouter.getInstance().build("/thermometer/share_activity").withInt("Id", 12).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ThermometerShareActivity.class.getName(), started.getComponent().getClassName());
        share = Robolectric.buildActivity(ThermometerShareActivity.class, started).setup().get();
    }

    @After
    public void close() throws IOException {
        server.stop();
    }

    @Test
    public void theNumberIsSentWithTheRecord() throws Exception {
        server.answer("{}");
        share.binding.shareEditText.setText("13800000000");

        Touch.tap(share.binding.shareText);
        ServerStandIn.deliver();

        RecordedRequest request = server.recorded();
        assertEquals("/monitor/record/temperature/share", request.getRequestUrl().encodedPath());
        assertEquals("{\"areaCode\":\"86\",\"phone\":\"13800000000\",\"recordId\":12}", request.getBody().readUtf8());
        assertEquals(share.getString(R.string.thermometer_share_success), ShadowToast.getTextOfLatestToast());
        // The list of shares: its screen, or the route to it while that screen is not in the build.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue(next != null ? SHARE_RECORDS.equals(next.getComponent().getClassName())
                : lostRoutes.toString().contains("[/thermometer/share_record_activity]"));
    }

    @Test
    public void anEmptyNumberIsRefusedBeforeAnyRequest() throws Exception {
        Touch.tap(share.binding.shareText);

        assertEquals(share.getString(R.string.thermometer_share_mobile_edit), ShadowToast.getTextOfLatestToast());
        assertNull(server.server.takeRequest(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void aRefusedShareOpensNothing() throws Exception {
        server.refuse(500, "no such user");
        share.binding.shareEditText.setText("13800000000");

        Touch.tap(share.binding.shareText);
        ServerStandIn.deliver();

        assertEquals("/monitor/record/temperature/share", server.recorded().getRequestUrl().encodedPath());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theListOfSharesShowsTheSharedRecord() throws Exception {
        UserManager.saveUserInfo(new com.google.gson.Gson().fromJson("{\"id\":7}", com.valmelia.library.model.model.bean.UserInfoBean.class));
        server.answer("{}");
        server.answer("{\"list\":[{\"id\":12,\"startTime\":1700000000000,\"maxValue\":3800,\"phone\":\"13800000000\"}]}");
        share.binding.shareEditText.setText("13800000000");

        Touch.tap(share.binding.shareText);
        ServerStandIn.deliver();
        server.recorded();
        com.valmelia.module.thermometer.ui.activity.sharerecord.ShareRecordActivity shares = Robolectric.buildActivity(
                com.valmelia.module.thermometer.ui.activity.sharerecord.ShareRecordActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertEquals("/monitor/record/temperature/share/list", server.recorded().getRequestUrl().encodedPath());
        com.valmelia.module.thermometer.ui.adapter.ThermometerShareRecordAdapter.ThermometerRoundViewHolder row =
                (com.valmelia.module.thermometer.ui.adapter.ThermometerShareRecordAdapter.ThermometerRoundViewHolder) shares.binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("13800000000", row.binding.tvPhone.getText().toString());
    }

    @Test
    public void theListOfSharesShowsThePeakInTheUnitChosenInTheSettings() throws Exception {
        ARouter.getInstance().build("/thermometer/setting_activity").navigation();
        com.valmelia.module.thermometer.ui.activity.setting.ThermometerSettingActivity settings = Robolectric.buildActivity(
                com.valmelia.module.thermometer.ui.activity.setting.ThermometerSettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Touch.tap(settings.binding.unitLayout);
        com.valmelia.module.device.DeviceServer.choose(settings, "DeviceSettingChoiceDialogFragment", 1);
        UserManager.saveUserInfo(new com.google.gson.Gson().fromJson("{\"id\":7}", com.valmelia.library.model.model.bean.UserInfoBean.class));
        server.answer("{\"list\":[{\"id\":12,\"startTime\":1700000000000,\"maxValue\":3800,\"phone\":\"13800000000\"}]}");

        Touch.tap(share.findViewById(R.id.tvRightBtn));
        com.valmelia.module.thermometer.ui.activity.sharerecord.ShareRecordActivity shares = Robolectric.buildActivity(
                com.valmelia.module.thermometer.ui.activity.sharerecord.ShareRecordActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        com.valmelia.module.thermometer.ui.adapter.ThermometerShareRecordAdapter.ThermometerRoundViewHolder row =
                (com.valmelia.module.thermometer.ui.adapter.ThermometerShareRecordAdapter.ThermometerRoundViewHolder) shares.binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("100.4" + share.getString(R.string.unit_f), row.binding.tvMax.getText().toString());
    }
}
