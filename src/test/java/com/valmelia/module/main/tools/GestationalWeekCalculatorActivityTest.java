package com.valmelia.module.main.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.luckbaby.host.Touch;
import com.valmelia.module.main.MainServer;
import com.valmelia.module.main.ui.activity.calculator.GestationalWeekCalculatorActivity;
import com.valmelia.module.widget.ui.dialog.ChildbirthCalculatorBottomDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Date;

/**
 * The gestational-week calculator: a last period picked on the first tab gives the due date and the
 * week; nothing is shown before a date is picked.
 */
@RunWith(RobolectricTestRunner.class)
public class GestationalWeekCalculatorActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MainServer server = new MainServer();

    @Before
    public void start() throws IOException {
        server.start();
    }

    @After
    public void stop() throws IOException {
        server.stop();
    }

    private GestationalWeekCalculatorActivity open() {
        ARouter.getInstance().build("/main/week_calculator_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(GestationalWeekCalculatorActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(GestationalWeekCalculatorActivity.class, started).setup().get();
    }

    @Test
    public void aLastPeriodGivesTheDueDate() {
        GestationalWeekCalculatorActivity calculator = open();
        Date lastPeriod = new Date(System.currentTimeMillis() - 70L * 24 * 3600 * 1000);

        Touch.tap(calculator.binding.tvContent);
        MainServer.idle();
        ChildbirthCalculatorBottomDialogFragment picker = (ChildbirthCalculatorBottomDialogFragment)
                calculator.getSupportFragmentManager().findFragmentByTag("ChildbirthCalculatorBottomDialogFragment");
        picker.listener.onDateSelected(lastPeriod);
        Touch.tap(calculator.binding.tvBtn);

        assertEquals(View.VISIBLE, calculator.binding.layoutResult.getVisibility());
        assertEquals(DateUtils.calculateExpect(lastPeriod), calculator.selectedDate);
    }

    @Test
    public void withoutADateNoResultIsShown() {
        GestationalWeekCalculatorActivity calculator = open();
        int before = calculator.binding.layoutResult.getVisibility();

        Touch.tap(calculator.binding.tvBtn);

        assertEquals(before, calculator.binding.layoutResult.getVisibility());
        assertEquals(0L, calculator.selectedDate);
    }
}
