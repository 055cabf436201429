package com.valmelia.module.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.module.device.ui.activity.mydevice.MyDeviceActivity;
import com.valmelia.module.device.ui.activity.search.DeviceSearchActivity;
import com.valmelia.module.device.ui.adapter.ThermometerBluetoothSearchAdapter;
import com.valmelia.module.device.ui.fragment.search.DeviceSearchFragment;
import com.valmelia.module.thermometer.ui.activity.choiceBaby.ChoiceBabyActivity;
import com.valmelia.module.thermometer.ui.activity.monitor.ThermometerMonitorActivity;
import com.valmelia.module.thermometer.ui.activity.pair.ThermometerPairActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The Bluetooth search for one monitor type (here the thermometer): with the user's baby loaded,
 * the search starts, a peripheral that advertises is listed, and choosing it opens monitoring
 * for that baby on that device.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSearchActivityTest {
    private final DeviceServer server = new DeviceServer();
    private BluetoothAdapter adapter;

    @Before
    public void start() throws Exception {
        server.start();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A phone with room for the recordings (1 GiB free).
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 << 20, 1 << 18, 1 << 18);
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        server.on("/user/child/list", "[{\"id\":5,\"name\":\"Mia\",\"gender\":2}]");
        server.on("/monitor/record/temperature/index", "{\"normalRange\":{\"max\":37.5,\"min\":36.0}}");
    }

    @After
    public void close() throws Exception {
        server.stop();
    }

    @Test
    public void aFoundThermometerOpensMonitoringForTheBaby() {
        ARouter.getInstance().build("/device/search_device_activity").withInt("MonitorType", 8).navigation();
        DeviceSearchActivity search = DeviceServer.open(DeviceSearchActivity.class);
        DeviceServer.settle();
        DeviceSearchFragment fragment = search.searchFragment;
        assertEquals("Mia", fragment.binding.userText.getText().toString());

        BluetoothDevice thermometer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(thermometer).setName("T-Ther01");
        BluetoothAdapter.LeScanCallback scan = shadowOf(adapter).getLeScanCallbacks().iterator().next();
        scan.onLeScan(thermometer, -50, new byte[0]);
        DeviceServer.deliver();
        assertEquals(1, fragment.scanAdapter.getItemCount());

        RecyclerView list = fragment.binding.recycler;
        ThermometerBluetoothSearchAdapter.ThermometerViewHolder row =
                (ThermometerBluetoothSearchAdapter.ThermometerViewHolder) list.findViewHolderForAdapterPosition(0);
        DeviceServer.tap(row.getBinding().rootLayout);

        ShadowActivity.IntentForResult monitor = shadowOf(search).getNextStartedActivityForResult();
        assertNotNull(monitor);
        assertEquals(ThermometerMonitorActivity.class.getName(), monitor.intent.getComponent().getClassName());
        assertEquals("00:11:22:33:44:55", ((BluetoothDevice) monitor.intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)).getAddress());
        assertEquals(5, ((BabyInfoBean) monitor.intent.getSerializableExtra("UserInfo")).getId());
    }

    @Test
    public void theBabyIsChangedFromItsRow() {
        ARouter.getInstance().build("/device/search_device_activity").withInt("MonitorType", 8).navigation();
        DeviceSearchActivity search = DeviceServer.open(DeviceSearchActivity.class);
        DeviceServer.settle();

        DeviceServer.tap(search.searchFragment.binding.userLayout);

        assertEquals(ChoiceBabyActivity.class.getName(), shadowOf(search).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void theBackArrowClosesTheSearch() {
        ARouter.getInstance().build("/device/search_device_activity").withInt("MonitorType", 8).navigation();
        DeviceSearchActivity search = DeviceServer.open(DeviceSearchActivity.class);
        DeviceServer.settle();

        DeviceServer.tap(search.searchFragment.binding.titleBinding.imgLeftBtn);

        assertTrue(search.isFinishing());
    }

    @Test
    public void myDevicesThermometerRowPairsAFoundThermometer() {
        server.on("/user/device/info", "{\"deviceNo\":\"LC2024001\",\"deviceName\":\"Monitor\"}");
        ARouter.getInstance().build("/device/my_device_activity").navigation();
        MyDeviceActivity devices = DeviceServer.open(MyDeviceActivity.class);
        DeviceServer.settle();
        devices.binding.recyclerView.scrollToPosition(2);
        DeviceServer.settle();
        DeviceServer.tap(devices.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvSetting));
        DeviceSearchActivity search = DeviceServer.open(DeviceSearchActivity.class);
        DeviceServer.settle();

        BluetoothDevice thermometer = adapter.getRemoteDevice("00:11:22:33:44:56");
        shadowOf(thermometer).setName("T-Ther02");
        shadowOf(adapter).getLeScanCallbacks().iterator().next().onLeScan(thermometer, -50, new byte[0]);
        DeviceServer.deliver();
        DeviceServer.tap(((ThermometerBluetoothSearchAdapter.ThermometerViewHolder) search.searchFragment.binding.recycler
                .findViewHolderForAdapterPosition(0)).getBinding().rootLayout);

        Intent pair = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(ThermometerPairActivity.class.getName(), pair.getComponent().getClassName());
        assertEquals("00:11:22:33:44:56", ((BluetoothDevice) pair.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)).getAddress());
    }
}
