package api;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ArticleBean;
import com.valmelia.library.model.model.bean.AppointmentListBean;
import com.valmelia.library.model.model.bean.UpLoadBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.mockwebserver.MockResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * What the repositories do besides passing an answer on: a refused or failed request reaches the
 * screen's error callback and leaves the LiveData empty; some answers are stamped with the
 * caller's tag before they are posted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiRepositoryRulesTest {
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
    public void refusedRequestReachesTheErrorCallback() {
        server.refuse(401, "token expired");
        final String[] error = new String[1];
        app.appointment.AppointmentViewModel repository = new app.appointment.AppointmentViewModel();
        repository.setErrorCallback((msg, code) -> error[0] = code + " " + msg);
        MutableLiveData<AppointmentListBean> result = repository.fetchAppointmentList(new MutableLiveData<>(), 1);
        ServerStandIn.deliver();
        assertEquals("401 token expired", error[0]);
        assertNull(result.getValue());
    }

    @Test
    public void failedConnectionReachesTheErrorCallbackWithItsHttpCode() {
        server.server.enqueue(new MockResponse().setResponseCode(503));
        final int[] code = new int[1];
        app.appointment.AppointmentViewModel repository = new app.appointment.AppointmentViewModel();
        repository.setErrorCallback((msg, c) -> code[0] = c);
        repository.fetchAppointment(new MutableLiveData<>(), 1);
        ServerStandIn.deliver();
        assertEquals(503, code[0]);
    }

    @Test
    public void articlePageIsStampedWithTheRequestingTab() {
        server.answer("{}");
        MutableLiveData<ArticleBean> result = new app.article2.ArticleViewModel().loadArticles(new MutableLiveData<>(), 1, 2);
        ServerStandIn.deliver();
        assertEquals(2, result.getValue().getPageState());
    }

    @Test
    public void uploadedPictureIsStampedWithTheCallersName() throws Exception {
        server.answer("{}");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "history.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        MutableLiveData<UpLoadBean> result = new upload.UploadViewModel().uploadFile(new MutableLiveData<>(), picture, "content://pictures/7");
        ServerStandIn.deliver();
        assertEquals("POST /medical-history/file/save", server.request());
        assertEquals("content://pictures/7", result.getValue().getName());
    }
}
