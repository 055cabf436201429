package com.valmelia.module.urine.monitor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.room.UrineDatabase;
import com.valmelia.module.urine.room.bean.MonitorDetailBean;
import com.valmelia.module.urine.room.bean.MonitorRecordBean;
import com.valmelia.module.urine.ui.activity.family.UrinalysisFamilyActivity;
import com.valmelia.module.urine.ui.activity.monitor.UrinalysisMonitorActivity;
import com.valmelia.module.urine.ui.activity.result.MonitorResultActivity;
import com.valmelia.module.urine.ui.activity.useguide.UrinalysisUseGuideActivity;
import com.valmelia.module.urine.ui.dialog.UseHelpDialog;
import com.valmelia.module.urine.ui.fragment.monitor.UrinalysisMonitorFragment;
import com.valmelia.module.urine.urine.BLEBluetoothService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TestName;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowStatFs;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import api.ServerStandIn;
import app.config.LocalStateStore;
import app.config.UrinalysisStateStore;
import app.urine.db.MonitorDetailDao;
import app.urine.db.MonitorRecordDao;
import app.urine.db.PaperDao;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import com.valmelia.luckbaby.host.Touch;

/**
 * A urine test from the measurement screen: it is opened by its route, takes the paper data and
 * the family from the server, finds the analyser in a scan, connects through the urine Bluetooth
 * service and turns the frames the analyser sends into a saved record, then opens the result.
 */
@RunWith(RobolectricTestRunner.class)
public class UrinalysisMonitorTest {
    private static final UUID FED6 = UUID.fromString("0000fed6-0000-1000-8000-00805f9b34fb");
    private static final UUID FFF2 = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");

    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private final TestScheduler clock = new TestScheduler();
    private ServiceController<BLEBluetoothService> serviceController;
    private BLEBluetoothService service;
    private ActivityController<UrinalysisMonitorActivity> controller;
    private UrinalysisMonitorActivity activity;
    private UrinalysisMonitorFragment monitor;
    private BluetoothDevice analyser;
    @Rule
    public final TestName test = new TestName();

