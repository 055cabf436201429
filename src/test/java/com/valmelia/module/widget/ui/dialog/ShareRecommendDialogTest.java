package com.valmelia.module.widget.ui.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.valmelia.module.widget.DialogHost;
import com.valmelia.module.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sharing a monitoring result: the screen hears which way was tapped and shares the record's link.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareRecommendDialogTest {

    @Test
    public void tappingWeChatMomentsSharesTheRecordLinkThere() {
        ShareRecommendDialogFragment dialog = DialogHost.show(new ShareRecommendDialogFragment(true));
        dialog.setShareListener(() -> dialog.shareLink("https://share.example/record/31"));

        DialogHost.tap(dialog.weChatCircleView);

        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", shared.getPackage());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://share.example/record/31"));
        assertFalse(DialogHost.isShowing(dialog));
    }

    @Test
    public void theRecordLinkIsCopied() {
        ShareRecommendDialogFragment dialog = DialogHost.show(new ShareRecommendDialogFragment("https://share.example/record/31"));

        DialogHost.tap(dialog.copyView);

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://share.example/record/31", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void withoutALinkYetCopyingWaits() {
        ShareRecommendDialogFragment dialog = DialogHost.show(new ShareRecommendDialogFragment(false));

        DialogHost.tap(dialog.copyView);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.network_loading_tips1), ShadowToast.getTextOfLatestToast());
        assertTrue(DialogHost.isShowing(dialog));
    }
}
