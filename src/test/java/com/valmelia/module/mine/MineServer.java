package com.valmelia.module.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import api.ServerStandIn;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app's server for the mine screens: answers by path, in the envelope the app reads, and keeps
 * "METHOD /path" and the body of each request it got. A path without an answer is refused with code 404.
 */
public class MineServer extends ServerStandIn {
    public final List<String> paths = new CopyOnWriteArrayList<>();
    public final List<String> bodies = new CopyOnWriteArrayList<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    public MineServer() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                paths.add(request.getMethod() + " " + path);
                bodies.add(request.getBody().readUtf8());
                String answer = answers.get(path);
                return new MockResponse().setBody(answer != null ? answer : "{\"code\":404,\"msg\":\"no answer\",\"data\":null}");
            }
        });
    }

    public void on(String path, String dataJson) {
        answers.put(path, "{\"code\":200,\"msg\":\"\",\"data\":" + dataJson + "}");
    }

    public void refuse(String path, int code, String msg) {
        answers.put(path, "{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"data\":null}");
    }

    /** A tap as a person makes it, then the answers it brings are delivered. */
    public static void tap(View view) {
        com.valmelia.luckbaby.host.Touch.tap(view);
        deliver();
    }

    /** Lets the screen's delayed work (refresh animations, posted answers) run. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The screen the last navigation started, checked to be of the given class, then run. */
    public static <T extends Activity> T open(Class<T> screen) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** The class name of the screen the last navigation started (null when none). */
    public static String started() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }
}
