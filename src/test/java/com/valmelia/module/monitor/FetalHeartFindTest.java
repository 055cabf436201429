package com.valmelia.module.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.event.FhrDataEvent;
import com.valmelia.module.device.DeviceServer;
import com.valmelia.module.monitor.ui.activity.findheart.FetalHeartFindActivity;
import com.valmelia.module.monitor.ui.activity.guideheart.FetalHeartGuideActivity;
import com.valmelia.module.widget.ui.adapter.SelectBabyPositionAdapter;
import com.valmelia.module.widget.ui.dialog.SelectBabyPositionDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import app.config.UserManager;

/**
 * Finding the fetal heart: the guide asks for the baby's position and opens the point-by-point
 * search; each point is listened to for the set monitoring time (one heart-rate frame from the
 * monitor a second), and a steady good signal sends the user on to monitoring.
 */
@RunWith(RobolectricTestRunner.class)
public class FetalHeartFindTest {
    private final DeviceServer server = new DeviceServer();

    @Before
    public void start() throws Exception {
        server.start();
        long inTwentyWeeks = System.currentTimeMillis() + 20L * 7 * 24 * 3600 * 1000;
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":42,\"dueDate\":" + inTwentyWeeks + "}", UserInfoBean.class));
    }

    @After
    public void close() throws Exception {
        server.stop();
    }

    private FetalHeartFindActivity openFind() {
        ARouter.getInstance().build("/monitor/fetal_heart_find_activity").withInt("State", 3).navigation();
        return DeviceServer.open(FetalHeartFindActivity.class);
    }

    /** The monitor's frames, one a second, for the given number of seconds. */
    private static void frames(int fhr, int signal, int seconds) {
        for (int i = 0; i < seconds; i++) {
            FhrDataEvent frame = new FhrDataEvent();
            frame.setFhr1(fhr);
            frame.setFhrSignal(signal);
            EventBus.getDefault().post(frame);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void theGuideOpensTheSearchForTheChosenPosition() {
        ARouter.getInstance().build("/monitor/fetal_heart_guide_activity").navigation();
        FetalHeartGuideActivity guide = DeviceServer.open(FetalHeartGuideActivity.class);
        DeviceServer.deliver();

        DeviceServer.tap(guide.binding.confirmButton);
        DeviceServer.deliver();
        SelectBabyPositionDialogFragment positions = (SelectBabyPositionDialogFragment) guide.getSupportFragmentManager()
                .findFragmentByTag("SelectBabyPositionDialogFragment");
        RecyclerView list = positions.recyclerView;
        SelectBabyPositionAdapter.SelectBabyPositionViewHodler heart =
                (SelectBabyPositionAdapter.SelectBabyPositionViewHodler) list.findViewHolderForAdapterPosition(2);
        DeviceServer.tap(heart.getBinding().cardView);

        ShadowActivity.IntentForResult find = shadowOf(guide).getNextStartedActivityForResult();
        assertEquals(FetalHeartFindActivity.class.getName(), find.intent.getComponent().getClassName());
        assertEquals(3, find.intent.getIntExtra("State", 0));
    }

    @Test
    public void aSteadyGoodSignalSendsTheUserToMonitoring() {
        FetalHeartFindActivity find = openFind();
        DeviceServer.tap(find.binding.monitorButton);
        assertEquals(FetalHeartFindActivity.UiState.DETECTING, find.uiState);

        frames(142, 3, 10);

        assertEquals(FetalHeartFindActivity.UiState.RESULT_GOOD, find.uiState);
        assertEquals(find.getString(R.string.find_fhr_find_tip_nice), find.binding.tipText.getText().toString());
        DeviceServer.tap(find.binding.monitorButton);
        assertEquals(Activity.RESULT_OK, shadowOf(find).getResultCode());
        assertTrue(find.isFinishing());
    }

    @Test
    public void aPointWithoutAHeartRateIsNoGoodAndTheNextPointFollows() {
        FetalHeartFindActivity find = openFind();
        DeviceServer.tap(find.binding.monitorButton);

        frames(0, 0, 10);

        assertEquals(FetalHeartFindActivity.UiState.RESULT_NORMAL, find.uiState);
        assertEquals(false, find.binding.fetalHeartFindView.hasSignalPoint());
        DeviceServer.tap(find.binding.nextText);
        assertEquals(FetalHeartFindActivity.UiState.INITIAL, find.uiState);
        assertEquals(1, find.binding.fetalHeartFindView.getCurrentPointIndex());
    }
}
