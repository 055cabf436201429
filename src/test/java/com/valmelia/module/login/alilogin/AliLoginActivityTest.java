package com.valmelia.module.login.alilogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.login.LoginServer;
import com.valmelia.module.login.ui.activity.alilogin.AliLoginActivity;
import com.valmelia.module.login.ui.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * One-click login: the carrier gateway (the auth SDK stand-in) gives no token here, so the screen
 * hands over to the regular login.
 */
@RunWith(RobolectricTestRunner.class)
public class AliLoginActivityTest {
    private final LoginServer server = new LoginServer();

    @Before
    public void start() throws IOException {
        server.start();
    }

    @After
    public void close() throws IOException {
        server.stop();
    }

    @Test
    public void withoutACarrierTokenTheRegularLoginOpens() {
        ARouter.getInstance().build("/login/ali_login_activity").navigation();
        AliLoginActivity oneClick = LoginServer.open(AliLoginActivity.class);
        LoginServer.deliver();

        assertEquals(LoginActivity.class.getName(), LoginServer.started());
        assertTrue(oneClick.isFinishing());
        assertTrue(server.paths.isEmpty());
    }
}
