package com.valmelia.module.main.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.main.MainServer;
import com.valmelia.module.main.ui.activity.chat.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;

/**
 * The consultation messages of one uploaded monitoring record, read from the server as the screen opens
 * (its pull-to-refresh, started by the screen itself).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MainServer server = new MainServer();

    @Before
    public void start() throws IOException {
        server.start();
        server.answer("/fetal-monitor-data/realtime/message/88",
                "[{\"sendType\":1,\"content\":\"Please lie on your side\"},{\"sendType\":2,\"content\":\"OK\"}]");
    }

    @After
    public void stop() throws IOException {
        server.stop();
    }

    @Test
    public void openingListsTheRecordsMessages() {
        ARouter.getInstance().build("/main/chat_activity").withString("recordId", "88").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(server.got("GET /fetal-monitor-data/realtime/message/88"));
        assertEquals(2, chat.adapter.getItemCount());
    }
}
