package com.valmelia.module.mine.personalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.widget.picker.WheelView;
import com.valmelia.module.mine.MineServer;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.ui.activity.doctor.MyDoctorActivity;
import com.valmelia.module.mine.ui.activity.personalinfo.PersonalInfoActivity;
import com.valmelia.module.mine.ui.activity.setname.UpdateNameActivity;
import com.valmelia.module.widget.ui.dialog.BackAppDialogFragment;
import com.valmelia.module.widget.ui.dialog.ChildbirthCalculatorBottomDialogFragment;
import com.valmelia.module.widget.ui.dialog.ExpectedFragmentBottomDialogFragment;
import com.valmelia.module.widget.ui.dialog.GenderBottomDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.Predicate;

/**
 * The profile: the user's details come from the server, one row each, and a row's value is changed
 * through its dialog or picker and saved on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {
    // Row positions follow the titles the screen lists: 3 gender, 5 status, 6 due date, 7 babies, 8 pregnancies/births,
    // 11 doctor, 12 phone, 13 e-mail.
    private static final int GENDER = 3;
    private static final int STATUS = 5;
    private static final int DUE_DATE = 6;
    private static final int BABIES = 7;
    private static final int PREGNANCIES = 8;
    private static final int DOCTOR = 11;
    private static final int PHONE = 12;
    private static final int EMAIL = 13;
    private final MineServer server = new MineServer();

    @Before
    public void start() throws IOException {
        server.start();
    }

    @After
    public void close() throws IOException {
        server.stop();
    }

    private PersonalInfoActivity open() {
        server.on("/user/info", "{\"id\":7,\"nickName\":\"mia\",\"realName\":\"Mia Chen\",\"gender\":0,\"category\":2,"
                + "\"pregnantNumber\":1,\"childbirthNumber\":0,\"fetalQuantity\":1,\"dueDate\":1800000000000,\"doctorName\":\"Dr. Lin\"}");
        ARouter.getInstance().build("/mine/personal_info_activity").navigation();
        PersonalInfoActivity screen = MineServer.open(PersonalInfoActivity.class);
        MineServer.settle();
        return screen;
    }

    private static View row(PersonalInfoActivity screen, int position) {
        RecyclerView list = screen.binding.recyclerView;
        list.scrollToPosition(position);
        MineServer.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String value(PersonalInfoActivity screen, int position) {
        return ((TextView) row(screen, position).findViewById(R.id.tvContent)).getText().toString();
    }

    @Test
    public void theDetailsAreShownAndTheGenderIsChanged() {
        server.on("/user/setting/gender", "{\"result\":\"true\"}");
        PersonalInfoActivity screen = open();
        assertEquals("mia", value(screen, 1));
        assertEquals("Mia Chen", value(screen, 2));
        assertEquals(screen.getString(R.string.personal_info_content_woman), value(screen, GENDER));

        MineServer.tap(row(screen, GENDER).findViewById(R.id.itemLayout));
        GenderBottomDialogFragment dialog = (GenderBottomDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("GenderDialogFragment");
        MineServer.tap(dialog.rootView.findViewById(R.id.tv2));

        assertEquals("[GET /user/info, POST /user/setting/gender]", server.paths.toString());
        assertEquals("gender=1", server.bodies.get(1));
        assertEquals(screen.getString(R.string.personal_info_content_man), value(screen, GENDER));
    }

    @Test
    public void pregnanciesAndBirthsAreSavedTogether() {
        server.on("/user/setting/pregnant-childbirthNumber", "{\"result\":\"true\"}");
        PersonalInfoActivity screen = open();

        MineServer.tap(row(screen, PREGNANCIES).findViewById(R.id.itemLayout));
        // The picker's first column lists births (from 0), the second pregnancies (from 1).
        screen.onOptionsSelect(1, 2, 0, null);
        MineServer.settle();

        assertEquals("POST /user/setting/pregnant-childbirthNumber", server.paths.get(1));
        assertEquals("childbirthNumber=1&pregnantNumber=3", server.bodies.get(1));
        assertEquals("1/3", value(screen, PREGNANCIES));
    }

    @Test
    public void moreBirthsThanPregnanciesAreRefused() {
        PersonalInfoActivity screen = open();

        MineServer.tap(row(screen, PREGNANCIES).findViewById(R.id.itemLayout));
        screen.onOptionsSelect(3, 0, 0, null);

        assertEquals(screen.getString(R.string.personal_info_title_pregnant_numb_tips), ShadowToast.getTextOfLatestToast());
        assertEquals("[GET /user/info]", server.paths.toString());
    }

    @Test
    public void theNameRowOpensTheNameEditorWithTheCurrentName() {
        PersonalInfoActivity screen = open();

        MineServer.tap(row(screen, 2).findViewById(R.id.itemLayout));

        Intent editor = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UpdateNameActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(R.string.personal_info_title_name, editor.getIntExtra("MineUpdateName", 0));
        assertEquals("Mia Chen", editor.getStringExtra("MineDefaultName"));
    }

    @Test
    public void aNewPhoneNumberIsShownInThePhoneRow() {
        PersonalInfoActivity screen = open();

        MineServer.tap(row(screen, PHONE).findViewById(R.id.itemLayout));
        Intent setMobile = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(setMobile, Activity.RESULT_OK, new Intent().putExtra("account", "13800000001"));
        MineServer.settle();

        assertEquals("13800000001", value(screen, PHONE));
    }

    @Test
    public void theThirdStatusIsSavedAndShown() {
        server.on("/user/setting/category", "{\"result\":\"true\"}");
        PersonalInfoActivity screen = open();

        MineServer.tap(row(screen, STATUS).findViewById(R.id.itemLayout));
        com.valmelia.module.device.DeviceServer.choose(screen, "DeviceSettingChoiceDialogFragment", 2);
        MineServer.settle();

        assertEquals("category=3", server.bodies.get(1));
        assertEquals(screen.getString(com.valmelia.luckbaby.R.string.state_gravid_2), value(screen, STATUS));
    }

    @Test
    public void logOutIsConfirmedAndClosesTheProfile() {
        PersonalInfoActivity screen = open();

        MineServer.tap(screen.findViewById(R.id.tvBack));
        BackAppDialogFragment dialog = (BackAppDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("BackAppDialogFragment");
        MineServer.tap(dialog.rootView.findViewById(R.id.tvBack));

        assertTrue(screen.isFinishing());
    }

    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aDueDatePickedOnTheWheelsIsSavedAndShown() {
        server.on("/user/setting/due-date", "{\"result\":\"true\"}");
        PersonalInfoActivity screen = open();
        assertEquals(DateUtils.longToStringY(1800000000000L), value(screen, DUE_DATE));

        MineServer.tap(row(screen, DUE_DATE).findViewById(R.id.itemLayout));
        ExpectedFragmentBottomDialogFragment due = (ExpectedFragmentBottomDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ExpectedFragmentDialogFragment");
        MineServer.tap(due.estimateLayout);
        ChildbirthCalculatorBottomDialogFragment wheels = (ChildbirthCalculatorBottomDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ChildbirthCalculatorFragmentDialog");
        long inHundredDays = DateUtils.getNextDayDate(System.currentTimeMillis(), 100);
        wheels.picker.setSelectedDate(DateUtils.getYear(inHundredDays), DateUtils.getMonth(inHundredDays), DateUtils.getDay(inHundredDays));
        MineServer.tap(wheels.rootView.findViewById(R.id.tvSubmit));
        MineServer.tap(due.rootView.findViewById(R.id.btVerifyNext));
        MineServer.settle();

        assertEquals("dueDate=" + DateUtils.longToStringY(inHundredDays), server.bodies.get(1));
        assertEquals(DateUtils.longToStringY(inHundredDays), value(screen, DUE_DATE));
    }

    @Test
    public void theNumberOfBabiesIsPickedAndSaved() {
        server.on("/user/setting/fetal-quantity", "{\"result\":\"true\"}");
        PersonalInfoActivity screen = open();

        MineServer.tap(row(screen, BABIES).findViewById(R.id.itemLayout));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((WheelView) find(picker, v -> v instanceof WheelView)).setCurrentItem(1);
        String submit = screen.getString(R.string.picker_submit);
        MineServer.tap(find(picker, v -> v instanceof TextView && submit.contentEquals(((TextView) v).getText())));

        assertEquals("fetalQuantity=2", server.bodies.get(1));
        assertEquals("2", value(screen, BABIES));
    }

    @Test
    public void theEmailRowSetsAnEmailAndShowsIt() {
        PersonalInfoActivity screen = open();

        MineServer.tap(row(screen, EMAIL).findViewById(R.id.itemLayout));
        Intent setEmail = shadowOf(screen).getNextStartedActivity();
        assertEquals(R.string.title_personal_account_security_set_email, setEmail.getIntExtra("VerifyAccount", 0));
        shadowOf(screen).receiveResult(setEmail, Activity.RESULT_OK, new Intent().putExtra("account", "mia@example.com"));
        MineServer.settle();

        assertEquals("mia@example.com", value(screen, EMAIL));
    }

    @Test
    public void theDoctorRowOpensTheDoctor() {
        PersonalInfoActivity screen = open();
        assertEquals("Dr. Lin", value(screen, DOCTOR));

        MineServer.tap(row(screen, DOCTOR).findViewById(R.id.itemLayout));

        assertEquals(MyDoctorActivity.class.getName(), MineServer.started());
    }
}
