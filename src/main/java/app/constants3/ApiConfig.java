package app.constants3;

/**
 * Server addresses and the fixed request values the repositories send.
 * <p>
 * The server address is a setting: the system property "app.server.url" (read when this class
 * loads) or setServerUrl points the requests and the web pages at another server, for example the
 * stand-in of a test or of the start run. Every address below is derived from it.
 */
public class ApiConfig {

    public static String BASE_URL;
    public static String baseUrl;
    public static String webBaseUrl;
    public static String webViewBaseUrl;
    public static String webUrl;
    public static String imageUrl;
    public static String WEB_BASE_URL;
    public static String WEB_HOST;
    public static String WEB_URL;
    public static String IMAGE_BASE_URL;
    public static String IMAGE_HOST;
    public static String IMAGE_URL;
    public static String FILE_BASE_URL;
    public static String PAPER_BASE_URL;

    static {
        setServerUrl(System.getProperty("app.server.url", "https://web.company.example"));
    }

    /**
     * Web page of the common problems, under BASE_URL.
     */
    public static final String PROBLEM_PATH = "/app-h5/common-problem/index.html";

    /**
     * Link copied by the share dialog.
     */
    public static final String copyLink = "https://web.sample.example/app/";

    /**
     * The {service} path of the user's own endpoints ("/user/..." in ServiceApi).
     */
    public static String APP_ID = "/user";
    public static String APP_TYPE = "/user";
    public static String CLIENT_TYPE = "/user";
    public static String CONFIG_URL = "/user";
    public static String BABY_CODE = "/user";
    public static String SECURITY_TYPE = "/user";
    public static String API_VERSION = "/user";
    public static String TOKEN = "/user";
    public static String token = "/user";
    public static String userKey = "/user";

    /**
     * {service} paths by user type.
     */
    public static final String GRAVID = "/user";
    public static final String NURSE = "/personnel";
    public static final String DOCTOR = "/doctor";
    public static final String DUTY_DOCTOR = "/duty";

    public static final String doctorRole = "doctor";

    public static final String ALIYUN_LHS_TEST = "aliyun-lhs-test";

    /**
     * Points every address at url; a trailing "/" is dropped, since callers append paths that
     * start with "/".
     */
    public static void setServerUrl(String url) {
        if (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        BASE_URL = url;
        baseUrl = url;
        webBaseUrl = url;
        webViewBaseUrl = url;
        webUrl = url;
        imageUrl = url;
        WEB_BASE_URL = url;
        WEB_HOST = url;
        WEB_URL = url;
        IMAGE_BASE_URL = url;
        IMAGE_HOST = url;
        IMAGE_URL = url;
        FILE_BASE_URL = url;
        PAPER_BASE_URL = url;
    }
}
