package com.valmelia.module.thermometer.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.module.thermometer.ui.activity.addBaby.AddBabyActivity;
import com.valmelia.module.thermometer.ui.activity.choiceBaby.ChoiceBabyActivity;
import com.valmelia.module.thermometer.ui.adapter.ChoiceBabyAdapter;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import api.ServerStandIn;
import app.config.LocalStateStore;
import com.valmelia.luckbaby.host.Touch;

/**
 * Choosing the baby to monitor: the babies come from the server, the chosen one goes back to the
 * caller and is remembered, and a new baby is added on the thermometer's add-baby screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoiceBabyActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private ChoiceBabyActivity choice;

    @Before
    public void open() throws Exception {
        server.start();
        server.answer("[{\"id\":3,\"name\":\"Mia\",\"gender\":0},{\"id\":4,\"name\":\"Leo\",\"gender\":1}]");
        ARouter.getInstance().build("/thermometer/choice_baby_activity").withInt("State", 1).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ChoiceBabyActivity.class.getName(), started.getComponent().getClassName());
        choice = Robolectric.buildActivity(ChoiceBabyActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() throws IOException {
        server.stop();
    }

    @Test
    public void theChosenBabyGoesBackToTheCaller() throws Exception {
        assertEquals("GET /user/child/list", server.request());
        assertEquals(2, choice.babyAdapter.getItemCount());

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        ChoiceBabyAdapter.ChoiceBabyVieHolder holder =
                (ChoiceBabyAdapter.ChoiceBabyVieHolder) choice.binding.recyclerView.findViewHolderForAdapterPosition(1);
        Touch.tap(holder.binding.tvStart);

        assertTrue(choice.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choice).getResultCode());
        BabyInfoBean chosen = (BabyInfoBean) shadowOf(choice).getResultIntent().getSerializableExtra("Model");
        assertEquals("Leo", chosen.getName());
        assertEquals(4, LocalStateStore.getLastBabyId());
    }

    @Test
    public void aRefusedDeleteLetsGoOfTheScreen() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        server.refuse(500, "busy");
        ((ChoiceBabyAdapter.ChoiceBabyVieHolder) choice.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.layout.performLongClick();
        ServerStandIn.deliver();
        Touch.tap(((TipsContentDialogFragment) choice.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment")).confirmView);
        ServerStandIn.deliver();

        assertFalse(choice.progressHud.isShowing());
        assertEquals(2, choice.babyAdapter.getItemCount());
    }

    @Test
    public void aNewBabyIsAddedOnTheThermometersScreen() {
        Touch.tap(choice.binding.tvAddBaby);

        assertEquals(AddBabyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