    @Before
    public void open() throws Exception {
        server.start();
        // a fresh start of the app: no click yet for the double-click guard
        CheckDoubleClick.lastClickTime = System.currentTimeMillis() - CheckDoubleClick.MIN_CLICK_DELAY_TIME;
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        final String paper = read("urine-analysis.json");
        final String paperEn = read("urine-analysis-en.json");
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                if (path.endsWith("urine-analysis.json")) {
                    // the server has lost this file in one case
                    return test.getMethodName().startsWith("aPaperFile") ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(paper);
                }
                if (path.endsWith("urine-analysis-en.json")) {
                    return new MockResponse().setBody(paperEn);
                }
                // a new user has no family yet
                return new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":"
                        + (test.getMethodName().startsWith("aNewUser") ? "[]}" : "[{\"memberId\":7,\"name\":\"Ann\",\"gender\":0,\"memberType\":1}]}"));
            }
        });
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 1_000_000, 1_000_000);
        shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // the 14-item paper was chosen before
        LocalStateStore.setPaperCode(14);

        serviceController = Robolectric.buildService(BLEBluetoothService.class).create();
        service = serviceController.get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BLEBluetoothService.class), service.onBind(null));
        analyser = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(analyser).setName("URINE-A1");

        ARouter.getInstance().build("/urinalysis/urinalysis_monitor_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UrinalysisMonitorActivity.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildActivity(UrinalysisMonitorActivity.class, started).setup();
        activity = controller.get();
        monitor = (UrinalysisMonitorFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        // the two paper files arrive on the network threads
        long until = System.currentTimeMillis() + 5000;
        while (monitor.paperList == null || PaperDao.getByCode(app, 14) == null) {
            assertTrue("no paper data", System.currentTimeMillis() < until);
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    @After
    public void close() throws Exception {
        // the screen is left and the service, unbound, ends, as in the app
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        serviceController.destroy();
        server.stop();
        if (UrineDatabase.instance != null) {
            UrineDatabase.instance.close();
            UrineDatabase.instance = null;
        }
    }

    /** The server has the paper data the app ships. */
    private String read(String asset) throws Exception {
        try (java.io.InputStream in = app.getAssets().open(asset)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Finds the analyser in a scan and connects to it. */
    private void connect() {
        Touch.tap(monitor.binding.tvStart);
        idle();
        byte[] advertisement = {0x02, 0x01, 0x06, (byte) 0xff, (byte) 0xa8, 0x11, 0x10, 0x21};
        monitor.leScanCallback.onLeScan(analyser, -50, advertisement);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(1, monitor.searchAdapter.getItemCount());
        Touch.tap(monitor.binding.recycler.getChildAt(0).findViewById(R.id.cardView));
        idle();
        assertNotNull(monitor.bleService);

        BluetoothGattService gattService = new BluetoothGattService(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        gattService.addCharacteristic(new BluetoothGattCharacteristic(FED6, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0));
        gattService.addCharacteristic(new BluetoothGattCharacteristic(FFF2, BluetoothGattCharacteristic.PROPERTY_WRITE, 0));
        shadowOf(service.gatt).addDiscoverableService(gattService);
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_CONNECTED);
        service.gattCallback.onMtuChanged(service.gatt, 500, 0);
        idle();
    }

    /** A frame from the analyser, with its checksum. */
    private static byte[] frame(int cmd, int... data) {
        byte[] frame = new byte[7 + data.length];
        frame[0] = 0x55;
        frame[1] = (byte) 0xAA;
        frame[2] = (byte) frame.length;
        frame[5] = (byte) cmd;
        for (int i = 0; i < data.length; i++) {
            frame[6 + i] = (byte) data[i];
        }
        for (int i = 0; i < frame.length - 1; i++) {
            frame[frame.length - 1] += frame[i];
        }
        return frame;
    }

    private void analyserSends(byte[] frame) {
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(FED6, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notify.setValue(frame);
        service.gattCallback.onCharacteristicChanged(service.gatt, notify);
        idle();
    }

    /** The result of a 14-item paper: one level and three colour bytes per item. */
    private static byte[] result(int code, int... levels) {
        int[] data = new int[2 + levels.length * 4];
        data[0] = code;
        for (int i = 0; i < levels.length; i++) {
            data[2 + i * 4] = levels[i];
            data[3 + i * 4] = 200;
            data[4 + i * 4] = 180;
            data[5 + i * 4] = 40 + i;
        }
        return frame(0x41, data);
    }

    private static byte[] imagePacket(int id, int total, int length) {
        int[] data = new int[8 + length];
        data[0] = id;
        data[2] = length;
        data[6] = total;
        return frame(0x43, data);
    }

    @Test
    public void aNewUserOpensTheFamilyListFromTheUserRow() {
        Touch.tap(monitor.binding.tvUser);

        assertEquals(UrinalysisFamilyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPaperFileTheServerLacksIsTakenFromTheApp() {
        assertNotNull(monitor.paperData);
        assertNotNull(PaperDao.getByCode(app, 14));
    }

    @Test
    public void aUrineTestIsSavedAndItsResultOpened() {
        assertEquals("Ann", monitor.binding.tvUser.getText().toString());
        connect();

        // the analyser says it is the older kind: the chosen paper is written to it
        analyserSends(frame(0x46, 0x00));
        assertArrayEquals(new byte[]{0x55, (byte) 0xAA, 0x0B, 0x00, 0x00, 0x46, 0x0E, 0x00, 0x00, 0x00,
                (byte) (0x55 + 0xAA + 0x0B + 0x46 + 0x0E)}, shadowOf(service.gatt).getLatestWrittenBytes());

        analyserSends(frame(0x44, 0x00, 0x00, 1, 0));
        assertTrue(monitor.progressDialog.isShowing());
        analyserSends(result(14, 3, 4, 2, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 1));
        analyserSends(imagePacket(1, 2, 120));
        shadowOf(app).clearNextStartedActivities();
        analyserSends(imagePacket(2, 2, 30));

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MonitorResultActivity.class.getName(), opened.getComponent().getClassName());
        MonitorRecordBean shown = (MonitorRecordBean) opened.getSerializableExtra("Model");
        MonitorRecordBean saved = MonitorRecordDao.getByCreateTime(app, shown.getCreateTime());
        assertEquals("[3, 4, 2, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 1]", saved.getResults());
        assertEquals(7, saved.getUserId());
        assertEquals(14, saved.getTestPaperCode());
        // every level is within its item's range but protein's (level 2, range 1..1)
        assertEquals(1, saved.getExceptionCount());
        assertEquals(13, saved.getNormalResultCount());
        assertNotNull(saved.getImage());
        List<MonitorDetailBean> items = MonitorDetailDao.getListByRecordId(app, saved.getId());
        assertEquals(14, items.size());
        assertEquals(2, items.get(2).getResultType());
        assertEquals(14, LocalStateStore.getPaperCode());
    }

    @Test
    public void leavingTheScreenStopsReadingTheAnalyser() throws Exception {
        connect();
        Thread reader = service.readThread;
        // the reader waits on the pipe for the analyser's first frame
        long until = System.currentTimeMillis() + 5000;
        while (reader.getState() != Thread.State.TIMED_WAITING) {
            assertTrue("the reader never waited", System.currentTimeMillis() < until);
            Thread.sleep(20);
        }

        controller.pause().stop().destroy();

        reader.join(3000);
        assertFalse(reader.isAlive());
    }

    @Test
    public void aStripOfAnUnknownPaperIsRefused() {
        connect();
        analyserSends(frame(0x44, 0x00, 0x00, 1, 0));
        analyserSends(result(99, 1, 1, 1));
        analyserSends(imagePacket(1, 1, 30));

        assertTrue(monitor.results.isEmpty());
        assertEquals(monitor.getString(R.string.paper_error_tip),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(MonitorRecordDao.getAll(app).isEmpty());
    }

    @Test
    public void anOpenDoorStopsTheMeasurement() {
        connect();
        analyserSends(frame(0x44, 0x00, 0x00, 1, 0));
        analyserSends(frame(0x44, 0x00, 0x00, 0, 1));

        assertTrue(!monitor.progressDialog.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(monitor.getString(R.string.restart_state_door),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void aNewcomerIsOfferedTheTutorialAndCanSayNotAgain() {
        // the tutorial link under the list is the expectant mother's; others are asked on opening
        assertFalse(monitor.binding.tvHelp.isShown());
        UseHelpDialog help = (UseHelpDialog) monitor.getChildFragmentManager().findFragmentByTag("UseHelpDialog");
        Touch.tap(help.rootView.findViewById(R.id.tvNotRemind));
        Touch.tap(help.rootView.findViewById(R.id.tvAgree));

        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(UrinalysisUseGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("/app-h5/urine-analysis/help/#/", guide.getStringExtra("WebViewUrl"));
        assertFalse(help.isAdded());
        assertTrue(UrinalysisStateStore.getIsNotRemindUseHelp());
    }

    @Test
    public void aMeasurementThatNeverEndsIsGivenUpAfterAHundredSeconds() {
        connect();
        analyserSends(frame(0x46, 0x00));
        analyserSends(frame(0x44, 0x00, 0x00, 1, 0));
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        idle();
        assertEquals(5, monitor.progressDialog.seekBar.getProgress());
        assertEquals(monitor.waitText, monitor.progressDialog.contentText.getText().toString());

        clock.advanceTimeBy(100, TimeUnit.SECONDS);
        idle();
        assertFalse(monitor.progressDialog.isShowing());
        assertEquals(monitor.getString(R.string.single_monitor_error_tip), ShadowToast.getTextOfLatestToast());
    }
}
