package com.valmelia.module.light;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.light.databinding.ItemBlueLightRecordLayoutBinding;
import com.valmelia.module.light.room.LightDatabase;
import com.valmelia.module.light.ui.activity.bluerecord.BlueLightRecordActivity;
import com.valmelia.module.light.ui.fragment.record.BlueLightRecordFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.lanveria.LanveRia;
import light.LightRecordManager;

/**
 * Treatment records: the lamp's sessions kept in the light database are listed, latest first, on
 * the record page its route opens.
 */
@RunWith(RobolectricTestRunner.class)
public class BlueLightRecordActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<BlueLightRecordActivity> controller;

    @Before
    public void router() {
    }

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (LightDatabase.instance != null) {
            LightDatabase.instance.close();
            LightDatabase.instance = null;
        }
    }

    private static LanveRia session(long start, int seconds) {
        LanveRia record = new LanveRia();
        record.setUserId(5);
        record.setLightIntensity(1);
        record.setStartTime(start);
        record.setStopTime(start + seconds * 1000L);
        record.setDuration(seconds);
        return record;
    }

    private BlueLightRecordFragment open() {
        ARouter.getInstance().build("/blue/blue_light_record_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BlueLightRecordActivity.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildActivity(BlueLightRecordActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return (BlueLightRecordFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
    }

    private static ItemBlueLightRecordLayoutBinding row(RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return DataBindingUtil.getBinding(list.getChildAt(index));
    }

    @Test
    public void savedSessionsAreListedLatestFirst() {
        long id = LightRecordManager.insertRecord(app, session(1_700_000_000_000L, 1800));
        LightRecordManager.insertRecord(app, session(1_700_100_000_000L, 3661));
        assertEquals(1, id);

        BlueLightRecordFragment records = open();

        assertEquals(2, records.adapter.getItemCount());
        assertEquals("01:01:01", row(records.binding.recycler, 0).tvDuration.getText().toString());
        assertEquals("30:00", row(records.binding.recycler, 1).tvDuration.getText().toString());
    }

    @Test
    public void theBackArrowClosesTheRecords() {
        BlueLightRecordFragment records = open();

        com.valmelia.luckbaby.host.Touch.tap(records.binding.titleBar.layoutLeftBtn);

        org.junit.Assert.assertTrue(controller.get().isFinishing());
    }
}
