package com.valmelia.module.thermometer.care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.model.bean.TempBaseBean;
import com.valmelia.module.thermometer.room.ThermometerDatabase;
import com.valmelia.module.thermometer.ui.activity.care.AddCareRecordActivity;
import com.valmelia.module.thermometer.ui.activity.carerecord.CareRecordActivity;
import com.valmelia.module.thermometer.ui.adapter.CareRecordsAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.monitor3.ThermometerRecorder;
import com.valmelia.luckbaby.host.Touch;
import event.CareRecordListEvent;

/**
 * The care records of a recording: listed from the stored record, one deleted by its row's delete
 * and the dialog's confirm, and the add button opening the care form for that recording.
 */
@RunWith(RobolectricTestRunner.class)
public class CareRecordActivityTest {
    private static final long START = 1700000000000L;
    private final Application app = RuntimeEnvironment.getApplication();
    private String sent;

    @Subscribe
    public void onCareRecords(CareRecordListEvent event) {
        sent = event.getContent();
    }

    @After
    public void close() {
        EventBus.getDefault().unregister(this);
        ThermometerDatabase.getInstance(app).close();
        ThermometerDatabase.instance = null;
    }

    @Test
    public void aCareRecordIsDeletedByTouchAndTheAddButtonOpensTheForm() {
        TempBaseBean base = new TempBaseBean();
        base.setUserId(7);
        base.setStartTime(START);
        ThermometerRecorder recorder = new ThermometerRecorder(app, base, new BabyInfoBean());
        recorder.addTemperatureData(3700);
        recorder.updateCareRecords("[{\"note\":\"bath\",\"time\":\"2023-11-14 22:13\"},{\"note\":\"syrup\",\"time\":\"2023-11-14 22:20\"}]");
        EventBus.getDefault().register(this);
        ARouter.getInstance().build("/thermometer/add_care_record_activity").withLong("Time", START).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CareRecordActivity.class.getName(), started.getComponent().getClassName());
        CareRecordActivity care = Robolectric.buildActivity(CareRecordActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = care.binding.recyclerView;
        assertEquals(2, care.recordsAdapter.getItemCount());

        Touch.tap(((CareRecordsAdapter.CareRecordsViewHolder) list.findViewHolderForAdapterPosition(0)).binding.llDelete);
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(((TipsContentDialogFragment) care.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment")).confirmView);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, care.recordsAdapter.getItemCount());
        assertTrue(sent, sent.contains("syrup") && !sent.contains("bath"));

        Touch.tap(care.findViewById(R.id.tvRightBtn));
        Intent form = shadowOf(app).getNextStartedActivity();
        assertEquals(AddCareRecordActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(START, form.getLongExtra("Time", 0));
    }
}
