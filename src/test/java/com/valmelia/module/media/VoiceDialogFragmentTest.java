package com.valmelia.module.media;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.valmelia.module.media.ui.dialog.VoiceDialogFragment;
import com.valmelia.luckbaby.host.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Voice dictation into a text field (the consultation screen's voice button). The dictation
 * service can't be reached here, so no text comes back; cancelling closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceDialogFragmentTest {
    private String heard;

    @Test
    public void withoutTheServiceNoTextComesBackAndCancelCloses() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VoiceDialogFragment dialog = new VoiceDialogFragment();
        dialog.setResultCallback(result -> heard = result);
        dialog.show(host.getSupportFragmentManager(), "VoiceDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.waveView.running);
        assertNull(heard);

        Touch.tap(dialog.rootView.findViewById(R.id.tvCancel));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isAdded());
        assertNull(heard);
    }
}
