package com.valmelia.module.thermometer.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.thermometer.RouterHost;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.ui.activity.addBaby.AddBabyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import api.ServerStandIn;

/**
 * Adding a baby: a baby without a name, or without a birth time, is not sent to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AddBabyActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private AddBabyActivity addBaby;

    @Before
    public void open() throws IOException {
        server.start();
        RouterHost.useThisApplication();
        ARouter.getInstance().build("/thermometer/add_baby_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AddBabyActivity.class.getName(), started.getComponent().getClassName());
        addBaby = Robolectric.buildActivity(AddBabyActivity.class, started).setup().get();
    }

    @After
    public void close() throws IOException {
        server.stop();
    }

    @Test
    public void aBabyWithoutANameIsNotSaved() throws Exception {
        addBaby.binding.tvConfirm.performClick();

        assertEquals(addBaby.getString(R.string.temperature_please_edit_name), ShadowToast.getTextOfLatestToast());
        assertNull(server.server.takeRequest(200, TimeUnit.MILLISECONDS));
        assertFalse(addBaby.isFinishing());
    }

    @Test
    public void aBabyWithoutABirthTimeIsNotSaved() throws Exception {
        addBaby.babyInfo.setName("Mia");

        addBaby.binding.tvConfirm.performClick();

        assertEquals(addBaby.getString(R.string.temperature_please_select_birthday), ShadowToast.getTextOfLatestToast());
        assertNull(server.server.takeRequest(200, TimeUnit.MILLISECONDS));
    }
}
