package com.valmelia.module.urine.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.UrineData;
import com.valmelia.module.urine.room.bean.UserBean;
import com.valmelia.module.urine.ui.activity.personalinfo.UrinalysisPersonalInfoActivity;
import com.valmelia.module.urine.ui.activity.setname.UrinalysisUpdateNameActivity;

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

import app.urine.db.UserDao;
import com.valmelia.luckbaby.host.Touch;

/**
 * The profile kept on the phone for the urine tests, opened by its route, and its name edited on
 * the name page it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<UserBean> saved = new ArrayList<>();

    @Before
    public void start() {
        EventBus.getDefault().register(this);
        UserBean me = new UserBean();
        me.setUserName("Ann");
        me.setAge(30);
        me.setSelf(true);
        UserDao.insert(app, me);
    }

    @After
    public void close() {
        EventBus.getDefault().unregister(this);
        UrineData.closeDatabase();
    }

    @Subscribe
    public void onUser(UserBean user) {
        saved.add(user);
    }

    @Test
    public void theNameOfTheProfileIsEditedOnItsNamePage() {
        ARouter.getInstance().build("/urinalysis/urinalysis_personal_info_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UrinalysisPersonalInfoActivity.class.getName(), started.getComponent().getClassName());
        UrinalysisPersonalInfoActivity profile = Robolectric.buildActivity(UrinalysisPersonalInfoActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ann", profile.userBean.getUserName());
        Touch.tap(profile.binding.recycler.getChildAt(1).findViewById(R.id.itemLayout));
        Intent namePage = shadowOf(app).getNextStartedActivity();
        assertEquals(UrinalysisUpdateNameActivity.class.getName(), namePage.getComponent().getClassName());
        UrinalysisUpdateNameActivity edit = Robolectric.buildActivity(UrinalysisUpdateNameActivity.class, namePage).setup().get();
        assertEquals("Ann", edit.binding.etContent.getText().toString());

        edit.binding.etContent.setText(" ");
        edit.onRightClick(null);
        assertEquals(edit.getString(R.string.personal_info_update_name_name), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        edit.binding.etContent.setText("Anna");
        edit.onRightClick(null);
        assertEquals("Anna", saved.get(0).getUserName());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void theGenderIsChosenFromItsSheet() {
        ARouter.getInstance().build("/urinalysis/urinalysis_personal_info_activity").navigation();
        UrinalysisPersonalInfoActivity profile = Robolectric.buildActivity(UrinalysisPersonalInfoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(profile.binding.recycler.getChildAt(2).findViewById(R.id.itemLayout));
        shadowOf(Looper.getMainLooper()).idle();
        com.valmelia.module.widget.ui.dialog.GenderBottomDialogFragment sheet = (com.valmelia.module.widget.ui.dialog.GenderBottomDialogFragment)
                profile.getSupportFragmentManager().findFragmentByTag("GenderDialogFragment");
        Touch.tap(sheet.femaleView);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, UserDao.getById(app, 0).getSax());
        assertEquals(profile.getString(R.string.personal_info_content_man),
                ((android.widget.TextView) profile.binding.recycler.getChildAt(2).findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void closingTheAccountRemovesTheStoredProfile() {
        ARouter.getInstance().build("/urinalysis/urinalysis_personal_info_activity").navigation();
        UrinalysisPersonalInfoActivity profile = Robolectric.buildActivity(UrinalysisPersonalInfoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        profile.binding.recycler.scrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(profile.binding.recycler.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.itemLayout));
        shadowOf(Looper.getMainLooper()).idle();
        com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment tips = (com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment)
                profile.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment");
        Touch.tap(tips.confirmView);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(null, UserDao.getById(app, 0));
        assertTrue(profile.isFinishing());
    }

    @Test
    public void anAgeThatIsNotANumberIsAskedForAgain() {
        ARouter.getInstance().build("/urinalysis/urinalysis_update_name_activity").withInt("MineUpdateName", R.string.age).navigation();
        UrinalysisUpdateNameActivity edit = Robolectric.buildActivity(UrinalysisUpdateNameActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        edit.binding.etContent.setText("3O");
        edit.onRightClick(null);

        assertEquals(edit.getString(R.string.please_enter_age), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertTrue(saved.isEmpty());
    }
}
