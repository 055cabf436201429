package api;

import android.os.Looper;

import app.constants3.ApiConfig;

import com.valmelia.library.common.BaseApplication;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import network.RetrofitClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's server for the repository tests: a MockWebServer the requests are pointed at (the
 * base-URL setting), answering with the envelope the app reads ({"code", "msg", "data"}). Rx runs
 * the request and its answer on the calling thread, so a repository call has been answered when it
 * returns; postValue is delivered when the main looper is idled.
 */
public class ServerStandIn {
    public final MockWebServer server = new MockWebServer();

    public void start() throws IOException {
        // The app context the running app sets at start: the request interceptor reads the saved
        // token through it.
        BaseApplication.appContext = RuntimeEnvironment.getApplication();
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

    /** A successful answer carrying dataJson as its data. */
    public void answer(String dataJson) {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":" + dataJson + "}"));
    }

    /** An answer the server refuses with its own code and message. */
    public void refuse(int code, String msg) {
        server.enqueue(new MockResponse().setBody("{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"data\":null}"));
    }

    /** "METHOD /path" of the next request the server got (without the query). */
    public String request() throws InterruptedException {
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        return request.getMethod() + " " + request.getRequestUrl().encodedPath();
    }

    public RecordedRequest recorded() throws InterruptedException {
        return server.takeRequest(1, TimeUnit.SECONDS);
    }

    public static void deliver() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
