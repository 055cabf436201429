package com.valmelia.module.multi.jaundice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.ComponentName;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.multi.luckbaby.jaundice.JaundiceBleService;
import com.valmelia.module.multi.ui.fragment.tallanor.TallanorFragment;
import com.valmelia.luckbaby.host.Touch;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.ui.activity.icterusreply.TallanorReplyActivity;
import org.robolectric.shadows.ShadowToast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.UUID;

import api.ServerStandIn;
import app.config.UserManager;
import app.database.JaundiceDatabase;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The jaundice tab of the main screen (TallanorFragment, home mode): the meter's readings fill the
 * card of the selected measuring site.
 */
@RunWith(RobolectricTestRunner.class)
public class TallanorFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private JaundiceBleService service;

    @Before
    public void start() throws IOException {
        server.start();
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":null}");
            }
        });
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7}", UserInfoBean.class));
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        service = Robolectric.setupService(JaundiceBleService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, JaundiceBleService.class), service.onBind(null));
    }

    @After
    public void stop() throws IOException {
        server.stop();
        if (JaundiceDatabase.instance != null) {
            JaundiceDatabase.instance.close();
            JaundiceDatabase.instance = null;
        }
    }

    @Test
    public void aReadingFillsTheSelectedSite() {
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TallanorFragment tab = TallanorFragment.newInstance(true);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                UUID.fromString(JaundiceBleService.NOTIFY_UUID), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        characteristic.setValue(new byte[]{0x55, (byte) 0xAA, 0x08, 0x00, (byte) 0xA6, 0x7D, 0x00, (byte) 0xCA});
        service.handleCharacteristicData(characteristic);
        shadowOf(Looper.getMainLooper()).idle();

        // The head is the site selected first.
        assertEquals("12.5", tab.binding.cardHead.tvValue.getText().toString());
        // Save, at the foot of the page, first asks for the baby's details.
        Touch.tap(tab.binding.btnSave);
        assertEquals(tab.getString(R.string.multi_jaundice_fetus_info_not_tip), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theReplyCountIsAskedForTheShownBaby() {
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/tallanor/index")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"children\":[{\"id\":31,\"name\":\"Mia\"}]}}");
                }
                boolean forMia = path.startsWith("/user/monitor/consult/not/read/count")
                        && path.contains("childId=31") && path.contains("type=5");
                return new MockResponse().setBody("{\"code\":200,\"data\":" + (forMia ? 3 : 0) + "}");
            }
        });
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TallanorFragment tab = TallanorFragment.newInstance(true);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ServerStandIn.deliver();

        assertEquals("Mia", tab.binding.tvBabyName.getText().toString());
        assertEquals("3", tab.binding.tvReplyCount.getText().toString());

        Touch.tap(tab.binding.llReply);
        assertEquals(TallanorReplyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDeviceRowShowsOnlyWhileConnectedAndItsCloseIconDisconnects() {
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TallanorFragment tab = TallanorFragment.newInstance(true);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // Neither the close icon nor an empty tip's buttons show before anything is connected or asked.
        assertFalse(tab.binding.ivDeviceClose.isShown());
        assertFalse(tab.binding.includeTips.cancelView.isShown());

        service.handler.sendEmptyMessage(JaundiceBleService.MSG_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(tab.binding.ivDeviceClose);

        assertEquals(tab.getString(R.string.multi_tallanor_not_connect), tab.binding.tvState.getText().toString());
        assertFalse(tab.binding.ivDeviceClose.isShown());
    }
}
