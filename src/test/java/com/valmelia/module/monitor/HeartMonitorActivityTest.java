package com.valmelia.module.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.widget.ui.dialog.TipsRemindDialogFragment;
import com.valmelia.module.device.DeviceServer;
import com.valmelia.module.monitor.ui.activity.heart.HeartMonitorActivity;
import com.valmelia.module.monitor.ui.adapter.HeartBluetoothSearchAdapter;
import com.valmelia.module.monitor.ui.fragment.heart.HeartMonitorFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.config.LocalStateStore;
import app.config.UserManager;

/**
 * The heart-rate (Doppler) search: with Bluetooth on, the screen scans; a Bluetooth LE Doppler
 * that advertises is listed and choosing it opens the listening screen with that device; a
 * classic-Bluetooth device can't be used.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartMonitorActivityTest {
    private final DeviceServer server = new DeviceServer();
    private BluetoothAdapter adapter;
    private HeartMonitorFragment search;

    @Before
    public void open() throws Exception {
        server.start();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        long inTwentyWeeks = System.currentTimeMillis() + 20L * 7 * 24 * 3600 * 1000;
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":42,\"clientUseMode\":3,\"dueDate\":" + inTwentyWeeks + "}", UserInfoBean.class));

        ARouter.getInstance().build("/monitor/heart_monitor_activity").navigation();
        HeartMonitorActivity screen = DeviceServer.open(HeartMonitorActivity.class);
        DeviceServer.deliver();
        search = (HeartMonitorFragment) screen.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    @After
    public void close() throws Exception {
        server.stop();
    }

    private HeartBluetoothSearchAdapter.DeviceViewHolder advertise(String address, String name, int type) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setType(type);
        shadowOf(adapter).getLeScanCallbacks().iterator().next().onLeScan(device, -40, new byte[0]);
        DeviceServer.deliver();
        RecyclerView list = search.binding.recyclerView;
        return (HeartBluetoothSearchAdapter.DeviceViewHolder) list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void aFoundDopplerOpensListeningWithThatDevice() {
        HeartBluetoothSearchAdapter.DeviceViewHolder row = advertise("00:11:22:33:44:66", "Doppler-01", BluetoothDevice.DEVICE_TYPE_LE);
        assertEquals("Doppler-01", row.binding.tvName.getText().toString());

        DeviceServer.tap(row.binding.rootLayout);

        Intent listening = DeviceServer.started();
        assertEquals("com.taltavel.luckbaby.ui.activity.heartmonitor.MonitorHeartActivity", listening.getComponent().getClassName());
        assertEquals("00:11:22:33:44:66", ((BluetoothDevice) listening.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)).getAddress());
    }

    @Test
    public void inAnotherServiceModeTheRemindComesFirstAndCancelGoesOnListening() {
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":42,\"clientUseMode\":1,\"dueDate\":"
                + (System.currentTimeMillis() + 20L * 7 * 24 * 3600 * 1000) + "}", UserInfoBean.class));
        DeviceServer.tap(advertise("00:11:22:33:44:66", "Doppler-01", BluetoothDevice.DEVICE_TYPE_LE).binding.rootLayout);
        DeviceServer.deliver();
        assertNull(DeviceServer.started());

        TipsRemindDialogFragment remind = (TipsRemindDialogFragment) search.getChildFragmentManager().findFragmentByTag("TipsRemindDialogFragment");
        DeviceServer.tap(remind.cancelView);
        DeviceServer.deliver();

        assertEquals("com.taltavel.luckbaby.ui.activity.heartmonitor.MonitorHeartActivity", DeviceServer.started().getComponent().getClassName());
    }

    @Test
    public void theRemindsDontRemindTickKeepsItOpenForCancel() {
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":42,\"clientUseMode\":1,\"dueDate\":"
                + (System.currentTimeMillis() + 20L * 7 * 24 * 3600 * 1000) + "}", UserInfoBean.class));
        DeviceServer.tap(advertise("00:11:22:33:44:66", "Doppler-01", BluetoothDevice.DEVICE_TYPE_LE).binding.rootLayout);
        DeviceServer.deliver();
        TipsRemindDialogFragment remind = (TipsRemindDialogFragment) search.getChildFragmentManager().findFragmentByTag("TipsRemindDialogFragment");

        DeviceServer.tap(remind.noticeLayout);
        DeviceServer.deliver();
        assertTrue(remind.isAdded());
        assertTrue(LocalStateStore.getIsNotTipSwitchService());
        DeviceServer.tap(remind.cancelView);
        DeviceServer.deliver();

        assertEquals("com.taltavel.luckbaby.ui.activity.heartmonitor.MonitorHeartActivity", DeviceServer.started().getComponent().getClassName());
    }

    @Test
    public void withNoStoredUserAFoundDopplerOpensListening() {
        UserManager.saveUserInfo(null);
        DeviceServer.tap(advertise("00:11:22:33:44:66", "Doppler-01", BluetoothDevice.DEVICE_TYPE_LE).binding.rootLayout);
        DeviceServer.deliver();

        assertEquals("com.taltavel.luckbaby.ui.activity.heartmonitor.MonitorHeartActivity", DeviceServer.started().getComponent().getClassName());
    }

    @Test
    public void aClassicBluetoothDeviceCantBeUsed() {
        HeartBluetoothSearchAdapter.DeviceViewHolder row = advertise("00:11:22:33:44:77", "Speaker", BluetoothDevice.DEVICE_TYPE_CLASSIC);

        DeviceServer.tap(row.binding.rootLayout);

        assertEquals(search.getString(R.string.unable_to_connect_to_the_device), ShadowToast.getTextOfLatestToast());
        assertNull(DeviceServer.started());
    }

    @Test
    public void theRecordIconOpensTheHeartRecords() {
        DeviceServer.tap(search.binding.titleBar.imgRightBtn);

        Intent records = DeviceServer.started();
        assertEquals("com.valmelia.module.main.ui.activity.record.MonitorRecordActivity", records.getComponent().getClassName());
        assertEquals(1, records.getIntExtra("MonitorType", 0));
    }

    @Test
    public void theHelpRowOpensTheFetalHeartHelp() {
        DeviceServer.tap(search.binding.leftLayout);

        Intent help = DeviceServer.started();
        assertEquals("com.valmelia.module.monitor.ui.activity.help.UsingHelpActivity", help.getComponent().getClassName());
        assertEquals(9, help.getIntExtra("State", 0));
    }

    @Test
    public void theSearchButtonStartsTheListAfresh() {
        advertise("00:11:22:33:44:66", "Doppler-01", BluetoothDevice.DEVICE_TYPE_LE);
        assertEquals(1, search.binding.recyclerView.getAdapter().getItemCount());

        DeviceServer.tap(search.binding.shapeButton);
        DeviceServer.deliver();

        assertEquals(0, search.binding.recyclerView.getAdapter().getItemCount());
    }
}
