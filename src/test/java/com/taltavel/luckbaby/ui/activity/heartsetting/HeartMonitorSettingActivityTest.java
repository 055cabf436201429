package com.taltavel.luckbaby.ui.activity.heartsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taltavel.luckbaby.R;
import com.valmelia.library.model.model.event.Spo2SettingEvent;
import com.valmelia.library.widget.ui.dialog.EditContentBottomDialogFragment;
import com.valmelia.module.widget.ui.dialog.EditDrawerBottomDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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

import app.config.PlaybackFlags;
import com.valmelia.luckbaby.host.Touch;

/**
 * Heart-monitor settings, opened by the listening screen with the device version and its sound
 * threshold: the switches hide items of the listening screen, the threshold needs the password.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartMonitorSettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Spo2SettingEvent> posted = new ArrayList<>();
    private HeartMonitorSettingActivity screen;

    @Subscribe
    public void onSetting(Spo2SettingEvent event) {
        posted.add(event);
    }

    @Before
    public void open() {
        EventBus.getDefault().register(this);
        ARouter.getInstance().build("/baby/monitor_heart_setting_activity")
                .withString("value", "V1.2.3")
                .withInt("Int", 300)
                .navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HeartMonitorSettingActivity.class.getName(), started.getComponent().getClassName());
        screen = Robolectric.buildActivity(HeartMonitorSettingActivity.class, started).setup().get();
        idle();
    }

    @After
    public void close() {
        EventBus.getDefault().unregister(this);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchHidesTheItemOnTheListeningScreen() {
        assertEquals("V1.2.3", screen.binding.tvVersion.getText().toString());
        assertEquals("300", screen.binding.tvSoundThreshold.getText().toString());
        assertTrue(screen.binding.switchMhr.isChecked());

        Touch.tap(screen.binding.switchMhr);

        assertTrue(PlaybackFlags.isOffMhr());
        assertEquals(1, posted.size());
    }

    @Test
    public void thresholdNeedsThePasswordAndARange() {
        Touch.tap(screen.binding.llSoundThreshold);
        idle();
        EditDrawerBottomDialogFragment password = (EditDrawerBottomDialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("EditDrawerBottomDialogFragment");
        password.editText.setText("111111");
        Touch.tap(password.confirmView);
        assertEquals(screen.getString(R.string.device_setting_pass_world_error), ShadowToast.getTextOfLatestToast());

        password.editText.setText("123456");
        Touch.tap(password.confirmView);
        idle();
        EditContentBottomDialogFragment threshold = (EditContentBottomDialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("EditContentBottomDialogFragment");
        threshold.editText.setText("1200");
        Touch.tap(threshold.confirmView);
        assertEquals(screen.getString(R.string.device_sound_threshold_title) + "(0~1000)", ShadowToast.getTextOfLatestToast());
        assertTrue(posted.isEmpty());

        threshold.editText.setText("500");
        Touch.tap(threshold.confirmView);
        assertEquals(1, posted.size());
        assertEquals(1, posted.get(0).getCommand());
        assertEquals(500, posted.get(0).getThreshold());
    }
}
