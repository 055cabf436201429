package com.valmelia.module.main.babyinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.SeekBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.common.model.picture.ImageItem;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.widget.ui.dialog.EditContentBottomDialogFragment;
import com.valmelia.library.widget.ui.dialog.MonitorDateBottomDialogFragment;
import com.valmelia.luckbaby.host.Touch;
import com.valmelia.module.main.MainServer;
import com.valmelia.module.main.ui.activity.babyinfo.BabyInfoActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.ui.dialog.RulerDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import app.config.UserManager;
import app.constants3.UserTypeHolder;

/**
 * The baby's info page: an edited baby is saved on the server and the page closes; a birth date
 * in the future is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class BabyInfoActivityTest {
    private static final String BABY = "{\"id\":5,\"name\":\"Mia\",\"gender\":0,\"birthday\":1700000000000,\"birthWeeks\":\"38+2\",\"birthWeight\":325}";
    private final Application app = RuntimeEnvironment.getApplication();
    private final MainServer server = new MainServer();

    @Before
    public void start() throws IOException {
        server.start();
        UserTypeHolder.setUserType(UserTypeEnum.Graivd);
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7,\"dueDate\":1800000000000}", UserInfoBean.class));
    }

    @After
    public void stop() throws IOException {
        server.stop();
    }

    private BabyInfoActivity open() {
        ARouter.getInstance().build("/main/baby_info_activity").withSerializable("Model", new Gson().fromJson(BABY, BabyInfoBean.class)).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BabyInfoActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(BabyInfoActivity.class, started).setup().get();
    }

    @Test
    public void anEditedBabyIsSavedAndThePageCloses() {
        server.answer("/user/child/update", BABY.replace("Mia", "Lily"));
        BabyInfoActivity page = open();

        Touch.tap(page.binding.llName);
        MainServer.idle();
        EditContentBottomDialogFragment name = (EditContentBottomDialogFragment) page.getSupportFragmentManager().findFragmentByTag("EditDrawerBottomDialogFragment");
        name.editText.setText("Lily");
        com.valmelia.luckbaby.host.Touch.tap(name.confirmView);
        Touch.tap(page.binding.tvConfirm);
        MainServer.idle();

        assertTrue(server.got("POST /user/child/update"));
        assertEquals("Lily", ConfigDataUtils.getInstance().getBabyInfo().getName());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aBirthDateInTheFutureIsRefused() {
        BabyInfoActivity page = open();

        Touch.tap(page.binding.llBirthTime);
        MainServer.idle();
        MonitorDateBottomDialogFragment picker = (MonitorDateBottomDialogFragment) page.getSupportFragmentManager().findFragmentByTag("ChildbirthCalculatorFragmentDialog");
        picker.dateListener.onDateSelected(new Date(System.currentTimeMillis() + 2 * 24 * 3600 * 1000L));

        assertEquals(page.getString(R.string.baby_info_date_max_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(1700000000000L, page.babyInfo.getBirthday());
    }

    @Test
    public void theBoyChoiceIsSaved() {
        server.answer("/user/child/update", BABY.replace("\"gender\":0", "\"gender\":1"));
        BabyInfoActivity page = open();

        // The choice names itself.
        assertEquals(page.getString(R.string.male), page.binding.tvBoy.getText().toString());
        Touch.tap(page.binding.tvBoy);
        assertEquals(1, page.babyInfo.getGender());
        Touch.tap(page.binding.tvConfirm);
        MainServer.idle();

        assertTrue(server.got("POST /user/child/update"));
    }

    @Test
    public void theWeightChosenOnTheRulerIsTheOneSaved() {
        BabyInfoActivity page = open();

        Touch.tap(page.binding.llBirthWeight);
        MainServer.idle();
        RulerDialogFragment ruler = (RulerDialogFragment) page.getSupportFragmentManager().findFragmentByTag("RulerDialogFragment");
        ((SeekBar) ruler.rootView.findViewById(R.id.seekBar)).setProgress(21);
        Touch.tap(ruler.rootView.findViewById(R.id.tvConfirm));

        assertEquals("2.1kg", page.binding.tvWeight.getText().toString());
        assertEquals(210, page.babyInfo.getBirthWeight());
    }

    @Test
    public void aPhotoTakenWhileThePageWasRecreatedGoesToCropping() {
        ARouter.getInstance().build("/main/baby_info_activity").withSerializable("Model", new Gson().fromJson(BABY, BabyInfoBean.class)).navigation();
        ActivityController<BabyInfoActivity> controller = Robolectric.buildActivity(BabyInfoActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        File photo = new File(app.getCacheDir(), "IMG_1.jpg");
        controller.get().photoFile = photo;
        // The camera app is in front while the system recreates the page.
        controller.recreate();
        BabyInfoActivity page = controller.get();

        page.onActivityResult(101, Activity.RESULT_OK, null);

        Intent crop = shadowOf(page).getNextStartedActivity();
        ImageItem item = crop.getParcelableExtra("PictureItem");
        assertEquals(photo.getAbsolutePath(), item.path);
    }
}
