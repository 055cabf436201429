package api;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.Lp3RecordListBean;
import com.valmelia.library.model.model.bean.MonitorUpLoadBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import okhttp3.MultipartBody;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Monitoring-record requests of the repositories (fetal monitor, LP3, thermometer, pulse
 * oximeter, medical history), answered by the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiRecordRepositoriesTest {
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
    public void uploadedFetalRecordsArePagedByMonitorType() throws Exception {
        server.answer("{}");
        MutableLiveData<MonitorUpLoadBean> result = new diagnosis.DiagnosisViewModel().getMonitorUpload(new MutableLiveData<>(), 0, 2);
        ServerStandIn.deliver();
        RecordedRequest request = server.recorded();
        assertEquals("/fetal-monitor-data/user/list", request.getRequestUrl().encodedPath());
        assertEquals("0", request.getRequestUrl().queryParameter("dataType"));
        assertEquals("10", request.getRequestUrl().queryParameter("limit"));
        assertEquals("2", request.getRequestUrl().queryParameter("page"));
        assertNotNull(result.getValue());
    }

    @Test
    public void deletingAnUploadedFetalRecordPostsItsId() throws Exception {
        server.answer("{}");
        MutableLiveData<ResultBean> result = new diagnosis.DiagnosisViewModel().queryDiagnosis(new MutableLiveData<>(), 9);
        ServerStandIn.deliver();
        RecordedRequest request = server.recorded();
        assertEquals("/fetal-heart-data/delete", request.getRequestUrl().encodedPath());
        assertEquals("id=9", request.getBody().readUtf8());
        assertNotNull(result.getValue());
    }

    @Test
    public void lp3RecordsAreListedForUserAndBaby() throws Exception {
        server.answer("{}");
        MutableLiveData<Lp3RecordListBean> result = new viewmodel.baby.BabyViewModel().loadLp3Records(new MutableLiveData<>(), 7, 3, 10, 10, 2);
        ServerStandIn.deliver();
        RecordedRequest request = server.recorded();
        assertEquals("/monitor/record/zendanor/list", request.getRequestUrl().encodedPath());
        assertEquals("7", request.getRequestUrl().queryParameter("userId"));
        assertEquals("3", request.getRequestUrl().queryParameter("childId"));
        assertEquals("2", request.getRequestUrl().queryParameter("page"));
        assertNotNull(result.getValue());
    }

    @Test
    public void temperatureRecordIsCollectedById() throws Exception {
        server.answer("{}");
        MutableLiveData<ResultBean> result = new app.record.RecordViewModel().loadRecord(new MutableLiveData<>(), 33);
        ServerStandIn.deliver();
        assertEquals("POST /monitor/record/temperature/collect/33", server.request());
        assertNotNull(result.getValue());
    }

    @Test
    public void pulseOximeterRecordIsRemovedById() throws Exception {
        server.answer("{}");
        MutableLiveData<ResultBean> result = new app.user.viewmodel2.UserViewModel().getResultById(new MutableLiveData<>(), 5);
        ServerStandIn.deliver();
        RecordedRequest request = server.recorded();
        assertEquals("/monitor/record/pulse/ox/remove", request.getRequestUrl().encodedPath());
        assertEquals("monitorRecordId=5", request.getBody().readUtf8());
        assertNotNull(result.getValue());
    }

    @Test
    public void thermometerRecordIsUploadedAsParts() throws Exception {
        server.answer("{}");
        MultipartBody.Part part = MultipartBody.Part.createFormData("startTime", "1700000000000");
        MutableLiveData<UpLoadMonitorBean> result = new app.viewmodel.MonitorViewModel().uploadMonitorData(new MutableLiveData<>(), Collections.singletonList(part));
        ServerStandIn.deliver();
        RecordedRequest request = server.recorded();
        assertEquals("/monitor/record/temperature/upload", request.getRequestUrl().encodedPath());
        assertTrue(request.getBody().readUtf8().contains("1700000000000"));
        assertNotNull(result.getValue());
    }

    @Test
    public void medicalHistoryIsSavedWithItsPictures() throws Exception {
        server.answer("{}");
        MutableLiveData<ResultBean> result = new upload.UploadViewModel().postResult(new MutableLiveData<>(), "fever", "a.jpg,b.jpg");
        ServerStandIn.deliver();
        RecordedRequest request = server.recorded();
        assertEquals("/user/setting/medical-history", request.getRequestUrl().encodedPath());
        assertEquals("content=fever&files=a.jpg%2Cb.jpg", request.getBody().readUtf8());
        assertNotNull(result.getValue());
    }
}
