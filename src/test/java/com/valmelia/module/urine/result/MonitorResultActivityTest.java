package com.valmelia.module.urine.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.UrineData;
import com.valmelia.module.urine.room.bean.MonitorDetailBean;
import com.valmelia.module.urine.room.bean.MonitorRecordBean;
import com.valmelia.module.urine.ui.activity.paper.PaperDetailActivity;
import com.valmelia.module.urine.ui.activity.report.ReportUrinalysisActivity;
import com.valmelia.module.urine.ui.activity.result.MonitorResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ServerStandIn;
import app.config.UserManager;
import app.urine.db.MonitorDetailDao;
import app.urine.db.MonitorRecordDao;
import com.valmelia.luckbaby.host.Touch;

/**
 * The result of one urine test, opened by its route with the saved record: the summary and the
 * items split into abnormal and normal, the report, and the upload of the record to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorResultActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private MonitorRecordBean record;
    private MonitorResultActivity result;

    @Before
    public void open() throws Exception {
        server.start();
        // protein at level 2 is above its range, the other items are within theirs
        record = UrineData.record(app, 1_765_000_000_000L, 3, 4, 2, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 1);
        server.answer("[{\"memberId\":7,\"name\":\"Ann\",\"gender\":0,\"memberType\":1}]");
        ARouter.getInstance().build("/urinalysis/urinalysis_result_activity").withSerializable("Model", record).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MonitorResultActivity.class.getName(), started.getComponent().getClassName());
        result = Robolectric.buildActivity(MonitorResultActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() throws Exception {
        server.stop();
        UrineData.closeDatabase();
    }

    @Test
    public void theResultShowsTheAbnormalItemApart() {
        assertEquals("Ann", result.binding.tvName.getText().toString());
        assertEquals("1" + result.getString(R.string.item_exception), result.binding.tvResultState.getText().toString());
        assertEquals("13/14", result.binding.tvResultNumb.getText().toString());
        assertEquals(1, result.binding.recyclerBad.getAdapter().getItemCount());
        assertEquals(13, result.binding.recyclerGood.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, result.binding.tvUpload.getVisibility());
        // no photo and no colour card were kept with this record
        assertEquals(View.GONE, result.binding.layoutPhoto.getVisibility());
        assertEquals(View.GONE, result.binding.layoutGenerate.getVisibility());
    }

    @Test
    public void theReportOpensForTheSameRecord() {
        result.onRightClick(null);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ReportUrinalysisActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(record.getCreateTime(), ((MonitorRecordBean) started.getSerializableExtra("Model")).getCreateTime());
    }

    @Test
    public void theAbnormalItemOpensItsDetail() {
        Touch.tap(result.binding.recyclerBad.getChildAt(0));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PaperDetailActivity.class.getName(), started.getComponent().getClassName());
        MonitorDetailBean protein = (MonitorDetailBean) started.getSerializableExtra("Bean");
        assertEquals("蛋白质", protein.getPaperName());
        assertEquals(2, protein.getResult());
        assertEquals(record.getCreateTime(), ((MonitorRecordBean) started.getSerializableExtra("Model")).getCreateTime());
    }

    private void uploadConfirmed() {
        Touch.tap(result.binding.tvUpload);
        shadowOf(Looper.getMainLooper()).idle();
        TipsContentDialogFragment tips = (TipsContentDialogFragment) result.getSupportFragmentManager()
                .findFragmentByTag("UploadTipsContentDialogFragment");
        Touch.tap(tips.confirmView);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anUploadedRecordLeavesThePhone() throws Exception {
        // Ann is the signed-in user
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7,\"name\":\"Ann\"}", UserInfoBean.class));
        assertEquals("GET /user/family/member/list", server.request());
        server.answer("[{\"id\":31}]");
        uploadConfirmed();

        assertEquals("POST /monitor/record/urine/upload", server.request());
        assertTrue(result.isFinishing());
        assertNull(MonitorRecordDao.getByCreateTime(app, record.getCreateTime()));
        assertTrue(MonitorDetailDao.getListByRecordId(app, record.getId()).isEmpty());
    }

    @Test
    public void withNobodySignedInNothingIsUploaded() throws Exception {
        server.request();
        uploadConfirmed();

        assertNull(server.recorded());
        assertFalse(result.isFinishing());
    }

    @Test
    public void aRefusedUploadKeepsTheRecord() throws Exception {
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7,\"name\":\"Ann\"}", UserInfoBean.class));
        server.request();
        server.refuse(500, "busy");
        uploadConfirmed();

        assertEquals("POST /monitor/record/urine/upload", server.request());
        assertFalse(result.isFinishing());
        assertNotNull(MonitorRecordDao.getByCreateTime(app, record.getCreateTime()));
    }
}
