package com.valmelia.module.mine.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.mine.MineServer;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.ui.activity.doctor.MyDoctorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * My doctor: the user's own doctor, or a doctor's full details with the service figures when an id is
 * given.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDoctorActivityTest {
    private final MineServer server = new MineServer();

    @Before
    public void start() throws IOException {
        server.start();
    }

    @After
    public void close() throws IOException {
        server.stop();
    }

    @Test
    public void theUsersDoctorIsShown() {
        server.on("/user/doctor-info", "{\"name\":\"Dr. Lin\",\"title\":\"Chief physician\",\"hospitalName\":\"City Hospital\","
                + "\"intro\":\"Obstetrics\",\"gender\":0}");
        ARouter.getInstance().build("/mine/my_doctor_activity").navigation();
        MyDoctorActivity screen = MineServer.open(MyDoctorActivity.class);
        MineServer.settle();

        assertEquals("[GET /user/doctor-info]", server.paths.toString());
        assertEquals("Dr. Lin", screen.binding.tvNickName.getText().toString());
        assertEquals("Chief physician", screen.binding.tvTitle.getText().toString());
        assertEquals("City Hospital", screen.binding.tvHospital.getText().toString());
        assertEquals("Obstetrics", screen.binding.tvInfoContent.getText().toString());
        assertEquals(View.GONE, screen.binding.llValue.getVisibility());
    }

    @Test
    public void aDoctorsDetailsShowTheCertificateAndTheServiceFigures() {
        server.on("/ask/doctor/doctor/detail/9", "{\"doctor\":{\"name\":\"Dr. Wu\",\"title\":\"Attending\",\"jobNo\":\"A-77\","
                + "\"jobEffectiveTime\":12,\"specialty\":\"Prenatal care\"},\"service\":{\"count\":30,\"acclaim\":28,\"acclaimRate\":\"93\"}}");
        ARouter.getInstance().build("/mine/my_doctor_activity").withInt("Id", 9).navigation();
        MyDoctorActivity screen = MineServer.open(MyDoctorActivity.class);
        MineServer.settle();

        assertEquals("Attending", screen.binding.tvTitleWhite.getText().toString());
        assertEquals(screen.getString(R.string.inquire_certificate) + " A-77", screen.binding.tvTitle.getText().toString());
        assertEquals(View.INVISIBLE, screen.binding.tvHospital.getVisibility());
        assertEquals("30", screen.binding.tvServiceNumb.getText().toString());
        assertEquals("93%", screen.binding.tvNiceRate.getText().toString());
        assertTrue(screen.binding.tvNiceRate.isShown());
    }
}
