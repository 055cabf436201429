package com.valmelia.library.im.uikit.business.session.activity;

import android.app.Activity;
import android.content.Intent;

import com.valmelia.library.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PreviewVideoActivityTest {

    private ActivityController<PreviewVideoActivity> controller;

    private PreviewVideoActivity preview() {
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        PreviewVideoActivity.start2(chat, "/sdcard/DCIM/clip.mp4", 7);
        Intent intent = shadowOf(chat).getNextStartedActivityForResult().intent;
        controller = Robolectric.buildActivity(PreviewVideoActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void comingBackToThePreviewHasAPlayerAgain() {
        PreviewVideoActivity preview = preview();

        controller.pause().stop().restart().start().resume();

        assertNotNull(PreviewVideoActivity.getPlayer(preview));
    }

    @Test
    public void sendReturnsOk() {
        PreviewVideoActivity preview = preview();

        com.valmelia.luckbaby.host.Touch.tap(preview.findViewById(R.id.tvRightBtn));

        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void againFinishesWithoutAResult() {
        PreviewVideoActivity preview = preview();

        com.valmelia.luckbaby.host.Touch.tap(preview.findViewById(R.id.tvLeftBtn));

        assertEquals(Activity.RESULT_CANCELED, shadowOf(preview).getResultCode());
        assertTrue(preview.isFinishing());
    }
}
