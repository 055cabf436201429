package com.valmelia.module.login.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.module.login.LoginServer;
import com.valmelia.module.login.R;
import com.valmelia.module.login.ui.activity.improveformation.ImproveInformationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * The details a new account fills in (name, father or mother, due date), sent before the choice of
 * monitoring type.
 */
@RunWith(RobolectricTestRunner.class)
public class ImproveInformationActivityTest {
    private final LoginServer server = new LoginServer();
    private ImproveInformationActivity details;

    @Before
    public void open() throws IOException {
        server.start();
        ARouter.getInstance().build("/login/information_activity").navigation();
        details = LoginServer.open(ImproveInformationActivity.class);
        server.paths.clear();
        server.bodies.clear();
    }

    @After
    public void close() throws IOException {
        server.stop();
    }

    @Test
    public void aFathersDetailsAreSentThenTheMonitoringTypeIsChosen() {
        server.on("/user/setting", "{}");
        server.on("/user/chat/info", "{\"imState\":0}");
        details.binding.etRealName.setText("Leo");
        LoginServer.tap(details.binding.ivFather);
        assertFalse(details.binding.tvState2.isShown());
        assertFalse(details.binding.etChildbirth.isShown());
        LoginServer.tap(details.binding.btVerifyNext);
        LoginServer.deliver();

        assertEquals("[POST /user/setting, GET /user/chat/info]", server.paths.toString());
        assertTrue(server.bodies.get(0).contains("Leo"));
        assertEquals("com.valmelia.module.main.ui.activity.monitortype.SelectMonitorTypeActivity", LoginServer.started());
        assertTrue(details.isFinishing());
    }

    @Test
    public void aMotherWaitingForHerBabyGivesTheDueDate() {
        details.binding.etRealName.setText("Mia");
        LoginServer.tap(details.binding.btVerifyNext);

        assertEquals(details.getString(R.string.perfect_information_please_childbirth_time), ShadowToast.getTextOfLatestToast());
        assertTrue(server.paths.isEmpty());
        assertFalse(details.isFinishing());
    }

    @Test
    public void theDueDateCalculatorIsClosedByItsButton() {
        LoginServer.tap(details.binding.textViewHint);
        DialogFragment calculator = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("TestFragmentDialog");
        LoginServer.tap(calculator.getDialog().findViewById(R.id.tvClose));

        assertNull(details.getSupportFragmentManager().findFragmentByTag("TestFragmentDialog"));
    }

    @Test
    public void aMotherPicksHerDueDateAndHerDetailsAreSent() {
        server.on("/user/setting", "{}");
        server.on("/user/chat/info", "{\"imState\":0}");
        details.binding.etRealName.setText("Mia");
        LoginServer.tap(details.binding.etChildbirth);
        DialogFragment picker = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("ChildbirthCalculatorFragmentDialog");
        LoginServer.tap(picker.getDialog().findViewById(R.id.tvSubmit));
        assertEquals(DateUtils.getDate(), details.binding.etChildbirth.getText().toString());

        LoginServer.tap(details.binding.btVerifyNext);
        LoginServer.deliver();
        assertEquals("[POST /user/setting, GET /user/chat/info]", server.paths.toString());
        assertTrue(server.bodies.get(0), server.bodies.get(0).contains(DateUtils.getDate()));
    }
}
