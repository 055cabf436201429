package com.valmelia.module.main.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.luckbaby.host.Touch;
import com.valmelia.module.main.MainServer;
import com.valmelia.module.main.R;
import com.valmelia.module.main.ui.activity.bindinghospital.BindingHospitalActivity;
import com.valmelia.module.main.ui.activity.bindinghospitalsuccess.BindingHospitalSuccessActivity;
import com.valmelia.module.main.ui.activity.bindinghospitalsuccessjaundice.BindingHospitalSuccessJaundiceActivity;
import com.valmelia.module.order.ui.activity.setmeal.SetMealActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.config.UserManager;
import service.ServiceNavigator;

/**
 * Binding a hospital: the binding page (product banner, scan button) asks for a due date before scanning;
 * the hospital-bound page after a hospital QR code: it names the hospital, a hospital without
 * packages (business mode 0) offers the device instead, and choosing monitoring returns to the caller;
 * the jaundice monitor's hospital-bound page offers the packages and customer service.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingHospitalSuccessActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MainServer server = new MainServer();

    @Before
    public void start() throws IOException {
        server.start();
    }

    @After
    public void stop() throws IOException {
        server.stop();
    }

    @Test
    public void scanningForAHospitalNeedsADueDate() {
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7,\"dueDate\":0}", UserInfoBean.class));
        ARouter.getInstance().build("/main/binding_hospital_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BindingHospitalActivity.class.getName(), started.getComponent().getClassName());
        BindingHospitalActivity page = Robolectric.buildActivity(BindingHospitalActivity.class, started).setup().get();
        MainServer.idle();

        Touch.tap(page.binding.textView);

        assertEquals(app.getString(R.string.home_not_set_expect_text), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void choosingMonitoringReturnsOk() {
        HospitalInfoBean hospital = new Gson().fromJson("{\"name\":\"City Hospital\",\"businessMode\":0}", HospitalInfoBean.class);
        ARouter.getInstance().build("/main/binding_hospital_success_activity").withSerializable("HospitalInfoBean", hospital).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BindingHospitalSuccessActivity.class.getName(), started.getComponent().getClassName());
        BindingHospitalSuccessActivity page = Robolectric.buildActivity(BindingHospitalSuccessActivity.class, started).setup().get();

        assertEquals("City Hospital", page.binding.tvHospital.getText().toString());
        assertEquals(View.GONE, page.binding.llPackage.getVisibility());
        Touch.tap(page.binding.llMonitor);

        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
    }

    @Test
    public void theJaundicePageOffersPackagesAndService() {
        HospitalInfoBean hospital = new Gson().fromJson("{\"name\":\"City Hospital\",\"businessMode\":1}", HospitalInfoBean.class);
        ARouter.getInstance().build("/main/binding_hospital_success_jaundice_activity").withSerializable("HospitalInfoBean", hospital).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BindingHospitalSuccessJaundiceActivity.class.getName(), started.getComponent().getClassName());
        BindingHospitalSuccessJaundiceActivity page = Robolectric.buildActivity(BindingHospitalSuccessJaundiceActivity.class, started).setup().get();

        assertEquals(View.GONE, page.binding.llMonitor.getVisibility());
        Touch.tap(page.binding.llPackage);
        assertEquals(SetMealActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Touch.tap(page.binding.llService);
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag(ServiceNavigator.TAG));
    }

    @Test
    public void theBannerOpensItsProductAndTheScanOpensTheScanner() {
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7,\"dueDate\":" + (System.currentTimeMillis() + 864000000L) + "}", UserInfoBean.class));
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        ARouter.getInstance().build("/main/binding_hospital_activity").navigation();
        BindingHospitalActivity page = Robolectric.buildActivity(BindingHospitalActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        MainServer.idle();
        androidx.viewpager2.widget.ViewPager2 pager = page.binding.banner.getViewPager2();

        Touch.tap(((androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView);
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra("WebViewUrl").endsWith("/app-h5/product-intro/fetal.html"));
        Touch.tap(page.binding.textView);
        assertTrue(shadowOf(app).getNextStartedActivity().getBooleanExtra("isGotoService", false));
    }
}
