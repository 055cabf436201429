package api;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.AddUserBean;
import com.valmelia.library.model.model.bean.AppointmentDetailsBean;
import com.valmelia.library.model.model.bean.AppointmentListBean;
import com.valmelia.library.model.model.bean.DoctorDetailsBean;
import com.valmelia.library.model.model.bean.OrderCloseBean;
import com.valmelia.library.model.model.bean.RefundResultBean;
import com.valmelia.library.model.model.bean.ResultBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Consultation, appointment and order requests of the repositories, answered by the server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiConsultationRepositoriesTest {
    private final ServerStandIn server = new ServerStandIn();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void consultationRecordsArePagedByTen() throws Exception {
        server.answer("{}");
        MutableLiveData<AppointmentListBean> result = new app.appointment.AppointmentViewModel().fetchAppointmentList(new MutableLiveData<>(), 3);
        ServerStandIn.deliver();
        RecordedRequest request = server.recorded();
        assertEquals("/ask/doctor/appointment/record", request.getRequestUrl().encodedPath());
        assertEquals("10", request.getRequestUrl().queryParameter("limit"));
        assertEquals("3", request.getRequestUrl().queryParameter("page"));
        assertNotNull(result.getValue());
    }

    @Test
    public void appointmentDetailsAreReadById() throws Exception {
        server.answer("{}");
        MutableLiveData<AppointmentDetailsBean> result = new appointment.AppointmentViewModel().getAppointmentDetails(new MutableLiveData<>(), 15);
        ServerStandIn.deliver();
        assertEquals("GET /ask/doctor/appointment/detail/15", server.request());
        assertNotNull(result.getValue());
    }

    @Test
    public void doctorDetailsAreReadById() throws Exception {
        server.answer("{}");
        MutableLiveData<DoctorDetailsBean> result = new app.doctor.DoctorViewModel().getDoctorDetails(new MutableLiveData<>(), 8);
        ServerStandIn.deliver();
        assertEquals("GET /ask/doctor/doctor/detail/8", server.request());
        assertNotNull(result.getValue());
    }

    @Test
    public void consultationPatientsAreListed() throws Exception {
        server.answer("[{}]");
        MutableLiveData<List<AddUserBean>> result = new appointment.repo.AppointmentRepository().loadAddUsers(new MutableLiveData<>());
        ServerStandIn.deliver();
        assertEquals("GET /ask/doctor/user/list", server.request());
        assertEquals(1, result.getValue().size());
    }

    @Test
    public void deletingAPatientPostsItsId() throws Exception {
        server.answer("{}");
        MutableLiveData<ResultBean> result = new app.user2.UserViewModel().loadUserById(new MutableLiveData<>(), 4);
        ServerStandIn.deliver();
        RecordedRequest request = server.recorded();
        assertEquals("/ask/doctor/user/delete", request.getRequestUrl().encodedPath());
        assertEquals("id=4", request.getBody().readUtf8());
        assertNotNull(result.getValue());
    }

    @Test
    public void packageRefundIsCancelledAsAServiceRefund() throws Exception {
        server.answer("{}");
        MutableLiveData<RefundResultBean> result = new app.refund.viewmodel.RefundViewModel().refundByCode(new MutableLiveData<>(), 21);
        ServerStandIn.deliver();
        assertEquals("POST /monitor/service/refund-approve/cancel", server.request());
        assertNotNull(result.getValue());
    }

    @Test
    public void stopServiceApprovalIsCancelled() throws Exception {
        server.answer("{}");
        MutableLiveData<ResultBean> result = new zalmeza.ZalmeZaViewModel().queryApproveStatus(new MutableLiveData<>(), 6);
        ServerStandIn.deliver();
        RecordedRequest request = server.recorded();
        assertEquals("/monitor/service/stop-service/cancel", request.getRequestUrl().encodedPath());
        assertEquals("1.1", request.getHeader("Api-Version"));
        assertNotNull(result.getValue());
    }

    @Test
    public void unpaidOrderIsClosed() throws Exception {
        server.answer("{}");
        MutableLiveData<OrderCloseBean> result = new app.payment.OrderViewModel().closeOrder(new MutableLiveData<>(), "NO123");
        ServerStandIn.deliver();
        RecordedRequest request = server.recorded();
        assertEquals("/user/order/close", request.getRequestUrl().encodedPath());
        assertEquals("orderNo=NO123", request.getBody().readUtf8());
        assertNotNull(result.getValue());
    }
}
