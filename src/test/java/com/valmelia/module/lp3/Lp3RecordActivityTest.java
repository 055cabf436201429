package com.valmelia.module.lp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.room.bean.Lp3RecordBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.lp3.databinding.ItemLp3RecordLayoutBinding;
import com.valmelia.module.lp3.ui.activity.detail.Lp3DetailActivity;
import com.valmelia.module.lp3.ui.activity.record.Lp3RecordActivity;
import com.valmelia.module.lp3.ui.adapter.Lp3RecordAdapter;
import com.valmelia.module.lp3.ui.fragment.recordall.Lp3RecordAllFragment;
import com.valmelia.module.lp3.ui.fragment.recordlist.Lp3RecordListFragment;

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
import app.database.Lp3Database;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import repository.RecordRepository;
import storage.AppStorage;
import com.valmelia.luckbaby.host.Touch;
import com.valmelia.module.widget.ui.adapter.SelectBabyItemAdapter;

/**
 * The LP3 records screen, opened by its route: the uploaded tab lists the first baby's records the
 * server answers, the local tab uploads a stored session, which then leaves the local list.
 */
@RunWith(RobolectricTestRunner.class)
public class Lp3RecordActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private final List<String> requests = new ArrayList<>();
    private Lp3RecordActivity screen;
    private volatile boolean removed;
    private volatile String uploadBody;

    @Before
    public void start() throws IOException {
        server.start();
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                requests.add(request.getMethod() + " " + request.getRequestUrl().encodedPath()
                        + (request.getRequestUrl().query() == null ? "" : "?" + request.getRequestUrl().query()));
                String data = "null";
                if (path.equals("/user/child/list")) {
                    data = "[{\"id\":3,\"name\":\"Bao\"},{\"id\":4,\"name\":\"Bei\"}]";
                } else if (path.equals("/monitor/record/zendanor/list")) {
                    data = removed ? "{\"list\":[]}" : "{\"list\":[{\"id\":11,\"childId\":3,\"createTime\":1700000900,\"startTime\":1700000000,"
                            + "\"endTime\":1700000600,\"minSpo2\":95,\"maxPr\":88,\"minPr\":66,\"maxTemp\":3690}]}";
                } else if (path.equals("/monitor/record/zendanor/upload")) {
                    uploadBody = request.getBody().readUtf8();
                    data = "{}";
                } else if (path.equals("/monitor/record/zendanor/remove")) {
                    removed = true;
                }
                return new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}");
            }
        });
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7}", UserInfoBean.class));
        // The app's "local" storage folder, which an installed app already has.
        new File(AppStorage.getRootDir(), "local").mkdirs();
    }

    @After
    public void stop() throws IOException {
        server.stop();
        if (Lp3Database.instance != null) {
            Lp3Database.instance.close();
            Lp3Database.instance = null;
        }
    }

    private void open() {
        ARouter.getInstance().build("/lp3/record_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Lp3RecordActivity.class.getName(), started.getComponent().getClassName());
        screen = Robolectric.buildActivity(Lp3RecordActivity.class, started).setup().get();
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

    @Test
    public void theUploadedTabListsTheFirstBabysRecords() {
        open();

        Lp3RecordAllFragment uploaded = page(Lp3RecordAllFragment.class);
        assertEquals(3, uploaded.babyId);
        assertTrue(requests.contains("GET /monitor/record/zendanor/list?userId=7&childId=3&limit=10&page=1"));
        assertEquals(1, uploaded.recordAdapter.getItemCount());

        // The second baby's tab, touched on its name.
        Touch.tap(((SelectBabyItemAdapter.ThermometerRoundViewHolder) uploaded.binding.tabRecycler.findViewHolderForAdapterPosition(1)).getBinding().tvName);
        assertEquals(4, uploaded.babyId);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, ((SelectBabyItemAdapter.ThermometerRoundViewHolder) uploaded.binding.tabRecycler.findViewHolderForAdapterPosition(1)).getBinding().selectLayout.getVisibility());
    }

    private void storeSession() {
        Lp3RecordBean record = new Lp3RecordBean();
        record.setUserId(7);
        record.setBabyId(3);
        record.setBaby("{\"id\":3,\"name\":\"Bao\"}");
        record.setStartTime(1700000000L);
        record.setEndTime(1700000005L);
        record.setBase("{\"userId\":7,\"babyId\":3,\"spo2\":{\"min\":95},\"pr\":{\"min\":70,\"max\":72},\"temp\":{\"min\":3650,\"max\":3660}}");
        record.setData("[95, 70, 3650, 0, 0, 0, 0, 0, 96, 72, 3660, 0, 0, 0, 0, 0]");
        record.setAlarmSetting("[]");
        record.setConnectRecord("[]");
        RecordRepository.insertRecord(app, record);
    }

    /** The first local row, bound as the list binds it. */
    private ItemLp3RecordLayoutBinding localRow(Lp3RecordListFragment local) {
        Touch.tap(screen.recordFragment.binding.tabLayout.getTabAt(1).view);
        // No frames are drawn here: the pager's slide to the page is run to its end as frames would.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        screen.recordFragment.binding.pager.computeScroll();
        screen.recordFragment.binding.pager.computeScroll();
        Lp3RecordAdapter.Lp3RoundViewHolder row = (Lp3RecordAdapter.Lp3RoundViewHolder) local.binding.recycler.findViewHolderForAdapterPosition(0);
        return Lp3RecordAdapter.Lp3RoundViewHolder.getBinding(row);
    }

    private void confirm(Fragment local) {
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(((TipsContentDialogFragment) local.getChildFragmentManager().findFragmentByTag("TipsContentDialogFragment")).confirmView);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLocalSessionIsUploadedAndLeavesTheLocalList() {
        storeSession();
        open();
        Lp3RecordListFragment local = page(Lp3RecordListFragment.class);
        assertEquals(1, local.adapter.getItemCount());

        // The row's upload button, then the confirmation.
        Touch.tap(localRow(local).btUpload);
        confirm(local);

        assertTrue(requests.contains("POST /monitor/record/zendanor/upload"));
        assertTrue(RecordRepository.queryRecords(app, 7).isEmpty());
    }

    @Test
    public void anUploadNamesTheBabyAndTheValuesAsTheServerDoes() {
        storeSession();
        open();
        Lp3RecordListFragment local = page(Lp3RecordListFragment.class);
        Touch.tap(localRow(local).btUpload);
        confirm(local);

        assertTrue(uploadBody.contains("name=\"childId\"\r\n"));
        assertTrue(uploadBody.contains("name=\"avgPr\"\r\n"));
    }

    @Test
    public void aLocalSessionOpensItsDetails() {
        storeSession();
        open();

        Touch.tap(localRow(page(Lp3RecordListFragment.class)).rootLayout);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Lp3DetailActivity.class.getName(), started.getComponent().getClassName());
        Lp3DetailActivity details = Robolectric.buildActivity(Lp3DetailActivity.class, started).setup().get();

        // The samples stored with the session: pulse 70 and 72.
        assertEquals("95%", details.binding.tvMinSpo2.getText().toString());
        assertEquals("71bpm", details.binding.tvAvgPr.getText().toString());
    }

    @Test
    public void aLocalSessionIsDeletedAfterConfirming() {
        storeSession();
        open();
        Lp3RecordListFragment local = page(Lp3RecordListFragment.class);
        ItemLp3RecordLayoutBinding row = localRow(local);

        Touch.tap(row.btDelete);
        confirm(local);

        assertTrue(RecordRepository.queryRecords(app, 7).isEmpty());
        assertTrue(requests.stream().noneMatch(r -> r.endsWith("/upload")));
        // "No data" stands over the deleted row: a touch there reaches nothing of it.
        Touch.tap(row.btDelete);
        assertNull(local.getChildFragmentManager().findFragmentByTag("TipsContentDialogFragment"));
    }

    @Test
    public void anUploadedRecordIsDeletedAfterConfirming() {
        open();
        Lp3RecordAllFragment uploaded = page(Lp3RecordAllFragment.class);
        ItemLp3RecordLayoutBinding row = Lp3RecordAdapter.Lp3RoundViewHolder.getBinding((Lp3RecordAdapter.Lp3RoundViewHolder)
                uploaded.binding.recycler.findViewHolderForAdapterPosition(0));

        Touch.tap(row.btDelete);
        confirm(uploaded);

        assertTrue(requests.contains("POST /monitor/record/zendanor/remove"));
        // The server's empty list: "No data" stands over the deleted row.
        Touch.tap(row.btDelete);
        assertNull(uploaded.getChildFragmentManager().findFragmentByTag("TipsContentDialogFragment"));
    }
}
