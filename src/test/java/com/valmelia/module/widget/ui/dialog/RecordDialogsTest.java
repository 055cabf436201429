package com.valmelia.module.widget.ui.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.SPUtils;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.widget.DialogHost;
import com.valmelia.module.widget.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Monitoring records: what to do with a record, sharing a page or a live link, the review request.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordDialogsTest {

    @Before
    public void setUp() {
        SPUtils.instance = null;
    }

    private static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    @Test
    public void aLocalRecordIsUploadedFromTheChoice() {
        MonitorUpLoadItemBean record = new Gson().fromJson("{\"id\":7,\"isUpLoad\":-1}", MonitorUpLoadItemBean.class);
        MonitorChoiceUpLoadBottomDialogFragment dialog = DialogHost.show(new MonitorChoiceUpLoadBottomDialogFragment(record, false));
        List<MonitorUpLoadItemBean> uploaded = new ArrayList<>();
        dialog.setListener(new MonitorChoiceUpLoadBottomDialogFragment.MonitorUploadListener() {
            @Override
            public void onDelete(MonitorUpLoadItemBean uploadItem) {
                throw new AssertionError("not deleted");
            }

            @Override
            public void onUpload(MonitorUpLoadItemBean uploadItem) {
                uploaded.add(uploadItem);
            }
        });

        DialogHost.tap(dialog.uploadView);

        assertSame(record, uploaded.get(0));
        assertFalse(DialogHost.isShowing(dialog));
    }

    @Test
    public void aRecordNotUploadableOffersOnlyDelete() {
        MonitorUpLoadItemBean record = new Gson().fromJson("{\"id\":7,\"isUpLoad\":0}", MonitorUpLoadItemBean.class);
        MonitorChoiceUpLoadBottomDialogFragment dialog = DialogHost.show(new MonitorChoiceUpLoadBottomDialogFragment(record));
        List<MonitorUpLoadItemBean> deleted = new ArrayList<>();
        dialog.setListener(new MonitorChoiceUpLoadBottomDialogFragment.MonitorUploadListener() {
            @Override
            public void onDelete(MonitorUpLoadItemBean uploadItem) {
                deleted.add(uploadItem);
            }

            @Override
            public void onUpload(MonitorUpLoadItemBean uploadItem) {
                throw new AssertionError("not uploadable");
            }
        });

        assertEquals(View.GONE, dialog.uploadView.getVisibility());
        DialogHost.tap(dialog.deleteView);

        assertEquals(1, deleted.size());
        assertSame(record, deleted.get(0));
    }

    @Test
    public void sharingAPageGoesToWeChatWithItsAddress() {
        installWeChat();
        SPUtils.getInstance().setCheckAgree(true);
        ShareBottomDialogFragment dialog = DialogHost.show(new ShareBottomDialogFragment("https://share.example/report/12"));

        DialogHost.tap(dialog.weChatView);

        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("com.tencent.mm", shared.getPackage());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://share.example/report/12"));
        assertFalse(DialogHost.isShowing(dialog));
    }

    @Test
    public void withoutWeChatNothingIsShared() {
        SPUtils.getInstance().setCheckAgree(true);
        ShareBottomDialogFragment dialog = DialogHost.show(new ShareBottomDialogFragment("https://share.example/report/12"));

        DialogHost.tap(dialog.weChatView);

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.order_buy_we_chat_pay_tips_text), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharingBeforeConsentAsksForItFirst() {
        ShareBottomDialogFragment dialog = DialogHost.show(new ShareBottomDialogFragment("https://share.example/report/12"));

        assertTrue(dialog.getChildFragmentManager().findFragmentByTag("AgreementPrivacyDialogFragment") != null);
    }

    @Test
    public void theLiveLinkIsCopied() {
        RealTimeShareDialog dialog = DialogHost.show(new RealTimeShareDialog());
        dialog.setUrl("https://share.example/live/9");
        List<String> events = new ArrayList<>();
        dialog.setListener(new RealTimeShareDialog.OnShareActionListener() {
            @Override
            public void onShare() {
                events.add("share");
            }

            @Override
            public void onCopy() {
                events.add("copy");
            }
        });

        DialogHost.tap(dialog.binding.tvUrl);

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://share.example/live/9", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("[copy]", events.toString());
    }

    @Test
    public void theReviewRequestReportsTheChoice() {
        ServiceReviewsDialogFragment dialog = DialogHost.show(new ServiceReviewsDialogFragment());
        List<String> events = new ArrayList<>();
        dialog.setListener(new ServiceReviewsDialogFragment.OnReviewActionListener() {
            @Override
            public void onConfirm() {
                events.add("review");
            }

            @Override
            public void onCancel() {
                events.add("later");
            }
        });

        DialogHost.tap(dialog.rootView.findViewById(R.id.tvConfirm));
        DialogHost.tap(dialog.rootView.findViewById(R.id.tvCancel));

        assertEquals("[review, later]", events.toString());
        assertFalse(DialogHost.isShowing(dialog));
    }

    @Test
    public void dontRemindAgainIsTicked() {
        TipsContentDialogFragment dialog = DialogHost.show(new TipsContentDialogFragment("Tips", "A doctor replied", "See", "Later", false));
        List<Boolean> ticks = new ArrayList<>();
        dialog.setCheckListener(ticks::add);

        DialogHost.tap(dialog.notRemindView);

        assertEquals("[true]", ticks.toString());
    }
}
