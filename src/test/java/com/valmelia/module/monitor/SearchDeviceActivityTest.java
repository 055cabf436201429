package com.valmelia.module.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.device.DeviceServer;
import com.valmelia.module.monitor.ui.activity.search.SearchDeviceActivity;
import com.valmelia.module.monitor.ui.adapter.HeartBluetoothSearchAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.LocalStateStore;

/**
 * The fetal monitor search: the search button scans over Bluetooth LE; a monitor that advertises
 * is listed, and choosing it opens the monitoring screen of the monitor kind in use with that
 * device over BLE.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchDeviceActivityTest {
    private final DeviceServer server = new DeviceServer();

    @Before
    public void start() throws Exception {
        server.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT);
        LocalStateStore.setIsEfm60E(true);
    }

    @After
    public void close() throws Exception {
        server.stop();
    }

    @Test
    public void aFoundMonitorOpensMonitoringOverBle() {
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        ARouter.getInstance().build("/monitor/search_activity").navigation();
        SearchDeviceActivity search = DeviceServer.open(SearchDeviceActivity.class);

        DeviceServer.tap(search.binding.searchButton);
        BluetoothDevice monitor = adapter.getRemoteDevice("00:11:22:33:44:88");
        shadowOf(monitor).setName("LCeFM-01");
        shadowOf(monitor).setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadowOf(adapter).getLeScanCallbacks().iterator().next().onLeScan(monitor, -45, new byte[0]);
        DeviceServer.deliver();

        RecyclerView list = search.binding.recyclerView;
        HeartBluetoothSearchAdapter.DeviceViewHolder row = (HeartBluetoothSearchAdapter.DeviceViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("LCeFM-01", row.binding.tvName.getText().toString());
        DeviceServer.tap(row.binding.rootLayout);

        Intent monitoring = DeviceServer.started();
        assertEquals("com.taltavel.luckbaby.ui.activity.efm60e.Efm60eMonitorActivity", monitoring.getComponent().getClassName());
        assertEquals("00:11:22:33:44:88", ((BluetoothDevice) monitoring.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)).getAddress());
        assertTrue(monitoring.getBooleanExtra("isBLE", false));
    }
}
