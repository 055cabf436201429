package com.valmelia.module.mine.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.mine.MineServer;
import com.valmelia.module.mine.ui.activity.sign.SignActivity;
import com.valmelia.module.widget.ui.dialog.SignDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * Signing an agreement: the agreement page is shown, the user signs on the pad, and the signature is
 * saved on the server; the screen then reports the agreement as signed.
 */
@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {
    private final MineServer server = new MineServer();

    @Before
    public void start() throws IOException {
        server.start();
    }

    @After
    public void close() throws IOException {
        server.stop();
    }

    private SignActivity signed() {
        ARouter.getInstance().build("/mine/sign_activity")
                .withString("WebViewUrl", "/agreement/lease/autograph/7/42")
                .withInt("recordId", 42)
                .navigation();
        SignActivity screen = MineServer.open(SignActivity.class);
        assertTrue(shadowOf(screen.binding.webView).getLastLoadedUrl().endsWith("/agreement/lease/autograph/7/42"));

        MineServer.tap(screen.binding.btnSign);
        SignDialogFragment pad = (SignDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("SignDialogFragment");
        Bitmap signature = Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888);
        Paint ink = new Paint();
        ink.setStrokeWidth(4);
        new Canvas(signature).drawLine(20, 60, 280, 70, ink);
        pad.listener.onSign(signature);
        assertEquals(View.GONE, screen.binding.btnSign.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.llButton.getVisibility());
        return screen;
    }

    @Test
    public void aConfirmedSignatureIsSavedAndTheAgreementCountsAsSigned() {
        server.on("/agreement/autograph/save", "{\"result\":\"true\"}");
        SignActivity screen = signed();

        MineServer.tap(screen.binding.btnConfirm);

        assertEquals("[POST /agreement/autograph/save]", server.paths.toString());
        assertTrue(server.bodies.get(0).contains("name=\"file\"; filename=\""));
        assertEquals(View.GONE, screen.binding.llBottom.getVisibility());
        screen.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("Boolean", false));
    }

    @Test
    public void aSignatureTheServerRefusesCanBeConfirmedAgain() {
        server.refuse("/agreement/autograph/save", 500, "busy");
        SignActivity screen = signed();

        MineServer.tap(screen.binding.btnConfirm);

        assertEquals(View.VISIBLE, screen.binding.llBottom.getVisibility());
        assertFalse(screen.signed);
    }
}
