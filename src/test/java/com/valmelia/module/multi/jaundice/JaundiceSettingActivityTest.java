package com.valmelia.module.multi.jaundice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.event.JaundiceSettingEvent;
import com.valmelia.library.widget.ui.dialog.SettingChoiceBottomDialogFragment;
import com.valmelia.module.multi.ui.activity.jaundicesetting.JaundiceSettingActivity;
import com.valmelia.luckbaby.host.Touch;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.config.DeviceSettingAccessor;
import app.config.JaundiceState;
import jaundice.TallanorPrefs;
import popup.TipPopup;
import com.valmelia.module.multi.R;

/**
 * The jaundice meter settings (unit, standard, measure mode), opened by their route.
 */
@RunWith(RobolectricTestRunner.class)
public class JaundiceSettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private boolean settingChanged;

    @Subscribe
    public void onSetting(JaundiceSettingEvent event) {
        settingChanged = event.isSetting();
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    private ActivityController<JaundiceSettingActivity> open() {
        ARouter.getInstance().build("/multi/jaundice_setting_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(JaundiceSettingActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<JaundiceSettingActivity> controller = Robolectric.buildActivity(JaundiceSettingActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void choosingAnotherUnitIsSavedAndAnnounced() {
        EventBus.getDefault().register(this);
        ActivityController<JaundiceSettingActivity> controller = open();
        JaundiceSettingActivity screen = controller.get();
        assertEquals("mg/dL", screen.binding.tvUnit.getText().toString());

        Touch.tap(screen.binding.llUnit);
        shadowOf(Looper.getMainLooper()).idle();
        SettingChoiceBottomDialogFragment dialog = (SettingChoiceBottomDialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("DeviceSettingChoiceDialogFragment");
        dialog.listener.onItemSelected(1);

        assertEquals("umol/L", screen.binding.tvUnit.getText().toString());
        assertEquals(1, DeviceSettingAccessor.getJaundiceUnitOrDefault(0));
        controller.pause();
        assertTrue(settingChanged);
    }

    @Test
    public void leavingWithoutAChangeAnnouncesNothing() {
        EventBus.getDefault().register(this);
        open().pause();

        assertEquals(false, settingChanged);
    }

    @Test
    public void theStandardModeTipAndSwitchRowsWork() {
        JaundiceSettingActivity screen = open().get();

        Touch.tap(screen.binding.llStandard);
        shadowOf(Looper.getMainLooper()).idle();
        ((SettingChoiceBottomDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("DeviceSettingChoiceDialogFragment")).listener.onItemSelected(1);
        assertEquals(screen.getString(R.string.device_your_device_jaundice_standard_us), screen.binding.tvStandard.getText().toString());
        assertEquals(1, DeviceSettingAccessor.getJaundiceStandardOrDefault(0));

        ((SettingChoiceBottomDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("DeviceSettingChoiceDialogFragment")).dismissNow();
        Touch.tap(screen.binding.llMeasureMode);
        shadowOf(Looper.getMainLooper()).idle();
        ((SettingChoiceBottomDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("DeviceSettingChoiceDialogFragment")).listener.onItemSelected(1);
        assertEquals(screen.getString(R.string.device_your_device_jaundice_measure_mode_average), screen.binding.tvMeasureMode.getText().toString());
        assertEquals(1, TallanorPrefs.getMeasureMode(screen));
        ((SettingChoiceBottomDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("DeviceSettingChoiceDialogFragment")).dismissNow();

        Touch.tap(screen.binding.ivTip);
        assertEquals(screen.getString(R.string.device_your_device_jaundice_auto_tip),
                ((TipPopup) shadowOf(app).getLatestPopupWindow()).tips.get(0));
        shadowOf(app).getLatestPopupWindow().dismiss();

        Touch.tap(screen.binding.switchAutoTip);
        assertTrue(JaundiceState.isAutoSwitch());
    }
}
