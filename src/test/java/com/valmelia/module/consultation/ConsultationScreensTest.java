package com.valmelia.module.consultation;

import com.valmelia.library.common.utils.utils.CheckDoubleClick;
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
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.im.uikit.business.session.activity.P2PMessageActivity;
import com.valmelia.library.model.model.bean.AddUserBean;
import com.valmelia.library.model.model.bean.DoctorSchedulesBean;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.widget.ui.dialog.ConsultServiceDialogFragment;
import com.valmelia.library.widget.ui.dialog.EvaluateDialogFragment;
import com.valmelia.library.widget.ui.dialog.SelectDialogFragment;
import com.valmelia.module.consultation.databinding.ItemChoiceUserLayoutBinding;
import com.valmelia.module.consultation.databinding.ItemCouponLayoutBinding;
import com.valmelia.module.consultation.ui.activity.graphic.GraphicActivity;
import com.valmelia.module.consultation.ui.activity.chocieuser.ChoiceUserActivity;
import com.valmelia.module.consultation.ui.activity.consultation.ConsultationActivity;
import com.valmelia.module.consultation.ui.activity.coupon.CouponActivity;
import com.valmelia.module.consultation.ui.activity.details.AppointmentDetailsActivity;
import com.valmelia.module.consultation.ui.activity.record.ConsultationRecordActivity;
import com.valmelia.module.consultation.ui.dialog.AddUserInfoDialogFragment;
import com.valmelia.module.consultation.ui.fragment.CouponFragment;
import com.valmelia.module.order.ui.activity.details.OrderDetailsActivity;
import com.valmelia.luckbaby.host.Touch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import api.ServerStandIn;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The consultation screens, each opened by its route and fed by the server: the doctor's page, the
 * choice of patient, the coupons and the appointment details.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultationScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private ActivityController<?> controller;

    @Before
    public void start() throws Exception {
        CheckDoubleClick.lastClickTime = 0;
        server.start();
    }

    @After
    public void stop() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    private <T extends Activity> T open(Class<T> type, String path, String intKey, int value) {
        ARouter.getInstance().build(path).withInt(intKey, value).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        ActivityController<T> opened = Robolectric.buildActivity(type, started).setup();
        controller = opened;
        // Each screen reads the server through the pull-to-refresh it starts.
        wait(3000);
        return opened.get();
    }

    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static <B extends ViewDataBinding> B row(RecyclerView list, int index) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return DataBindingUtil.getBinding(list.getChildAt(index));
    }

    @Test
    public void theDoctorsPageShowsTheDoctorAndLeadsToMyConsultations() throws Exception {
        server.answer("{\"schedules\":\"\",\"doctor\":{\"name\":\"Dr Lin\",\"title\":\"Obstetrician\",\"serviceState\":1,"
                + "\"specialty\":\"Prenatal care\"},\"price\":{\"minute\":15,\"price\":30},\"service\":{\"count\":8}}");
        ConsultationActivity doctor = open(ConsultationActivity.class, "/inquiry/report_activity", "Id", 0);
        // The doctor's details come back on the network thread.
        for (int i = 0; i < 40 && doctor.binding.valueText2.getText().length() == 0; i++) {
            Thread.sleep(50);
            wait(10);
        }
        assertEquals("GET /ask/doctor/detail", server.request());
        assertEquals("Dr Lin", doctor.binding.valueText2.getText().toString());
        Touch.tap(doctor.binding.cardLayout);
        assertNotNull(doctor.getSupportFragmentManager().findFragmentByTag("DoctorInfoDialogFragment"));

        com.valmelia.luckbaby.host.Touch.tap(doctor.binding.includeTitle.layoutRightBtn);
        assertEquals(ConsultationRecordActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAfternoonSlotOfTheDoctorLeadsToTheConsultation() throws Exception {
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        server.answer("{\"doctor\":{\"name\":\"Dr Lin\",\"serviceState\":1},\"price\":{\"minute\":15,\"price\":30},\"service\":{},"
                + "\"schedules\":{\"" + tomorrow + "\":[{\"id\":9,\"startTime\":\"14:00\",\"endTime\":\"14:30\",\"balanceQuantity\":2}]}}");
        ConsultationActivity doctor = open(ConsultationActivity.class, "/inquiry/report_activity", "Id", 0);
        for (int i = 0; i < 40 && doctor.binding.valueText2.getText().length() == 0; i++) {
            Thread.sleep(50);
            wait(10);
        }
        Touch.tap(doctor.binding.section4Layout);
        assertTrue(doctor.binding.moreText.isShown());
        Touch.tap(doctor.binding.section2Layout);
        wait(100);
        Touch.tap(doctor.binding.recyclerView.getChildAt(0));
        Touch.tap(doctor.binding.containerLayout);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(GraphicActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(9, ((DoctorSchedulesBean) started.getSerializableExtra("Model")).getId());
    }

    @Test
    public void aPatientIsChosenFromTheServersList() throws Exception {
        server.answer("[{\"id\":3,\"name\":\"Mia\",\"sex\":2,\"age\":29},{\"id\":4,\"name\":\"Ann\",\"sex\":2,\"age\":31}]");
        ChoiceUserActivity choice = open(ChoiceUserActivity.class, "/inquiry/choice_user_activity", "Id", 0);
        assertEquals("GET /ask/doctor/user/list", server.request());

        ItemChoiceUserLayoutBinding second = row(choice.binding.recycler, 1);
        assertEquals("Ann", second.tvName.getText().toString());
        Touch.tap(second.rootLayout);

        assertTrue(choice.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choice).getResultCode());
        AddUserBean chosen = (AddUserBean) shadowOf(choice).getResultIntent().getSerializableExtra("Model");
        assertEquals(4, chosen.getId());
    }

    /** The patients list opened from Mine (management mode) with one patient, whose settings are open. */
    private ActivityController<ChoiceUserActivity> openManagedPatientSettings(int sex) throws Exception {
        server.answer("[{\"id\":3,\"name\":\"Mia\",\"sex\":" + sex + ",\"age\":29}]");
        ARouter.getInstance().build("/inquiry/choice_user_activity").withBoolean("Boolean", true).navigation();
        ActivityController<ChoiceUserActivity> opened = Robolectric.buildActivity(ChoiceUserActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        controller = opened;
        wait(3000);
        server.request();

        Touch.tap(((ItemChoiceUserLayoutBinding) row(opened.get().binding.recycler, 0)).rootLayout);
        wait(100);
        return opened;
    }

    @Test
    public void aManagedPatientIsDeletedFromItsSettings() throws Exception {
        ActivityController<ChoiceUserActivity> opened = openManagedPatientSettings(2);
        View dialog = opened.get().getSupportFragmentManager().findFragmentByTag("SettingChoiceDialogFragment").getView();
        server.answer("{}");
        server.answer("[]");
        Touch.tap(dialog.findViewById(R.id.tvDelete));
        wait(100);

        RecordedRequest deleted = server.recorded();
        assertEquals("/ask/doctor/user/delete", deleted.getPath());
        assertEquals("id=3", deleted.getBody().readUtf8());
        assertEquals("GET /ask/doctor/user/list", server.request());
        assertFalse(opened.get().isFinishing());
    }

    @Test
    public void aNewPatientNeedsANameAndIsSavedOnTheServer() throws Exception {
        server.answer("[]");
        ChoiceUserActivity choice = open(ChoiceUserActivity.class, "/inquiry/choice_user_activity", "Id", 0);
        server.request();

        Touch.tap(choice.findViewById(com.valmelia.module.base.R.id.tvRightBtn));
        wait(100);
        AddUserInfoDialogFragment dialog = (AddUserInfoDialogFragment) choice.getSupportFragmentManager()
                .findFragmentByTag("AddUserInfoDialogFragment");
        dialog.etAge.setText("30");
        Touch.tap(dialog.btn);
        assertEquals(app.getString(R.string.inquire_import_tip1), ShadowToast.getTextOfLatestToast());

        dialog.etName.setText("Mia Chen");
        server.answer("{}");
        server.answer("[{\"id\":5,\"name\":\"Mia Chen\",\"sex\":0,\"age\":30}]");
        Touch.tap(dialog.btn);
        wait(100);

        assertEquals("POST /ask/doctor/user/save", server.request());
        assertEquals("GET /ask/doctor/user/list", server.request());
        assertEquals(1, choice.adapter.getItemCount());
    }

    private static String coupon(long start, long expire) {
        return "{\"list\":[{\"id\":21,\"name\":\"Consultation coupon\",\"state\":1,\"quantity\":2,\"usedQuantity\":0,"
                + "\"startTime\":" + start + ",\"expireTime\":" + expire + "}]}";
    }

    private ItemCouponLayoutBinding firstCoupon(CouponActivity coupons) {
        CouponFragment tab = (CouponFragment) coupons.adapter.getItem(0);
        return row(tab.binding.recycler, 0);
    }

    @Test
    public void aValidCouponLeadsToTheDoctor() throws Exception {
        long day = 24 * 3600 * 1000L;
        server.answer(coupon(System.currentTimeMillis() - day, System.currentTimeMillis() + 30 * day));
        CouponActivity coupons = open(CouponActivity.class, "/inquiry/coupon_activity", "State", 0);
        assertEquals("GET /coupon/list", server.request());

        ItemCouponLayoutBinding row = firstCoupon(coupons);
        assertEquals("Consultation coupon", row.nameText.getText().toString());
        Touch.tap(row.button1Text);
        assertEquals(ConsultationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anExpiredCouponCannotBeUsed() throws Exception {
        long day = 24 * 3600 * 1000L;
        server.answer(coupon(System.currentTimeMillis() - 60 * day, System.currentTimeMillis() - 30 * day));
        CouponActivity coupons = open(CouponActivity.class, "/inquiry/coupon_activity", "State", 0);

        Touch.tap(firstCoupon(coupons).button1Text);
        wait(100);
        CouponFragment tab = (CouponFragment) coupons.adapter.getItem(0);
        assertNotNull(tab.getChildFragmentManager().findFragmentByTag("TipsDialogFragment"));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aUsedUpCouponOffersNoUseButOpensItsRecords() throws Exception {
        long day = 24 * 3600 * 1000L;
        server.answer(coupon(System.currentTimeMillis() - day, System.currentTimeMillis() + 30 * day));
        CouponActivity coupons = open(CouponActivity.class, "/inquiry/coupon_activity", "State", 0);
        server.request();
        server.answer(coupon(System.currentTimeMillis() - day, System.currentTimeMillis() + 30 * day).replace("\"state\":1", "\"state\":2"));
        Touch.tap(coupons.binding.tabLayout.getTabAt(1).view);
        wait(3000);
        coupons.binding.viewPager.computeScroll(); // the pager's smooth scroll moves as frames are drawn
        coupons.binding.viewPager.computeScroll();
        assertEquals("/coupon/list?limit=10&page=1&state=1", server.recorded().getPath());

        ItemCouponLayoutBinding row = row(((CouponFragment) coupons.adapter.getItem(1)).binding.recycler, 0);
        assertFalse(row.button1Text.isShown() || row.numberText.isShown());
        Touch.tap(row.rootLayout);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ConsultationRecordActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(21, started.getIntExtra("Id", 0));
    }

    @Test
    public void anUnpaidAppointmentContinuesToItsOrder() throws Exception {
        server.answer("{\"appointmentInfo\":{\"id\":12,\"state\":0,\"appointmentDate\":\"2024-05-01\",\"timeLong\":15},"
                + "\"orderInfo\":{\"orderNo\":\"A100\",\"orderState\":0,\"totalAmount\":30}}");
        AppointmentDetailsActivity details = open(AppointmentDetailsActivity.class, "/inquiry/details_activity", "Id", 12);
        assertEquals("GET /ask/doctor/appointment/detail/12", server.request());
        assertEquals("A100", details.binding.tvOrderNo.getText().toString());
        assertEquals(View.VISIBLE, details.binding.tvNext.getVisibility());
        // an unpaid appointment shows neither its end and appraisal nor a refund
        assertFalse(details.binding.tvContent4.isShown() || details.binding.tvRefundAmount.isShown());

        Touch.tap(details.binding.tvNext);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("A100", started.getStringExtra("orderNo"));
    }

    @Test
    public void aStartedAppointmentsContactSheetNamesItsRows() throws Exception {
        server.answer("{\"appointmentInfo\":{\"id\":12,\"state\":2,\"timeLong\":15,\"serviceTel\":\"4001234567\"}}");
        AppointmentDetailsActivity details = open(AppointmentDetailsActivity.class, "/inquiry/details_activity", "Id", 12);
        server.request();

        Touch.tap(details.findViewById(com.valmelia.module.base.R.id.tvRightBtn));
        wait(100);

        SelectDialogFragment sheet = (SelectDialogFragment) details.getSupportFragmentManager().findFragmentByTag("SelectDialogFragment");
        assertEquals(app.getString(R.string.gravid_manager_call_phone), ((TextView) sheet.recyclerView.getChildAt(0)).getText().toString());
        assertEquals(app.getString(R.string.cancel_text), ((TextView) sheet.recyclerView.getChildAt(1)).getText().toString());
    }

    @Test
    public void aFinishedAppointmentAsksForAnAppraisalAndTheServerCanRefuseIt() throws Exception {
        server.answer("{\"appointmentInfo\":{\"id\":12,\"state\":3,\"timeLong\":15,\"appraise\":{\"hasAppraise\":true}}}");
        AppointmentDetailsActivity details = open(AppointmentDetailsActivity.class, "/inquiry/details_activity", "Id", 12);
        server.request();

        EvaluateDialogFragment dialog = (EvaluateDialogFragment) details.getSupportFragmentManager()
                .findFragmentByTag("EvaluateDialogFragment");
        dialog.ratingBar.setRating(4);
        server.refuse(500, "Appraisal closed");
        Touch.tap(dialog.confirmView);
        wait(100);

        assertEquals("POST /ask/doctor/appointment/appraise", server.request());
        assertEquals("Appraisal closed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void askingTheDoctorOpensTheChatWithTheDoctor() throws Exception {
        server.answer("{\"appointmentInfo\":{\"id\":12,\"state\":2,\"timeLong\":15}}");
        AppointmentDetailsActivity details = open(AppointmentDetailsActivity.class, "/inquiry/details_activity", "Id", 12);
        server.request();
        server.answer("{\"id\":12,\"state\":2,\"chatId\":\"doctor12\",\"doctorName\":\"Dr. Lin\"}");

        Touch.tap(details.binding.tvNext);
        wait(100);

        assertEquals("GET /ask/doctor/appointment/client/detail/12", server.request());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("doctor12", started.getStringExtra("account"));
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, started).setup().get();
        android.widget.TextView title = chat.findViewById(com.valmelia.library.im.R.id.tvTitle);
        assertEquals("Dr. Lin", title.getText().toString());
        assertTrue(title.isShown());
    }

    @Test
    public void aManagedPatientIsEditedFromItsSettings() throws Exception {
        ActivityController<ChoiceUserActivity> opened = openManagedPatientSettings(0);
        Touch.tap(opened.get().getSupportFragmentManager().findFragmentByTag("SettingChoiceDialogFragment").getView().findViewById(R.id.tvUpload));
        wait(100);
        AddUserInfoDialogFragment edit = (AddUserInfoDialogFragment) opened.get().getSupportFragmentManager().findFragmentByTag("AddUserInfoDialogFragment");
        assertEquals("Mia", edit.etName.getText().toString());
        assertEquals("29", edit.etAge.getText().toString());
        edit.etAge.setText("30");
        server.answer("{}");
        server.answer("[{\"id\":3,\"name\":\"Mia\",\"sex\":0,\"age\":30}]");
        Touch.tap(edit.btn);
        wait(100);

        RecordedRequest saved = server.recorded();
        assertEquals("/ask/doctor/user/save", saved.getPath());
        String body = saved.getBody().readUtf8();
        assertTrue(body, body.contains("\"id\":3") && body.contains("\"age\":30"));
        assertEquals("GET /ask/doctor/user/list", server.request());
    }

    @Test
    public void theAppointmentsServiceNumberIsTheOneDialled() throws Exception {
        ConfigDataUtils.getInstance().setHospitalInfo(new Gson().fromJson("{\"serviceTel\":\"4009999999\"}", HospitalInfoBean.class));
        server.answer("{\"appointmentInfo\":{\"id\":12,\"state\":2,\"timeLong\":15,\"serviceTel\":\"4001234567\"}}");
        AppointmentDetailsActivity details = open(AppointmentDetailsActivity.class, "/inquiry/details_activity", "Id", 12);
        server.request();
        Touch.tap(details.findViewById(com.valmelia.module.base.R.id.tvRightBtn));
        wait(100);
        SelectDialogFragment sheet = (SelectDialogFragment) details.getSupportFragmentManager().findFragmentByTag("SelectDialogFragment");
        Touch.tap(sheet.recyclerView.getChildAt(0));
        wait(100);

        ConsultServiceDialogFragment service = (ConsultServiceDialogFragment) details.getSupportFragmentManager().findFragmentByTag("ConsultServiceDialogFragment");
        Touch.tap(service.rootView.findViewById(com.valmelia.library.widget.R.id.layoutPhone));

        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
    }
}
