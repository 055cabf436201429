package com.valmelia.module.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.media.ui.activity.voice.VoiceActivity;
import com.valmelia.luckbaby.host.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The voice test page, opened by its route: with the microphone allowed a tap starts dictation,
 * which the dictation service (out of reach here) answers with its no-network error; without it
 * the tap asks for the microphone.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private VoiceActivity open() {
        ARouter.getInstance().build("/media/voice_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(VoiceActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(VoiceActivity.class, started).setup().get();
    }

    @Test
    public void aTapStartsDictationAndTheServiceErrorIsShown() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceActivity voice = open();

        Touch.tap(voice.binding.startText);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("无有效的网络连接(错误码:20001)", ShadowToast.getTextOfLatestToast());
        assertEquals("", voice.binding.contentText.getText().toString());
    }

    @Test
    public void withoutTheMicrophoneTheTapAsksForIt() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceActivity voice = open();

        Touch.tap(voice.binding.startText);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(voice).getLastRequestedPermission().requestedPermissions[0]);
    }
}
