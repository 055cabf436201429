package com.valmelia.module.thermometer.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.widget.ui.dialog.EditContentBottomDialogFragment;
import com.valmelia.library.widget.ui.dialog.MonitorDateBottomDialogFragment;
import com.valmelia.module.multi.ui.dialog.RulerDialogFragment;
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
import okhttp3.mockwebserver.RecordedRequest;
import com.valmelia.luckbaby.host.Touch;

/**
 * Adding a baby: its birth time is picked on the date dialog, its weight on the ruler, and the baby goes to the server; a baby
 * without a name, or without a birth time, is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AddBabyActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private AddBabyActivity addBaby;

    @Before
    public void open() throws IOException {
        server.start();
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
    public void aBabyWithATypedNameAndAPickedBirthTimeIsSaved() throws Exception {
        Touch.tap(addBaby.binding.llName);
        shadowOf(Looper.getMainLooper()).idle();
        EditContentBottomDialogFragment name = (EditContentBottomDialogFragment) addBaby.getSupportFragmentManager().findFragmentByTag("EditDrawerBottomDialogFragment");
        name.editText.setText("Mia");
        // the name given, the birth time is asked for next
        Touch.tap(name.confirmView);
        shadowOf(Looper.getMainLooper()).idle();
        MonitorDateBottomDialogFragment picker = (MonitorDateBottomDialogFragment)
                addBaby.getSupportFragmentManager().findFragmentByTag("ChildbirthCalculatorFragmentDialog");

        Touch.tap(picker.rootView.findViewById(com.valmelia.library.widget.R.id.tvSubmit));
        String birthTime = addBaby.binding.tvBirthTime.getText().toString();
        Touch.tap(addBaby.binding.tvWeight);
        shadowOf(Looper.getMainLooper()).idle();
        RulerDialogFragment ruler = (RulerDialogFragment) addBaby.getSupportFragmentManager().findFragmentByTag("RulerDialogFragment");
        ((SeekBar) ruler.rootView.findViewById(com.valmelia.module.multi.R.id.seekBar)).setProgress(32);
        Touch.tap(ruler.rootView.findViewById(com.valmelia.module.multi.R.id.tvConfirm));
        assertEquals("3.2kg", addBaby.binding.tvWeight.getText().toString());
        server.answer("{\"id\":5,\"name\":\"Mia\"}");
        Touch.tap(addBaby.binding.tvConfirm);
        ServerStandIn.deliver();

        RecordedRequest request = server.recorded();
        assertEquals("/user/child/save", request.getRequestUrl().encodedPath());
        String body = request.getBody().readUtf8();
        assertTrue(body.contains("\"birthday\":\"" + birthTime + "\""));
        assertTrue(body.contains("\"name\":\"Mia\""));
        assertTrue(body.contains("\"birthWeight\":320"));
        assertEquals(addBaby.getString(R.string.tips_setting_success), ShadowToast.getTextOfLatestToast());
        assertTrue(addBaby.isFinishing());
    }

    @Test
    public void aBabyWithoutANameIsNotSaved() throws Exception {
        Touch.tap(addBaby.binding.tvConfirm);

        assertEquals(addBaby.getString(R.string.temperature_please_edit_name), ShadowToast.getTextOfLatestToast());
        assertNull(server.server.takeRequest(200, TimeUnit.MILLISECONDS));
        assertFalse(addBaby.isFinishing());
    }

    @Test
    public void aBabyWithoutABirthTimeIsNotSaved() throws Exception {
        addBaby.babyInfo.setName("Mia");

        Touch.tap(addBaby.binding.tvConfirm);

        assertEquals(addBaby.getString(R.string.temperature_please_select_birthday), ShadowToast.getTextOfLatestToast());
        assertNull(server.server.takeRequest(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void aNewBabyCanBeChosenAsAGirl() {
        Touch.tap(addBaby.binding.tvGirl);

        assertEquals(0, addBaby.babyInfo.getGender());
    }

    @Test
    public void theWeightChosenOnTheRulerIsTheOneSaved() {
        Touch.tap(addBaby.binding.tvWeight);
        shadowOf(Looper.getMainLooper()).idle();
        RulerDialogFragment ruler = (RulerDialogFragment) addBaby.getSupportFragmentManager().findFragmentByTag("RulerDialogFragment");
        ((SeekBar) ruler.rootView.findViewById(com.valmelia.module.multi.R.id.seekBar)).setProgress(21);
        Touch.tap(ruler.rootView.findViewById(com.valmelia.module.multi.R.id.tvConfirm));

        assertEquals("2.1kg", addBaby.binding.tvWeight.getText().toString());
        assertEquals(210, addBaby.babyInfo.getBirthWeight());
    }
}
