package com.valmelia.module.consultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.im.uikit.common.media.imagepicker.ImagePickerActivity;
import com.valmelia.library.im.uikit.common.media.model.GLImage;
import com.valmelia.library.model.model.bean.AddUserBean;
import com.valmelia.library.model.model.bean.DoctorInfoBean;
import com.valmelia.module.consultation.databinding.ItemCouponLayoutBinding;
import com.valmelia.module.consultation.ui.activity.consultation.ConsultationActivity;
import com.valmelia.module.consultation.ui.activity.coupon.CouponActivity;
import com.valmelia.module.consultation.ui.activity.graphic.GraphicActivity;
import com.valmelia.module.consultation.ui.fragment.CouponFragment;
import com.valmelia.module.main.MainServer;
import com.valmelia.module.order.ui.activity.confirm.ConfirmOrderActivity;
import com.valmelia.module.order.ui.activity.payresult.PayResultActivity;
import com.valmelia.luckbaby.host.Touch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * The graphic consultation: a question about a chosen patient, with a picture from the picker,
 * uploaded and then booked on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class GraphicActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MainServer server = new MainServer();

    @Before
    public void start() throws IOException {
        server.start();
        server.answer("/ask/doctor/user/list", "[{\"id\":3,\"name\":\"Mia\",\"sex\":2,\"age\":29}]");
        server.answer("/coupon/normal/list", "[]");
    }

    @After
    public void stop() throws IOException {
        server.stop();
    }

    private GraphicActivity open() {
        DoctorInfoBean doctor = new Gson().fromJson("{\"name\":\"Dr Lin\",\"title\":\"Obstetrician\"}", DoctorInfoBean.class);
        ARouter.getInstance().build("/inquiry/graphic_activity").withSerializable("DoctorInfo", doctor).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(GraphicActivity.class.getName(), started.getComponent().getClassName());
        GraphicActivity graphic = Robolectric.buildActivity(GraphicActivity.class, started).setup().get();
        MainServer.idle();
        return graphic;
    }

    /** The patient chosen on the patient list, and the revisit question answered. */
    private void choosePatient(GraphicActivity graphic) {
        Touch.tap(graphic.binding.llUserInfo);
        ShadowActivity.IntentForResult list = shadowOf(graphic).getNextStartedActivityForResult();
        AddUserBean mia = new Gson().fromJson("{\"id\":3,\"name\":\"Mia\",\"sex\":2,\"age\":29,\"choice\":true}", AddUserBean.class);
        shadowOf(graphic).receiveResult(list.intent, Activity.RESULT_OK, new Intent().putExtra("Model", mia));
        shadowOf(app).clearNextStartedActivities();
        Touch.tap(graphic.binding.tvAgainNo);
    }

    @Test
    public void aQuestionWithAPictureIsUploadedAndBooked() throws Exception {
        server.answer("/ask/doctor/user/condition/file/save", "{\"shortUrl\":\"c/1.jpg\",\"showUrl\":\"http://img/c/1.jpg\"}");
        server.answer("/ask/doctor/appointment", "{\"orderNo\":\"A100\"}");
        GraphicActivity graphic = open();
        assertTrue(server.got("GET /ask/doctor/user/list"));
        choosePatient(graphic);
        assertEquals("Mia，" + graphic.getString(R.string.personal_info_content_woman) + "，29"
                + graphic.getString(R.string.time_years_old), graphic.binding.tvUserInfo.getText().toString());

        // The picker opens from the grid's add cell and hands back the picked picture.
        RecyclerView grid = graphic.binding.recycler;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Touch.tap(grid.getChildAt(0).findViewById(com.valmelia.module.mine.R.id.ivPicture));
        ShadowActivity.IntentForResult picker = shadowOf(graphic).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        shadowOf(graphic).receiveResult(picker.intent, Activity.RESULT_OK, picked());
        shadowOf(app).clearNextStartedActivities();
        assertEquals(2, graphic.pictures.size());

        graphic.binding.etInput.setText("Spotting since Monday");
        Touch.tap(graphic.binding.ivSelect);
        Touch.tap(graphic.binding.btnConsultation);
        MainServer.idle();

        assertTrue(server.got("POST /ask/doctor/user/condition/file/save"));
        RecordedRequest booking = last("/ask/doctor/appointment");
        String body = booking.getBody().readUtf8();
        assertTrue(body, body.contains("\"askUserId\":3") && body.contains("\"files\":\"c/1.jpg")
                && body.contains("\"content\":\"Spotting since Monday\"") && body.contains("\"hospitalVisitState\":0"));
        assertEquals(ConfirmOrderActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(graphic.isFinishing());
    }

    @Test
    public void aQuestionWithoutTextIsNotSent() {
        GraphicActivity graphic = open();
        choosePatient(graphic);
        Touch.tap(graphic.binding.ivSelect);

        Touch.tap(graphic.binding.btnConsultation);

        assertEquals(graphic.getString(R.string.inquire_please_edit_disease), ShadowToast.getTextOfLatestToast());
        assertFalse(server.got("POST /ask/doctor/appointment"));
    }

    @Test
    public void withoutAChosenPatientNothingIsSent() {
        GraphicActivity graphic = open();
        graphic.binding.etInput.setText("Spotting");

        Touch.tap(graphic.binding.btnConsultation);

        assertEquals(graphic.getString(R.string.inquire_please_setting_user_info), ShadowToast.getTextOfLatestToast());
        assertFalse(server.got("POST /ask/doctor/appointment"));
    }

    @Test
    public void aBookingTheServerRefusesKeepsTheQuestionOpen() {
        server.refuse("/ask/doctor/appointment", 500, "busy");
        GraphicActivity graphic = open();
        choosePatient(graphic);
        graphic.binding.etInput.setText("Spotting");
        Touch.tap(graphic.binding.ivSelect);

        Touch.tap(graphic.binding.btnConsultation);
        MainServer.idle();

        assertTrue(server.got("POST /ask/doctor/appointment"));
        assertFalse(graphic.isFinishing());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aCouponTurnedOffLeavesTheBookingToBePaid() throws Exception {
        server.answer("/coupon/normal/list", "[{\"id\":21,\"name\":\"Consultation coupon\",\"quantity\":2,\"usedQuantity\":0}]");
        server.answer("/ask/doctor/appointment", "{\"orderNo\":\"A100\"}");
        GraphicActivity graphic = open();
        choosePatient(graphic);
        graphic.binding.etInput.setText("Spotting");
        Touch.tap(graphic.binding.llTicket);
        Touch.tap(graphic.binding.ivSelect);
        Touch.tap(graphic.binding.btnConsultation);
        MainServer.idle();

        assertFalse(last("/ask/doctor/appointment").getBody().readUtf8().contains("\"couponId\":21"));
        assertEquals(ConfirmOrderActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCouponSpentOnAConsultationNoLongerOffersUse() throws Exception {
        long now = System.currentTimeMillis(), day = 24 * 3600 * 1000L;
        String coupon = "{\"id\":21,\"name\":\"Consultation coupon\",\"state\":1,\"quantity\":1,\"usedQuantity\":0,\"timeLong\":15,"
                + "\"startTime\":" + (now - day) + ",\"expireTime\":" + (now + 30 * day) + "}";
        server.answer("/coupon/list", "{\"list\":[" + coupon + "]}");
        server.answer("/coupon/normal/list", "[" + coupon + "]");
        server.answer("/ask/doctor/detail", "{\"doctor\":{\"name\":\"Dr Lin\",\"serviceState\":1},\"price\":{\"minute\":15,\"price\":30},\"service\":{},"
                + "\"schedules\":{\"" + java.time.LocalDate.now().plusDays(1) + "\":[{\"id\":9,\"startTime\":\"14:00\",\"endTime\":\"14:30\",\"balanceQuantity\":2}]}}");
        server.answer("/ask/doctor/appointment", "{\"orderNo\":\"A100\"}");
        ARouter.getInstance().build("/inquiry/coupon_activity").withInt("State", 0).navigation();
        ActivityController<CouponActivity> coupons = Robolectric.buildActivity(CouponActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        RecyclerView unused = ((CouponFragment) coupons.get().adapter.getItem(0)).binding.recycler;
        waitUntil(() -> unused.getChildCount() > 0);
        Touch.tap(((ItemCouponLayoutBinding) DataBindingUtil.getBinding(unused.getChildAt(0))).button1Text);
        coupons.pause().stop();

        // the doctor, a time, Consult, and the form submitted with the coupon
        ActivityController<ConsultationActivity> doctor = Robolectric.buildActivity(ConsultationActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        waitUntil(() -> doctor.get().binding.valueText2.getText().length() > 0);
        Touch.tap(doctor.get().binding.section4Layout);
        Touch.tap(doctor.get().binding.section2Layout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Touch.tap(doctor.get().binding.recyclerView.getChildAt(0));
        Touch.tap(doctor.get().binding.containerLayout);
        doctor.pause().stop();
        GraphicActivity graphic = Robolectric.buildActivity(GraphicActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        MainServer.idle();
        choosePatient(graphic);
        graphic.binding.etInput.setText("Spotting");
        Touch.tap(graphic.binding.ivSelect);
        Touch.tap(graphic.binding.btnConsultation);
        MainServer.idle();
        assertTrue(last("/ask/doctor/appointment").getBody().readUtf8().contains("\"couponId\":21"));

        // the result screen's button, and back on the coupons the spent one offers no Use
        ActivityController<PayResultActivity> result = Robolectric.buildActivity(PayResultActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        server.answer("/coupon/list", "{\"list\":[" + coupon.replace("\"state\":1", "\"state\":2").replace("\"usedQuantity\":0", "\"usedQuantity\":1") + "]}");
        Touch.tap(result.get().binding.tvButton);
        result.pause().stop().destroy();
        coupons.restart().resume();
        waitUntil(() -> !((ItemCouponLayoutBinding) DataBindingUtil.getBinding(unused.getChildAt(0))).button1Text.isShown());
        assertFalse(((ItemCouponLayoutBinding) DataBindingUtil.getBinding(unused.getChildAt(0))).button1Text.isShown());
        doctor.destroy();
        coupons.pause().stop().destroy();
    }

    /** Lets the answers that arrive on the client's threads reach the screen, for up to 2 s. */
    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void aBookingsPictureIsSentWithoutATrailingComma() throws Exception {
        server.answer("/ask/doctor/user/condition/file/save", "{\"shortUrl\":\"c/1.jpg\",\"showUrl\":\"http://img/c/1.jpg\"}");
        server.answer("/ask/doctor/appointment", "{\"orderNo\":\"A100\"}");
        GraphicActivity graphic = open();
        choosePatient(graphic);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Touch.tap(graphic.binding.recycler.getChildAt(0).findViewById(com.valmelia.module.mine.R.id.ivPicture));
        shadowOf(graphic).receiveResult(shadowOf(graphic).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked());
        graphic.binding.etInput.setText("Spotting");
        Touch.tap(graphic.binding.ivSelect);

        Touch.tap(graphic.binding.btnConsultation);
        MainServer.idle();

        String body = last("/ask/doctor/appointment").getBody().readUtf8();
        assertTrue(body, body.contains("\"files\":\"c/1.jpg\""));
    }

    /** The picker's answer: one picture file. */
    private Intent picked() throws IOException {
        File file = new File(app.getCacheDir(), "scan.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        GLImage image = new GLImage();
        image.path = file.getAbsolutePath();
        ArrayList<GLImage> items = new ArrayList<>();
        items.add(image);
        return new Intent().putExtra("extra_result_items", items);
    }

    private RecordedRequest last(String path) throws InterruptedException {
        RecordedRequest found = null;
        for (RecordedRequest r; (r = server.server.takeRequest(100, java.util.concurrent.TimeUnit.MILLISECONDS)) != null; ) {
            if (r.getRequestUrl().encodedPath().equals(path)) {
                found = r;
            }
        }
        return found;
    }
}
