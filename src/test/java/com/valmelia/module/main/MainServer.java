package com.valmelia.module.main;

import android.os.Looper;

import com.valmelia.library.common.BaseApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.constants3.ApiConfig;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import network.RetrofitClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's server for the main-module tests: a MockWebServer the base URL points at, answering by path
 * (the longest matching path prefix wins) in the envelope the app reads; a path with no answer gets a
 * successful empty answer. Requests and their answers run on the calling thread.
 */
public class MainServer {
    public final MockWebServer server = new MockWebServer();
    public final Map<String, String> answers = new LinkedHashMap<>();
    public final List<String> requests = new ArrayList<>();

    public void start() throws IOException {
        BaseApplication.appContext = RuntimeEnvironment.getApplication();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                synchronized (requests) {
                    requests.add(request.getMethod() + " " + path);
                }
                String best = null;
                for (String prefix : answers.keySet()) {
                    if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                        best = prefix;
                    }
                }
                return new MockResponse().setBody(best == null ? "{\"code\":200,\"msg\":\"ok\",\"data\":null}" : answers.get(best));
            }
        });
        server.start();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        ApiConfig.setServerUrl(server.url("/").toString());
        RetrofitClient.getInstance().setBaseUrl(ApiConfig.BASE_URL);
    }

    public void stop() throws IOException {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        server.shutdown();
    }

    /** A successful answer carrying dataJson for requests under path. */
    public void answer(String path, String dataJson) {
        answers.put(path, "{\"code\":200,\"msg\":\"ok\",\"data\":" + dataJson + "}");
    }

    /** An answer the server refuses with its own code and message. */
    public void refuse(String path, int code, String msg) {
        answers.put(path, "{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"data\":null}");
    }

    public boolean got(String methodAndPath) {
        synchronized (requests) {
            return requests.contains(methodAndPath);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
