package api;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.AccountSecurityBean;
import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.bean.ResultBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Account, login and settings requests of the repositories, answered by the server stand-in: each
 * goes to the endpoint that does its job and posts the answer's data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiAccountRepositoriesTest {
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
    public void firstPasswordIsSetUnderTheUserSettings() throws Exception {
        server.answer("{}");
        MutableLiveData<ResultBean> result = new account.AccountRepository().checkCode(new MutableLiveData<>(), "secret");
        ServerStandIn.deliver();
        assertEquals("POST /user/setting/password", server.request());
        assertNotNull(result.getValue());
    }

    @Test
    public void deletingTheAccountRemovesTheUser() throws Exception {
        server.answer("{}");
        MutableLiveData<ResultBean> result = new app.account.viewmodel.AccountViewModel().logout(new MutableLiveData<>());
        ServerStandIn.deliver();
        assertEquals("POST /user/remove", server.request());
        assertNotNull(result.getValue());
    }

    @Test
    public void accountSecurityIsReadForTheUser() throws Exception {
        server.answer("{}");
        MutableLiveData<AccountSecurityBean> result = new app.account.viewmodel.AccountViewModel().getAccountSecurity(new MutableLiveData<>());
        ServerStandIn.deliver();
        assertEquals("GET /user/security-info", server.request());
        assertNotNull(result.getValue());
    }

    @Test
    public void passwordLoginPostsTheAccount() throws Exception {
        server.answer("{}");
        MutableLiveData<LoginBean> result = new app.login.LoginRepository().login(new MutableLiveData<>(), "13800000000", "pw", "device-1");
        ServerStandIn.deliver();
        okhttp3.mockwebserver.RecordedRequest request = server.recorded();
        assertEquals("/user/login", request.getRequestUrl().encodedPath());
        assertTrue(request.getBody().readUtf8().contains("13800000000"));
        assertNotNull(result.getValue());
    }

    @Test
    public void useModeIsSetFromTheMonitorTypeScreen() throws Exception {
        server.answer("{}");
        MutableLiveData<ResultBean> result = new config.ConfigViewModel().fetchResult(new MutableLiveData<>(), 2);
        ServerStandIn.deliver();
        okhttp3.mockwebserver.RecordedRequest request = server.recorded();
        assertEquals("/user/setting/use-mode", request.getRequestUrl().encodedPath());
        assertEquals("clientUseMode=2", request.getBody().readUtf8());
        assertNotNull(result.getValue());
    }

    @Test
    public void dueDateIsSetFromTheHeartMonitor() throws Exception {
        server.answer("{}");
        MutableLiveData<ResultBean> result = new user.UserViewModel().loadResultByCode(new MutableLiveData<>(), "2025-03-01");
        ServerStandIn.deliver();
        assertEquals("POST /user/setting/due-date", server.request());
        assertNotNull(result.getValue());
    }
}
