package com.valmelia.module.widget.ui.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.valmelia.module.widget.DialogHost;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.widget.handwritten.HandwritingBoardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import app.constants3.ApiConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rental agreement: read it, sign it on the signature pad, agree.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentDialogsTest {

    /** A stroke across the pad, as a finger draws it. */
    private static void draw(HandwritingBoardView board) {
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 90, 50, 0));
    }

    @Test
    public void aSignedAgreementHandsBackTheSignature() {
        AgreementBottomDialogFragment dialog = DialogHost.show(new AgreementBottomDialogFragment("/agreement/lease", "Lease agreement", 1));
        AtomicReference<String> signature = new AtomicReference<>();
        dialog.setListener(new AgreementBottomDialogFragment.SignResultListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSuccess(String url) {
                signature.set(url);
            }
        });
        WebView page = dialog.rootView.findViewById(R.id.webView);
        assertEquals(ApiConfig.webBaseUrl + "/agreement/lease?lang=zh", shadowOf(page).getLastLoadedUrl());

        DialogHost.tap(dialog.rootView.findViewById(R.id.tvDisagree));
        SignDialogFragment pad = (SignDialogFragment) dialog.getChildFragmentManager().findFragmentByTag("SignDialogFragment");
        draw(pad.boardView);
        DialogHost.tap(pad.rootView.findViewById(R.id.tvConfirm));
        DialogHost.tap(dialog.rootView.findViewById(R.id.tvAgree));

        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("javascript:jsMain.setAutograph('data:image/png;base64,"));
        assertTrue(new File(signature.get()).exists());
    }

    @Test
    public void closingTheAgreementReportsItWasNotSigned() {
        AgreementBottomDialogFragment dialog = DialogHost.show(new AgreementBottomDialogFragment("/agreement/lease", "Lease agreement", 1));
        AtomicReference<String> result = new AtomicReference<>();
        dialog.setListener(new AgreementBottomDialogFragment.SignResultListener() {
            @Override
            public void onCancel() {
                result.set("cancel");
            }

            @Override
            public void onSuccess(String url) {
                result.set(url);
            }
        });

        DialogHost.tap(dialog.rootView.findViewById(R.id.ivClose));

        assertEquals("cancel", result.get());
        assertFalse(DialogHost.isShowing(dialog));
    }

    @Test
    public void anEmptySignaturePadAsksForASignature() {
        SignDialogFragment pad = DialogHost.show(new SignDialogFragment());
        AtomicReference<Bitmap> signed = new AtomicReference<>();
        pad.setListener(signed::set);

        DialogHost.tap(pad.rootView.findViewById(R.id.tvConfirm));

        assertNull(signed.get());
        assertEquals(pad.getString(R.string.device_details_agreement_sign_tip), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void undoingTheOnlyStrokeEmptiesThePad() {
        SignDialogFragment pad = DialogHost.show(new SignDialogFragment());
        draw(pad.boardView);

        DialogHost.tap(pad.rootView.findViewById(R.id.ivReturn));

        assertTrue(pad.boardView.isEmpty());
        assertEquals(View.VISIBLE, pad.signTipView.getVisibility());
    }

    @Test
    public void theSignaturePreviewShowsTheSignature() {
        Bitmap signature = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);

        SignSeeDialogFragment preview = DialogHost.show(new SignSeeDialogFragment(signature));

        ImageView image = preview.rootView.findViewById(R.id.iv);
        assertSame(signature, ((BitmapDrawable) image.getDrawable()).getBitmap());
    }
}
