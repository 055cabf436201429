package urinalysis;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import api.ServerStandIn;
import api.ServiceApi;

import com.valmelia.library.common.utils.utils.ToastUtils;

import io.reactivex.subjects.PublishSubject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Toast muting of the record-list request: each request is answered or dropped by the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UrinalysisViewModelTest {
    private final ServerStandIn server = new ServerStandIn();
    private final List<PublishSubject<Object>> requests = new ArrayList<>();
    private UrinalysisViewModel model;

    @Before
    public void setUp() throws Exception {
        server.start();
        model = new UrinalysisViewModel();
        model.apiService = (ServiceApi) Proxy.newProxyInstance(ServiceApi.class.getClassLoader(),
                new Class<?>[]{ServiceApi.class}, (proxy, method, args) -> {
                    PublishSubject<Object> request = PublishSubject.create();
                    requests.add(request);
                    return request;
                });
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void toastsComeBackWhenAPendingRequestIsDropped() {
        model.loadUrinalysisRecords(new MutableLiveData<>(), 10, 1, null, null, null, null);
        model.clear();
        assertTrue(ToastUtils.isShow);
    }

    @Test
    public void toastsStayOffWhileAnotherRecordRequestIsPending() {
        model.loadUrinalysisRecords(new MutableLiveData<>(), 1, 1, null, null, null, null);
        model.loadUrinalysisRecords(new MutableLiveData<>(), 10, 1, null, null, null, null);
        requests.get(0).onError(new IOException());
        assertFalse(ToastUtils.isShow);
        requests.get(1).onError(new IOException());
        assertTrue(ToastUtils.isShow);
    }
}
