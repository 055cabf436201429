package com.valmelia.module.urine.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.UrineData;
import com.valmelia.module.urine.room.bean.MonitorRecordBean;
import com.valmelia.module.urine.ui.activity.record.UrinalysisRecordActivity;
import com.valmelia.module.urine.ui.activity.result.MonitorResultActivity;
import com.valmelia.module.urine.ui.adapter.ChoiceFamilyMembersAdapter;
import com.valmelia.module.urine.ui.dialog.MonitorSearchDialogFragment;
import com.valmelia.module.urine.ui.dialog.UrinalysisSelectUserDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.urine.ui.fragment.record.UrinalysisRecordFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import api.ServerStandIn;
import app.config.UserManager;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import com.valmelia.luckbaby.host.Touch;

/**
 * The urine records: the ones on the server page by page, the ones still on this phone, each
 * opening its result.
 */
@RunWith(RobolectricTestRunner.class)
public class UrinalysisRecordActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private final List<String> asked = new ArrayList<>();
    private UrinalysisRecordFragment records;
    private int refusals;

    @Before
    public void open() throws Exception {
        server.start();
        CheckDoubleClick.lastClickTime = System.currentTimeMillis() - CheckDoubleClick.MIN_CLICK_DELAY_TIME;
        UrineData.record(app, 1_765_000_000_000L, 3, 4, 2, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 1);
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                asked.add(path);
                if (refusals > 0 && path.endsWith("/urine/list")) {
                    refusals--;
                    return new MockResponse().setBody("{\"code\":500,\"msg\":\"busy\",\"data\":null}");
                }
                String data = path.endsWith("/urine/list")
                        ? "{\"list\":[{\"id\":41,\"memberId\":7,\"memberName\":\"Ann\",\"memberType\":1,\"testPaperId\":14,"
                        + "\"testTime\":\"2026-12-14 09:30:00\",\"testResult\":\"[3,4,1,1,1,1,1,1,1,1,1,2,2,1]\",\"normalCount\":14}]}"
                        : "[{\"memberId\":7,\"name\":\"Ann\",\"gender\":0,\"memberType\":1}]";
                return new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}");
            }
        });
        ARouter.getInstance().build("/urinalysis/urinalysis_record_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UrinalysisRecordActivity.class.getName(), started.getComponent().getClassName());
        UrinalysisRecordActivity activity = Robolectric.buildActivity(UrinalysisRecordActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        records = (UrinalysisRecordFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    @After
    public void close() throws Exception {
        server.stop();
        UrineData.closeDatabase();
    }

    @Test
    public void theRecordsOnTheServerAreListed() {
        assertEquals(true, asked.contains("/monitor/record/urine/list"));
        assertEquals(1, records.adapter.getItemCount());
        MonitorRecordBean shown = records.recordList.get(0);
        assertEquals("Ann", shown.getUserName());
        assertEquals(14, shown.getTestPaperCode());
    }

    /** The next request the server gets that starts so, the others passed over. */
    private RecordedRequest next(String start) throws InterruptedException {
        RecordedRequest request;
        do {
            request = server.server.takeRequest(1, java.util.concurrent.TimeUnit.SECONDS);
        } while (request != null && !request.getPath().startsWith(start));
        return request;
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        refusals = 1;
        records.binding.refreshLayout.autoLoadMore();
        // the footer shows the failure, then closes
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        records.binding.refreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        assertNotNull(next("/monitor/record/urine/list?limit=10&page=2"));
        assertNotNull(next("/monitor/record/urine/list?limit=10&page=2"));
    }

    @Test
    public void aSearchByPaperReloadsTheListAndShowsItsTag() throws Exception {
        Touch.tap(records.binding.layoutSearch);
        MonitorSearchDialogFragment search = (MonitorSearchDialogFragment) records.getChildFragmentManager().findFragmentByTag("MonitorSearchDialogFragment");
        Touch.tap(search.recyclerView.getChildAt(0));
        Touch.tap(search.rootView.findViewById(R.id.tvAgree));

        // the first paper of the list, the 14-item one
        assertEquals("GET", next("/monitor/record/urine/list?limit=10&page=1&testPaperId=14").getMethod());
        assertEquals(1, records.binding.addView.getChildCount());
    }

    @Test
    public void aSearchByAMemberPickedInTheListAsksForThatMember() throws Exception {
        Touch.tap(records.binding.layoutSearch);
        MonitorSearchDialogFragment search = (MonitorSearchDialogFragment) records.getChildFragmentManager().findFragmentByTag("MonitorSearchDialogFragment");
        Touch.tap(search.userNameView);
        UrinalysisSelectUserDialogFragment picker = (UrinalysisSelectUserDialogFragment) records.getChildFragmentManager().findFragmentByTag("UrinalysisSelectUserDialogFragment");
        RecyclerView members = picker.rootView.findViewById(R.id.recycler);
        Touch.tap(((ChoiceFamilyMembersAdapter.ChoiceFamilyMembersViewHolder) members.findViewHolderForAdapterPosition(0)).binding.rootLayout);
        Touch.tap(search.rootView.findViewById(R.id.tvAgree));

        assertEquals("GET", next("/monitor/record/urine/list?limit=10&page=1&memberId=7").getMethod());
    }

    @Test
    public void allTheRecordsOnThePhoneAreChosenAndUploaded() throws Exception {
        UserManager.saveUserInfo(new com.google.gson.Gson().fromJson("{\"id\":7}", com.valmelia.library.model.model.bean.UserInfoBean.class));
        Touch.tap(records.binding.layoutUnUploaded);
        records.binding.recycler.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(records.binding.tvAll);
        Touch.tap(records.binding.tvUpload);
        Touch.tap(((TipsContentDialogFragment) records.getChildFragmentManager().findFragmentByTag("UploadTipsContentDialogFragment")).confirmView);

        assertEquals("POST", next("/monitor/record/urine/upload").getMethod());
    }

    @Test
    public void anUploadWithNoRecordChosenAsksForOneOnceTheListHasLoaded() {
        Touch.tap(records.binding.layoutUnUploaded);
        records.binding.recycler.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(records.binding.tvUpload);

        assertEquals(app.getString(R.string.please_select_upload_record), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRecordsOnThePhoneAreListedAndOpenTheirResult() {
        Touch.tap(records.binding.layoutUnUploaded);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, records.adapter.getItemCount());
        assertEquals(1_765_000_000_000L, records.recordList.get(0).getCreateTime());
        assertEquals(1, records.recordList.get(0).getExceptionCount());

        CheckDoubleClick.lastClickTime = System.currentTimeMillis() - CheckDoubleClick.MIN_CLICK_DELAY_TIME;
        Touch.tap(records.binding.recycler.getChildAt(0));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MonitorResultActivity.class.getName(), opened.getComponent().getClassName());
    }
}
