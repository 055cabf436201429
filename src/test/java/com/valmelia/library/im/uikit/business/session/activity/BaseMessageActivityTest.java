package com.valmelia.library.im.uikit.business.session.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import com.valmelia.library.im.R;
import com.valmelia.library.im.databinding.IncludePreviewTitleLayoutBinding;
import com.valmelia.library.im.uikit.business.session.fragment.MessageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The IM message page (the base every chat page extends) on the NIM stand-in: its message fragment
 * goes into the page, the first-time record tip shows and closes, back is offered to the fragment
 * before the page closes, and a refused microphone is explained.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseMessageActivityTest {

    /** A chat page as the program's chat screens make one: a content layout and a message fragment. */
    public static class ChatPage extends BaseMessageActivity<ChatPage.Model, IncludePreviewTitleLayoutBinding> {
        public static class Model extends ViewModel {
        }

        @Override
        public MessageFragment createMessageFragment() {
            return new MessageFragment();
        }

        @Override
        public int getLayoutId() {
            return R.layout.include_preview_title_layout;
        }

        @Override
        public boolean shouldUseSensor() {
            return true;
        }

        @Override
        public String getTitleText() {
            return "Doctor01";
        }
    }

    private ChatPage open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatPage.class).putExtra("account", "Doctor01");
        ChatPage page = Robolectric.buildActivity(ChatPage.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void thePageHoldsItsMessageFragmentShowsTheTipOnceAndBackClosesIt() {
        ChatPage page = open();

        assertEquals("Doctor01", page.sessionAccount);
        assertSame(page.messageFragment, page.getSupportFragmentManager().findFragmentById(R.id.message_fragment_container));
        assertEquals("Doctor01", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        View tip = page.findViewById(R.id.layout);
        com.valmelia.luckbaby.host.Touch.tap(tip);
        assertEquals(View.GONE, page.findViewById(R.id.llRootAddView).getVisibility());
        assertTrue(open().findViewById(R.id.layout) == null);

        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aRefusedMicrophoneIsExplained() {
        ChatPage page = open();

        page.onPermissionsDenied(BaseMessageActivity.REQUEST_CODE_AUDIO, Collections.singletonList(Manifest.permission.RECORD_AUDIO));

        assertEquals(page.getString(R.string.permission_audio),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
