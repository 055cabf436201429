package com.valmelia.module.main.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.luckbaby.host.Touch;
import com.valmelia.module.main.MainServer;
import com.valmelia.module.main.ui.activity.bindinghospitalsuccess.BindingHospitalSuccessActivity;
import com.valmelia.module.main.ui.activity.hospital.HospitalRelationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.config.UserManager;

/**
 * Binding the hospital read from a QR code: the binding is sent to the server, the user keeps the
 * hospital and the hospital-bound page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HospitalRelationActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MainServer server = new MainServer();

    @Before
    public void start() throws IOException {
        server.start();
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7}", UserInfoBean.class));
    }

    @After
    public void stop() throws IOException {
        server.stop();
    }

    @Test
    public void bindingKeepsTheHospitalAndOpensTheBoundPage() {
        HospitalInfoBean hospital = new Gson().fromJson("{\"id\":3,\"name\":\"City Hospital\",\"businessMode\":1}", HospitalInfoBean.class);
        ARouter.getInstance().build("/main/hospital_relation_activity").withSerializable("HospitalInfoBean", hospital).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HospitalRelationActivity.class.getName(), started.getComponent().getClassName());
        HospitalRelationActivity page = Robolectric.buildActivity(HospitalRelationActivity.class, started).setup().get();
        assertEquals("City Hospital", page.binding.tvContent.getText().toString());

        CheckDoubleClick.lastClickTime = 0;
        Touch.tap(page.binding.tvBtn);
        MainServer.idle();

        assertTrue(server.got("POST /user/setting/hospital"));
        assertEquals(3, UserManager.getUserInfo().getHospitalId());
        Intent bound = shadowOf(page).getNextStartedActivity();
        assertEquals(BindingHospitalSuccessActivity.class.getName(), bound.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
