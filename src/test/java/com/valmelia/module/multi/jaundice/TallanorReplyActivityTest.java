package com.valmelia.module.multi.jaundice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.luckbaby.host.Touch;
import com.valmelia.module.multi.ui.activity.icterusreply.TallanorReplyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import api.ServerStandIn;
import app.constants3.UserTypeHolder;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The doctors' replies on a baby's jaundice records, opened by its route.
 */
@RunWith(RobolectricTestRunner.class)
public class TallanorReplyActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private volatile String sent;
    private String replies = "{\"list\":[{\"id\":1,\"content\":\"Keep feeding\",\"createTime\":1700000000000,\"userType\":1}]}";

    @Before
    public void start() throws IOException {
        server.start();
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String data = request.getPath().startsWith("/tallanor/consult/list") ? replies : "[]";
                if (request.getPath().endsWith("/reply")) {
                    sent = request.getPath() + " " + request.getBody().readUtf8();
                    data = "{\"content\":\"Feed more often\",\"createTime\":1700000200000,\"userType\":1}";
                }
                return new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}");
            }
        });
        UserTypeHolder.setUserType(UserTypeEnum.Graivd);
    }

    @After
    public void stop() throws IOException {
        server.stop();
    }

    private TallanorReplyActivity open() {
        ARouter.getInstance().build("/multi/tallanor_reply_activity").withInt("State", 5)
                .withSerializable("UserInfo", new Gson().fromJson("{\"id\":7}", UserInfoBean.class))
                .withSerializable("Model", new Gson().fromJson("{\"id\":3,\"name\":\"Bao\"}", BabyInfoBean.class))
                .navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TallanorReplyActivity.class.getName(), started.getComponent().getClassName());
        TallanorReplyActivity screen = Robolectric.buildActivity(TallanorReplyActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void theRepliesForTheBabyAreListed() throws InterruptedException {
        TallanorReplyActivity screen = open();

        assertEquals(1, screen.adapter.getItemCount());
        assertEquals("Keep feeding", screen.replyList.get(0).getContent());
        // a mother only reads: no editor
        assertEquals(View.GONE, screen.binding.inB.getVisibility());
    }

    @Test
    public void noRepliesLeaveTheListEmpty() {
        replies = "{\"list\":[]}";

        TallanorReplyActivity screen = open();

        assertEquals(0, screen.adapter.getItemCount());
    }

    @Test
    public void aDoctorsReplyIsSentForTheReadingAndShown() {
        UserTypeHolder.setUserType(UserTypeEnum.Doctor);
        replies = "{\"list\":[{\"content\":\"Bilirubin 12\",\"createTime\":1700000000000,\"userType\":0,"
                + "\"monitorRecordId\":9,\"data\":{\"positionList\":[[{\"position\":1,\"value\":[{\"id\":4,\"value\":120}]}]]}}]}";
        TallanorReplyActivity screen = open();

        screen.binding.richEditor.setText("Feed more often");
        Touch.tap(screen.binding.tvSend);
        Touch.tap(((TipsContentDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment")).confirmView);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(sent, sent.startsWith("/monitor/record/doctor/reply ") && sent.contains("\"dataId\":4"));
        assertEquals(2, screen.adapter.getItemCount());
        assertEquals("Feed more often", screen.replyList.get(0).getContent());
    }

    @Test
    public void aBabyChosenWithoutRepliesNoLongerListsTheFirstBabysReplies() {
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                String data = path.startsWith("/user/child/info/") ? "[{\"id\":3,\"name\":\"Bao\"},{\"id\":8,\"name\":\"Mei\"}]"
                        : path.startsWith("/tallanor/consult/list") && path.contains("childId=3") ? replies : "{\"list\":[]}";
                return new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}");
            }
        });
        TallanorReplyActivity screen = open();
        assertEquals(1, screen.adapter.getItemCount());

        // Mei, picked in the title's baby choice, has no replies yet.
        Touch.tap(screen.getTitleTextView());
        ViewGroup babies = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(com.valmelia.module.multi.R.id.recycler);
        for (int i = 0; i < babies.getChildCount(); i++) {
            if ("Mei".equals(((TextView) babies.getChildAt(i).findViewById(android.R.id.text1)).getText().toString())) {
                Touch.tap(babies.getChildAt(i));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, screen.adapter.getItemCount());
    }

    @Test
    public void aDoctorsReplyToAChosenBabyWithoutRepliesIsNotSentForTheFirstBabysReading() {
        UserTypeHolder.setUserType(UserTypeEnum.Doctor);
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                String data = path.startsWith("/user/child/info/") ? "[{\"id\":3,\"name\":\"Noor\"},{\"id\":8,\"name\":\"Sami\"}]"
                        : path.startsWith("/tallanor/consult/list") && path.contains("childId=3")
                        ? "{\"list\":[{\"content\":\"Bilirubin 12\",\"createTime\":1700000000000,\"userType\":0,\"monitorRecordId\":9,"
                        + "\"data\":{\"positionList\":[[{\"position\":1,\"value\":[{\"id\":55,\"value\":120}]}]]}}]}" : "{\"list\":[]}";
                if (path.endsWith("/reply")) {
                    sent = path + " " + request.getBody().readUtf8();
                }
                return new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}");
            }
        });
        TallanorReplyActivity screen = open();
        Touch.tap(screen.getTitleTextView());
        ViewGroup babies = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(com.valmelia.module.multi.R.id.recycler);
        for (int i = 0; i < babies.getChildCount(); i++) {
            if ("Sami".equals(((TextView) babies.getChildAt(i).findViewById(android.R.id.text1)).getText().toString())) {
                Touch.tap(babies.getChildAt(i));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        screen.binding.richEditor.setText("Feed more often");
        Touch.tap(screen.binding.tvSend);
        shadowOf(Looper.getMainLooper()).idle();

        // Sami has no reading to reply to: the confirmation never opens, so nothing is sent.
        assertEquals(screen.getString(com.valmelia.module.multi.R.string.tips_monitor_reply_null_data), ShadowToast.getTextOfLatestToast());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment"));
        assertNull(sent);
    }

    @Test
    public void anOlderPageThatFailedIsAskedForAgain() {
        final java.util.List<String> asked = new java.util.ArrayList<>();
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                boolean list = request.getPath().startsWith("/tallanor/consult/list");
                if (list) {
                    asked.add(request.getPath());
                    if (asked.size() == 2) {
                        return new MockResponse().setResponseCode(500);
                    }
                }
                return new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":" + (list ? replies : "[]") + "}");
            }
        });
        TallanorReplyActivity screen = open();

        // the pull for older replies fails, then is pulled again
        screen.binding.refreshLayout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        screen.binding.refreshLayout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        assertEquals(3, asked.size());
        assertTrue(asked.get(1), asked.get(1).contains("page=2"));
        assertTrue(asked.get(2), asked.get(2).contains("page=2"));
    }
}
