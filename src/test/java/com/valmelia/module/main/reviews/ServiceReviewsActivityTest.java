package com.valmelia.module.main.reviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.im.uikit.common.media.imagepicker.ImagePickerActivity;
import com.valmelia.library.im.uikit.common.media.model.GLImage;
import com.valmelia.module.main.MainServer;
import com.valmelia.module.main.R;
import com.valmelia.module.main.ui.activity.reviews.ServiceReviewsActivity;
import com.valmelia.module.main.ui.activity.reviewscontent.ServiceReviewsContentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * Reviewing a finished monitoring service: stars, words and a picture, the picture uploaded before the
 * review is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceReviewsActivityTest {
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

    private ServiceReviewsActivity open() {
        ARouter.getInstance().build("/main/service_reviews_activity").withInt("Id", 42).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ServiceReviewsActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ServiceReviewsActivity.class, started).setup().get();
    }

    private static void tap(View view) {
        com.valmelia.luckbaby.host.Touch.tap(view);
        MainServer.idle();
    }

    @Test
    public void aReviewWithAPictureIsSaved() throws Exception {
        server.answer("/fetal-monitor-data/review/file/save", "{\"shortUrl\":\"r/1.jpg\",\"showUrl\":\"http://img/r/1.jpg\"}");
        server.answer("/fetal-monitor-data/review/save", "{\"dataId\":42}");
        ServiceReviewsActivity reviews = open();
        tap(reviews.binding.ivStar4);
        reviews.binding.etInput.setText("Clear and quick");

        // The add cell of the picture grid opens the picker, which hands back one picture.
        tap(reviews.binding.picRecycler.getChildAt(0).findViewById(R.id.llAdd));
        ShadowActivity.IntentForResult picker = shadowOf(reviews).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        shadowOf(reviews).receiveResult(picker.intent, Activity.RESULT_OK, picked());
        MainServer.idle();
        assertEquals(2, reviews.pictures.size());

        tap(reviews.binding.tvSubmit);

        assertTrue(server.got("POST /fetal-monitor-data/review/file/save"));
        String body = body("/fetal-monitor-data/review/save");
        assertTrue(body, body.contains("\"star\":4") && body.contains("\"dataId\":42")
                && body.contains("\"images\":\"r/1.jpg\"") && body.contains("\"content\":\"Clear and quick\""));
        assertEquals(app.getString(R.string.tips_operation_successful), ShadowToast.getTextOfLatestToast());
        assertTrue(reviews.isFinishing());

        // The saved review opens, its picture in sight.
        server.answer("/fetal-monitor-data/review/42", "{\"star\":4,\"content\":\"Clear and quick\",\"images\":[{\"showUrl\":\"http://img/r/1.jpg\"}]}");
        ServiceReviewsContentActivity content = Robolectric.buildActivity(ServiceReviewsContentActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        MainServer.idle();
        assertTrue(content.binding.picRecycler.isShown());
        // The picture opens larger.
        tap(content.binding.picRecycler.getChildAt(0).findViewById(R.id.ivPicture));
        assertNotNull(content.getSupportFragmentManager().findFragmentByTag("PictureSeeDialogFragment"));
    }

    @Test
    public void aReviewWithoutStarsIsNotSent() {
        ServiceReviewsActivity reviews = open();
        reviews.binding.etInput.setText("Fine");

        tap(reviews.binding.tvSubmit);

        assertEquals(app.getString(R.string.reviews_please_select_star), ShadowToast.getTextOfLatestToast());
        assertFalse(server.got("POST /fetal-monitor-data/review/save"));
    }

    @Test
    public void aReviewTheServerRefusesKeepsThePageOpen() {
        server.refuse("/fetal-monitor-data/review/save", 500, "busy");
        ServiceReviewsActivity reviews = open();
        tap(reviews.binding.ivStar2);

        tap(reviews.binding.tvSubmit);

        assertTrue(server.got("POST /fetal-monitor-data/review/save"));
        assertFalse(reviews.isFinishing());
    }

    /** The picker's answer: one picture file. */
    private Intent picked() throws IOException {
        File file = new File(app.getCacheDir(), "review.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        GLImage image = new GLImage();
        image.path = file.getAbsolutePath();
        ArrayList<GLImage> items = new ArrayList<>();
        items.add(image);
        return new Intent().putExtra("extra_result_items", items);
    }

    private String body(String path) throws InterruptedException {
        String found = null;
        for (RecordedRequest r; (r = server.server.takeRequest(100, TimeUnit.MILLISECONDS)) != null; ) {
            if (r.getRequestUrl().encodedPath().equals(path)) {
                found = r.getBody().readUtf8();
            }
        }
        return found;
    }
}
