package com.valmelia.module.multi.jaundice;

import static org.junit.Assert.assertEquals;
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
import com.valmelia.module.multi.ui.activity.reply.MultiReplyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import api.ServerStandIn;
import app.constants3.UserTypeHolder;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The reply thread of a baby's measurements (multi replies), opened by its route from the jaundice screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiReplyActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private String replies;
    private volatile String sent;
    private String babies = "[]";
    private String lastListPath;

    @Before
    public void start() throws IOException {
        server.start();
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                boolean list = request.getPath().startsWith("/user/monitor/consult/list");
                if (list) {
                    lastListPath = request.getPath();
                }
                String data = list ? replies : request.getPath().startsWith("/user/child/info/") ? babies : "[]";
                if (request.getPath().endsWith("/reply")) {
                    sent = request.getPath() + " " + request.getBody().readUtf8();
                    data = "{\"content\":\"Feed more often\",\"createTime\":1700000200000,\"userType\":1,\"monitorRecordId\":9}";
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

    private MultiReplyActivity open() {
        ARouter.getInstance().build("/multi/multi_reply_activity").withInt("State", 5)
                .withSerializable("UserInfo", new Gson().fromJson("{\"id\":7}", UserInfoBean.class))
                .withSerializable("Model", new Gson().fromJson("{\"id\":3,\"name\":\"Bao\"}", BabyInfoBean.class))
                .navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MultiReplyActivity.class.getName(), started.getComponent().getClassName());
        MultiReplyActivity screen = Robolectric.buildActivity(MultiReplyActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void theRepliesAreListed() {
        replies = "{\"list\":[{\"content\":\"Measure again tomorrow\",\"createTime\":1700000000000,\"userType\":1,"
                + "\"monitorRecordId\":9,\"data\":{\"id\":4}},{\"content\":\"Thanks\",\"createTime\":1700000100000,\"userType\":0}]}";

        MultiReplyActivity screen = open();

        assertEquals(2, screen.replyAdapter.getItemCount());
    }

    @Test
    public void noRepliesShowTheEmptyState() {
        replies = "{\"list\":[]}";

        MultiReplyActivity screen = open();

        assertEquals(0, screen.replyAdapter.getItemCount());
        assertEquals(View.VISIBLE, screen.binding.stateView.getVisibility());
    }

    @Test
    public void aDoctorsReplyIsSentForTheRecordAndShown() {
        UserTypeHolder.setUserType(UserTypeEnum.Doctor);
        replies = "{\"list\":[{\"content\":\"Bilirubin 12\",\"createTime\":1700000000000,\"userType\":0,"
                + "\"monitorRecordId\":9,\"data\":{\"id\":4}}]}";
        MultiReplyActivity screen = open();

        screen.binding.richEditor.setText("Feed more often");
        Touch.tap(screen.binding.sendView);
        Touch.tap(((TipsContentDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment")).confirmView);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(sent, sent.startsWith("/monitor/record/doctor/reply ") && sent.contains("\"dataId\":4"));
        assertEquals(2, screen.replyAdapter.getItemCount());
        assertEquals("Feed more often", screen.replyList.get(0).getContent());
    }

    @Test
    public void theBabyChoiceClosesOrPicksAnotherBaby() {
        replies = "{\"list\":[]}";
        babies = "[{\"id\":3,\"name\":\"Bao\"},{\"id\":8,\"name\":\"Mei\"}]";
        MultiReplyActivity screen = open();

        Touch.tap(screen.getTitleTextView());
        Touch.tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(com.valmelia.module.multi.R.id.layout));
        assertEquals(false, shadowOf(app).getLatestPopupWindow().isShowing());
        Touch.tap(screen.getTitleTextView());
        ViewGroup list = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(com.valmelia.module.multi.R.id.recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("Mei".equals(((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString())) {
                Touch.tap(list.getChildAt(i));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(true, lastListPath.contains("childId=8"));
    }

    @Test
    public void aReplyAfterChoosingAnotherBabyIsSentForThatBabysRecord() {
        UserTypeHolder.setUserType(UserTypeEnum.Doctor);
        replies = "{\"list\":[{\"content\":\"Bilirubin 12\",\"createTime\":1700000000000,\"userType\":0,"
                + "\"monitorRecordId\":9,\"data\":{\"id\":4}}]}";
        babies = "[{\"id\":3,\"name\":\"Bao\"},{\"id\":8,\"name\":\"Mei\"}]";
        MultiReplyActivity screen = open();
        replies = "{\"list\":[{\"content\":\"Bilirubin 10\",\"createTime\":1700000000000,\"userType\":0,"
                + "\"monitorRecordId\":11,\"data\":{\"id\":5}}]}";

        Touch.tap(screen.getTitleTextView());
        ViewGroup list = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(com.valmelia.module.multi.R.id.recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("Mei".equals(((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString())) {
                Touch.tap(list.getChildAt(i));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        screen.binding.richEditor.setText("Feed more often");
        Touch.tap(screen.binding.sendView);
        Touch.tap(((TipsContentDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment")).confirmView);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(sent, sent.contains("\"dataId\":5"));
    }
}
