package com.valmelia.module.consultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.widget.ui.dialog.EvaluateDialogFragment;
import com.valmelia.module.consultation.databinding.ItemConsultationRecordLayoutBinding;
import com.valmelia.module.consultation.ui.activity.details.AppointmentDetailsActivity;
import com.valmelia.module.consultation.ui.activity.record.ConsultationRecordActivity;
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

import java.time.Duration;

import api.ServerStandIn;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * My consultations: the list is read from the server page by page when the screen opens by its
 * route; a finished consultation can be appraised, and its content opens the appointment details.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultationRecordActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private ActivityController<ConsultationRecordActivity> controller;
    private ConsultationRecordActivity records;

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void stop() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    private void open() {
        ARouter.getInstance().build("/inquiry/record_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ConsultationRecordActivity.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildActivity(ConsultationRecordActivity.class, started).setup();
        records = controller.get();
        // The list is read by the pull-to-refresh the page starts; the refresh ends by itself.
        wait(3000);
    }

    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private ItemConsultationRecordLayoutBinding row(int index) {
        RecyclerView list = records.binding.recyclerView;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return DataBindingUtil.getBinding(list.getChildAt(index));
    }

    private static String record(int id, int state) {
        return "{\"id\":" + id + ",\"doctorName\":\"Dr Lin\",\"state\":" + state + ",\"appraiseState\":0,"
                + "\"hasAppraise\":true,\"timeLong\":15,\"price\":30,\"appointmentDate\":\"2024-05-01\"}";
    }

    @Test
    public void aFinishedConsultationIsListedAndAppraised() throws Exception {
        server.answer("{\"list\":[" + record(7, 3) + "]}");
        open();
        assertEquals("GET /ask/doctor/appointment/record", server.request());
        ItemConsultationRecordLayoutBinding row = row(0);
        assertEquals("Dr Lin", row.tvName.getText().toString());
        assertEquals(View.VISIBLE, row.button2Text.getVisibility());

        Touch.tap(row.button2Text);
        wait(100);
        EvaluateDialogFragment dialog = (EvaluateDialogFragment) records.getSupportFragmentManager()
                .findFragmentByTag("EvaluateDialogFragment");
        ((RatingBar) dialog.rootView.findViewById(R.id.ratingBar)).setRating(5);
        dialog.editText.setText("Very patient");
        server.answer("{}");
        server.answer("{\"list\":[" + record(7, 4) + "]}");
        Touch.tap(dialog.confirmView);
        wait(3000);

        RecordedRequest appraisal = server.recorded();
        assertEquals("/ask/doctor/appointment/appraise", appraisal.getPath());
        String body = appraisal.getBody().readUtf8();
        assertTrue(body, body.contains("\"recordId\":7") && body.contains("\"remark\":\"Very patient\"") && body.contains("\"score\":5"));
        // The list is read again after the appraisal.
        assertEquals("GET /ask/doctor/appointment/record", server.request());
    }

    @Test
    public void anUnpaidConsultationContinuesToItsOrder() {
        server.answer("{\"list\":[" + record(5, 0).replace("{", "{\"orderNo\":\"A100\",") + "]}");
        open();
        ItemConsultationRecordLayoutBinding row = row(0);
        assertEquals(app.getString(R.string.order_my_order_continue_text), row.button1Text.getText().toString());

        Touch.tap(row.button1Text);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("A100", started.getStringExtra("orderNo"));
        Touch.tap(row.tvName);
        assertEquals(5, shadowOf(app).getNextStartedActivity().getIntExtra("Id", 0));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        server.answer("{\"list\":[" + record(7, 3) + "]}");
        open();
        server.request();

        // the pull-up at the list's end, twice: the server refuses the first one
        server.refuse(500, "busy");
        records.refreshLayout.autoLoadMore();
        wait(4000);
        server.answer("{\"list\":[" + record(8, 3) + "]}");
        records.refreshLayout.autoLoadMore();
        wait(2000);

        assertEquals("2", server.recorded().getRequestUrl().queryParameter("page"));
        assertEquals("2", server.recorded().getRequestUrl().queryParameter("page"));
        assertEquals(2, records.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyFirstPageShowsTheEmptyState() {
        server.answer("{\"list\":[]}");
        open();

        assertEquals(View.VISIBLE, records.findViewById(com.valmelia.module.base.R.id.baseLoading).getVisibility());
        assertEquals(0, records.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void theContentOfAFinishedConsultationOpensItsDetails() throws Exception {
        server.answer("{\"list\":[" + record(9, 4) + "]}");
        open();
        server.request();

        server.answer(record(9, 4));
        Touch.tap(row(0).button1Text);
        wait(100);

        assertEquals("GET /ask/doctor/appointment/client/detail/9", server.request());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AppointmentDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(9, started.getIntExtra("Id", 0));
    }
}
