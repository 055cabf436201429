package com.valmelia.module.multi.fetalmove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.Gson;
import com.valmelia.luckbaby.host.Touch;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.room.bean.NotifyBean;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.ui.dialog.FetalMoveNoticeDialog;
import com.valmelia.module.widget.DialogHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.config.UserManager;
import app.database.JaundiceDatabase;
import db.NotifyDbHelper;

/**
 * The fetal-movement reminder times: a time switched on is kept as a reminder of the user (the
 * reminder service reads them), and switched off it is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class FetalMoveNoticeDialogTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7}", UserInfoBean.class));
    }

    @After
    public void stop() {
        if (JaundiceDatabase.instance != null) {
            JaundiceDatabase.instance.close();
            JaundiceDatabase.instance = null;
        }
    }

    @Test
    public void aTimeSwitchedOnIsKeptAndSwitchedOffIsGone() {
        FetalMoveNoticeDialog dialog = DialogHost.show(new FetalMoveNoticeDialog());
        SwitchMaterial nineOClock = dialog.getDialog().findViewById(R.id.switch1);

        nineOClock.setChecked(true);
        List<NotifyBean> kept = NotifyDbHelper.getNotifyList(app, 7);
        assertEquals(1, kept.size());
        assertEquals("09:00", kept.get(0).getNotifyTime());

        nineOClock.setChecked(false);
        assertTrue(NotifyDbHelper.getNotifyList(app, 7).isEmpty());
    }

    @Test
    public void aStoredTimeIsShownSwitchedOn() {
        NotifyBean stored = new NotifyBean();
        stored.setUserId(7);
        stored.setNotifyTime("14:00");
        NotifyDbHelper.insertNotify(app, stored);

        FetalMoveNoticeDialog dialog = DialogHost.show(new FetalMoveNoticeDialog());

        assertTrue(((SwitchMaterial) dialog.getDialog().findViewById(R.id.switch2)).isChecked());
    }

    @Test
    public void theMasterSwitchedOffRemovesOnlyThisUsersReminders() {
        NotifyBean another = new NotifyBean();
        another.setUserId(8);
        another.setNotifyTime("09:00");
        NotifyDbHelper.insertNotify(app, another);
        FetalMoveNoticeDialog dialog = DialogHost.show(new FetalMoveNoticeDialog());
        SwitchMaterial nineOClock = dialog.getDialog().findViewById(R.id.switch1);
        SwitchMaterial master = dialog.getDialog().findViewById(R.id.sw);
        Touch.tap(nineOClock);

        Touch.tap(master);
        Touch.tap(master);

        assertFalse(nineOClock.isChecked());
        assertTrue(NotifyDbHelper.getNotifyList(app, 7).isEmpty());
        assertEquals(1, NotifyDbHelper.getNotifyList(app, 8).size());
    }
}
