package api;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.DeviceReturnInfoBean;
import com.valmelia.library.model.model.bean.HomeContentBean;
import com.valmelia.library.model.model.bean.ResultBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Device lease, return and home requests of the repositories, answered by the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiDeviceRepositoriesTest {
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
    public void closingADeviceRecordCancelsItByTypeAndId() throws Exception {
        server.answer("{}");
        MutableLiveData<ResultBean> result = new app.device3.DeviceRepository().loadDeviceList(new MutableLiveData<>(), 2, 41);
        ServerStandIn.deliver();
        assertEquals("POST /user/device/cancel/2/41", server.request());
        assertNotNull(result.getValue());
    }

    @Test
    public void closingAReturnRecordCancelsTheReturn() throws Exception {
        server.answer("{}");
        MutableLiveData<ResultBean> result = new app.device3.DeviceRepository().loadUserInfo(new MutableLiveData<>());
        ServerStandIn.deliver();
        assertEquals("POST /user/device/return/cancel", server.request());
        assertNotNull(result.getValue());
    }

    @Test
    public void deviceReturnReadsTheReturnCodeInfo() throws Exception {
        server.answer("{}");
        MutableLiveData<DeviceReturnInfoBean> result = new app.device4.DeviceViewModel().getReturnInfo(new MutableLiveData<>());
        ServerStandIn.deliver();
        assertEquals("GET /user/device/return-code/deposit/return", server.request());
        assertNotNull(result.getValue());
    }

    @Test
    public void depositRefundReadsTheDepositReturnInfo() throws Exception {
        server.answer("{}");
        MutableLiveData<DeviceReturnInfoBean> result = new app.device4.DeviceViewModel().getLatestReturnInfo(new MutableLiveData<>());
        ServerStandIn.deliver();
        assertEquals("GET /user/device/deposit/return", server.request());
        assertNotNull(result.getValue());
    }

    @Test
    public void homePageLoadsTheUserIndex() throws Exception {
        server.answer("{}");
        MutableLiveData<HomeContentBean> result = new app.device5.DeviceViewModel().loadHomeContent(new MutableLiveData<>());
        ServerStandIn.deliver();
        assertEquals("GET /user/index", server.request());
        assertNotNull(result.getValue());
    }

    @Test
    public void mineAvatarIsSavedAsTheUserSetting() throws Exception {
        server.answer("{}");
        MutableLiveData<ResultBean> result = new app.device5.DeviceViewModel().removeDevice(new MutableLiveData<>(), "https://img.example/a.jpg");
        ServerStandIn.deliver();
        okhttp3.mockwebserver.RecordedRequest request = server.recorded();
        assertEquals("/user/setting/avatar", request.getRequestUrl().encodedPath());
        assertEquals("avatar=https%3A%2F%2Fimg.example%2Fa.jpg", request.getBody().readUtf8());
        assertNotNull(result.getValue());
    }

    @Test
    public void homeDueDateIsSetAsTheUserSetting() throws Exception {
        server.answer("{}");
        MutableLiveData<ResultBean> result = new app.device5.DeviceViewModel().bindDevice(new MutableLiveData<>(), "2025-03-01");
        ServerStandIn.deliver();
        assertEquals("POST /user/setting/due-date", server.request());
        assertNotNull(result.getValue());
    }
}
