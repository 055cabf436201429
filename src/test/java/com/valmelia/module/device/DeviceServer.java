package com.valmelia.module.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import api.ServerStandIn;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app's server for the device and monitor screens: answers by path, in the envelope the app
 * reads, and keeps each request it got ("METHOD /path", the query, the body). A path without an
 * answer is refused with code 404.
 */
public class DeviceServer extends ServerStandIn {
    public final List<String> paths = new CopyOnWriteArrayList<>();
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    public final List<String> bodies = new CopyOnWriteArrayList<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    public DeviceServer() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                paths.add(request.getMethod() + " " + path);
                requests.add(request);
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

    /** The last request the server got for a path. */
    public RecordedRequest last(String path) {
        RecordedRequest found = null;
        for (RecordedRequest request : requests) {
            if (request.getRequestUrl().encodedPath().equals(path)) {
                found = request;
            }
        }
        return found;
    }

    /**
     * A finger's tap on the view.
     */
    public static void tap(View view) {
        com.valmelia.luckbaby.host.Touch.tap(view);
    }

    /** The screen the last navigation started, checked to be of the given class, then run. */
    public static <T extends Activity> T open(Class<T> screen) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /**
     * Picks a row of the setting choice dialog the screen has open (tagged tag), scrolled into the
     * list's sight and tapped.
     */
    public static void choose(androidx.fragment.app.FragmentActivity screen, String tag, int position) {
        deliver();
        com.valmelia.library.widget.ui.dialog.SettingChoiceBottomDialogFragment dialog =
                (com.valmelia.library.widget.ui.dialog.SettingChoiceBottomDialogFragment)
                        screen.getSupportFragmentManager().findFragmentByTag(tag);
        androidx.recyclerview.widget.RecyclerView list = dialog.recyclerView;
        list.scrollToPosition(position);
        settle();
        com.valmelia.library.widget.ui.adapter.DeviceSettingChoiceAdapter.DeviceSettingChoiceViewHolder row =
                (com.valmelia.library.widget.ui.adapter.DeviceSettingChoiceAdapter.DeviceSettingChoiceViewHolder)
                        list.findViewHolderForAdapterPosition(position);
        tap(row.layout);
        deliver();
    }

    /** Lets the main looper run what is due within the next two seconds (pull-to-refresh animations). */
    public static void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    /** The next screen a navigation started (null when none). */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
