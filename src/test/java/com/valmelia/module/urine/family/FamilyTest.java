package com.valmelia.module.urine.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.model.model.bean.FamilyUserBean;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.model.event.UserEvent;
import com.valmelia.module.urine.ui.activity.family.UrinalysisFamilyActivity;
import com.valmelia.module.urine.ui.activity.updatefamily.UrinalysisUpdateFamilyActivity;
import com.valmelia.module.urine.ui.dialog.EditUserInfoUrinalysisDialogFragment;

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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import api.ServerStandIn;
import com.valmelia.luckbaby.host.Touch;

/**
 * The family the urine tests are for: the members from the server, one chosen for the next test,
 * and a new member added with a name and a birthday.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private final List<Object> events = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void close() throws Exception {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onUsers(UserEvent event) {
        events.add(event);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent navigate(String path) {
        ARouter.getInstance().build(path).navigation();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aMemberIsChosenFromTheFamilyOnTheServer() {
        server.answer("[{\"memberId\":7,\"name\":\"Ann\",\"gender\":0,\"memberType\":1},"
                + "{\"memberId\":8,\"name\":\"Bob\",\"gender\":1,\"memberType\":2,\"birthday\":946684800000}]");
        Intent started = navigate("/urinalysis/urinalysis_family_activity");
        assertEquals(UrinalysisFamilyActivity.class.getName(), started.getComponent().getClassName());
        UrinalysisFamilyActivity family = Robolectric.buildActivity(UrinalysisFamilyActivity.class, started).setup().get();
        idle();

        assertEquals(2, family.adapter.getItemCount());
        Touch.tap(family.binding.recyclerView.getChildAt(1));

        assertTrue(family.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(family).getResultCode());
        assertEquals(8, ((FamilyUserBean) shadowOf(family).getResultIntent().getSerializableExtra("Model")).getMemberId());
    }

    @Test
    public void aFamilyTheServerCannotGiveShowsTheEmptyState() {
        server.refuse(500, "busy");
        UrinalysisFamilyActivity family = Robolectric.buildActivity(UrinalysisFamilyActivity.class,
                navigate("/urinalysis/urinalysis_family_activity")).setup().get();
        idle();

        assertEquals(0, family.adapter.getItemCount());
        assertEquals(View.VISIBLE, family.binding.stateLayout.getVisibility());
        assertEquals(LoadingView.LoadingEnum.EMPTY, family.binding.stateLayout.loadingEnum);
    }

    @Test
    public void aNewMemberNeedsANameAndABirthdayBeforeItIsSaved() throws Exception {
        Intent started = navigate("/urinalysis/urinalysis_update_family_activity");
        UrinalysisUpdateFamilyActivity add = Robolectric.buildActivity(UrinalysisUpdateFamilyActivity.class, started).setup().get();
        idle();

        Touch.tap(add.binding.confirmText);
        idle();
        assertEquals(add.getString(R.string.please_enter_name), ShadowToast.getTextOfLatestToast());
        EditUserInfoUrinalysisDialogFragment name = add.editDialog;
        assertNotNull(name);
        name.inputView.setText("Carl");
        Touch.tap(name.confirmView);
        // the birthday picker follows the name
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNotNull(add.getSupportFragmentManager().findFragmentByTag("SelectDateDialogFragment"));
        Touch.tap(add.getSupportFragmentManager().findFragmentByTag("SelectDateDialogFragment").getView()
                .findViewById(R.id.tvSubmit));
        idle();
        assertFalse(add.binding.ageText.getText().toString().isEmpty());

        server.answer("{\"memberId\":9,\"name\":\"Carl\",\"gender\":1,\"memberType\":2}");
        Touch.tap(add.binding.confirmText);
        idle();

        assertEquals("POST /user/family/member/save", server.request());
        assertTrue(add.isFinishing());
        assertEquals(1, events.size());
    }
}
