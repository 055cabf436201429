package com.valmelia.module.spo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.PrRecordDataBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.room.bean.PrTelviVexBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.spo2.databinding.ItemPrTelviVexLayoutBinding;
import com.valmelia.module.spo2.ui.activity.record.PrRecordActivity;
import com.valmelia.module.spo2.ui.adapter.PrRecordAdapter;
import com.valmelia.module.spo2.ui.fragment.recordlocal.PrRecordLocalFragment;
import com.valmelia.module.spo2.ui.fragment.recordupload.PrTelviVexUploadFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import api.ServerStandIn;
import app.config.UserManager;
import app.telvivex.TelviVexUtils;
import app.database.PrSpo2Database;
import db.TelviVexRepository;
import storage.AppStorage;
import okhttp3.MultipartBody;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import com.valmelia.luckbaby.host.Touch;

/**
 * The SpO2 records screen, opened by its route: the uploaded tab lists what the server answers,
 * the local tab lists the stored sessions and uploads one, which then leaves the local list.
 */
@RunWith(RobolectricTestRunner.class)
public class PrRecordActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private final List<String> requests = new ArrayList<>();
    private String listAnswer = "{\"list\":[]}";
    private String uploadAnswer = "{\"code\":200,\"msg\":\"ok\",\"data\":{}}";
    private PrRecordActivity screen;

    @Before
    public void start() throws IOException {
        server.start();
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                requests.add(request.getMethod() + " " + path);
                if (path.equals("/monitor/record/pulse/ox/list")) {
                    return new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":" + listAnswer + "}");
                }
                if (path.equals("/monitor/record/pulse/ox/remove")) {
                    listAnswer = "{\"list\":[]}";
                }
                if (path.equals("/monitor/record/pulse/ox/upload")) {
                    return new MockResponse().setBody(uploadAnswer);
                }
                return new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":null}");
            }
        });
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7}", UserInfoBean.class));
        // The app's "local" storage folder, which an installed app already has (the record files
        // are written one level below it).
        new File(AppStorage.getRootDir(), "local").mkdirs();
    }

    @After
    public void stop() throws IOException {
        server.stop();
        if (PrSpo2Database.instance != null) {
            PrSpo2Database.instance.close();
            PrSpo2Database.instance = null;
        }
    }

    private void storeSession(long startTime) {
        PrTelviVexBean record = new PrTelviVexBean();
        record.setUserId(7);
        record.setStartTime(startTime);
        record.setEndTime(startTime + 10);
        record.setBase("{\"userId\":7,\"startTime\":" + startTime + ",\"spo2\":{\"min\":93},\"pr\":{\"min\":70,\"max\":80}}");
        record.setData("[93, 70, 0, 0, 0, 0, 0, 0, 95, 80, 0, 0, 0, 0, 0, 0]");
        record.setAlarmSetting("[]");
        record.setConnectRecord("[]");
        TelviVexRepository.insert(app, record);
    }

    private void open() {
        ARouter.getInstance().build("/spo2/record_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PrRecordActivity.class.getName(), started.getComponent().getClassName());
        screen = Robolectric.buildActivity(PrRecordActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment fragment : screen.recordFragment.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The first local row, reached through the local tab as a user reaches it. */
    private ItemPrTelviVexLayoutBinding localRow(PrRecordLocalFragment local) {
        Touch.tap(screen.recordFragment.binding.tab.getTabAt(1).view);
        // No frames are drawn here: the pager's slide to the page is run to its end as frames would.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        screen.recordFragment.binding.vp.computeScroll();
        screen.recordFragment.binding.vp.computeScroll();
        PrRecordAdapter.PrSpo2RoundViewHolder row = (PrRecordAdapter.PrSpo2RoundViewHolder) local.binding.recycler.findViewHolderForAdapterPosition(0);
        return PrRecordAdapter.PrSpo2RoundViewHolder.getBinding(row);
    }

    /** Taps the upload button of the first local row. */
    private void tapUpload(PrRecordLocalFragment local) {
        Touch.tap(localRow(local).btUpload);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theUploadedTabListsTheServersRecords() {
        listAnswer = "{\"list\":[{\"id\":1,\"startTime\":1700000000,\"endTime\":1700000600,\"minSpo2\":95,\"maxPr\":88,\"minPr\":66},"
                + "{\"id\":2,\"startTime\":1700001000,\"endTime\":1700001600,\"minSpo2\":96,\"maxPr\":90,\"minPr\":60}]}";
        open();

        PrTelviVexUploadFragment uploaded = page(PrTelviVexUploadFragment.class);
        assertTrue(requests.contains("GET /monitor/record/pulse/ox/list"));
        assertEquals(2, uploaded.adapter.getItemCount());
    }

    @Test
    public void anUploadedRecordIsDeletedAndNoDataStandsOverIt() {
        listAnswer = "{\"list\":[{\"id\":1,\"startTime\":1700000000,\"endTime\":1700000600,\"minSpo2\":95,\"maxPr\":88,\"minPr\":66}]}";
        open();
        PrTelviVexUploadFragment uploaded = page(PrTelviVexUploadFragment.class);
        ItemPrTelviVexLayoutBinding row = PrRecordAdapter.PrSpo2RoundViewHolder.getBinding(
                (PrRecordAdapter.PrSpo2RoundViewHolder) uploaded.binding.recycler.findViewHolderForAdapterPosition(0));

        Touch.tap(row.btDelete);
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(((TipsContentDialogFragment) uploaded.getChildFragmentManager().findFragmentByTag("TipsBottomDialogFragment")).confirmView);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(requests.contains("POST /monitor/record/pulse/ox/remove"));
        Touch.tap(row.btDelete);
        assertNull(uploaded.getChildFragmentManager().findFragmentByTag("TipsBottomDialogFragment"));
    }

    @Test
    public void aLocalSessionIsUploadedAndLeavesTheLocalList() {
        storeSession(1700000000L);
        open();
        PrRecordLocalFragment local = page(PrRecordLocalFragment.class);
        assertEquals(1, local.adapter.getItemCount());
        assertEquals(93, local.adapter.records.get(0).getMinSpo2());

        tapUpload(local);
        TipsContentDialogFragment confirm = (TipsContentDialogFragment) local.getChildFragmentManager().findFragmentByTag("TipsBottomDialogFragment");
        Touch.tap(confirm.confirmView);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(requests.contains("POST /monitor/record/pulse/ox/upload"));
        assertTrue(TelviVexRepository.queryPrSpo2Records(app, 7).isEmpty());
    }

    @Test
    public void anUploadNamesItsValueFieldsPlainly() {
        storeSession(1700000000L);
        PrRecordDataBean record = new PrRecordDataBean();
        record.setStartTime(1700000000L);
        StringBuilder names = new StringBuilder();
        for (MultipartBody.Part part : TelviVexUtils.buildUploadParts(record, app)) {
            names.append(part.headers().get("Content-Disposition"));
        }
        for (String field : new String[]{"avgPr", "minSpo2", "minPr", "maxPr", "minTemp", "maxTemp"}) {
            assertTrue(names.toString(), names.toString().contains("name=\"" + field + "\""));
        }
    }

    @Test
    public void aRefusedUploadKeepsTheLocalSession() {
        uploadAnswer = "{\"code\":500,\"msg\":\"busy\",\"data\":null}";
        storeSession(1700000000L);
        open();
        PrRecordLocalFragment local = page(PrRecordLocalFragment.class);

        tapUpload(local);
        Touch.tap(((TipsContentDialogFragment) local.getChildFragmentManager().findFragmentByTag("TipsBottomDialogFragment")).confirmView);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(requests.contains("POST /monitor/record/pulse/ox/upload"));
        assertEquals(1, TelviVexRepository.queryPrSpo2Records(app, 7).size());
    }

    @Test
    public void aRefusedUploadClosesTheLoading() {
        uploadAnswer = "{\"code\":500,\"msg\":\"busy\",\"data\":null}";
        storeSession(1700000000L);
        open();
        PrRecordLocalFragment local = page(PrRecordLocalFragment.class);

        tapUpload(local);
        Touch.tap(((TipsContentDialogFragment) local.getChildFragmentManager().findFragmentByTag("TipsBottomDialogFragment")).confirmView);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(local.progressHud.isShowing());
    }

    @Test
    public void aLocalSessionIsDeletedAfterConfirming() {
        storeSession(1700000000L);
        open();
        PrRecordLocalFragment local = page(PrRecordLocalFragment.class);
        ItemPrTelviVexLayoutBinding row = localRow(local);

        Touch.tap(row.btDelete);
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(((TipsContentDialogFragment) local.getChildFragmentManager().findFragmentByTag("TipsBottomDialogFragment")).confirmView);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(TelviVexRepository.queryPrSpo2Records(app, 7).isEmpty());
        assertTrue(requests.stream().noneMatch(r -> r.endsWith("/upload")));
        // "No data" stands over the deleted row: a touch there reaches nothing of it.
        Touch.tap(row.btDelete);
        assertNull(local.getChildFragmentManager().findFragmentByTag("TipsBottomDialogFragment"));
    }

    @Test
    public void aLocalSessionOpensItsDetails() {
        storeSession(1700000000L);
        open();
        PrRecordLocalFragment local = page(PrRecordLocalFragment.class);

        Touch.tap(localRow(local).rootLayout);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(com.valmelia.module.spo2.ui.activity.detail.PrDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1700000000L, ((com.valmelia.library.model.model.bean.PrRecordDataBean) started.getSerializableExtra("Model")).getStartTime());
    }
}
