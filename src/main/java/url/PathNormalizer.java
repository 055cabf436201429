package url;

import android.text.TextUtils;

import app.constants3.ApiConfig;

/**
 * Builds page addresses on the server address (ApiConfig.baseUrl) and tidies paths and
 * addresses: repeated "/" in the path part become one, while the scheme's "//" and the query
 * stay as written.
 */
public class PathNormalizer {

    public static String getBaseUrl() {
        return ApiConfig.baseUrl;
    }

    /**
     * "https://host//a//b.html?x=1" gives "https://host/a/b.html?x=1", "p1//rec.dat" gives
     * "p1/rec.dat". Null and empty input come back unchanged.
     */
    public static String normalize(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String scheme = "";
        String rest = url;
        int schemeEnd = url.indexOf("://");
        if (schemeEnd >= 0) {
            scheme = url.substring(0, schemeEnd + 3);
            rest = url.substring(schemeEnd + 3);
        }
        String query = "";
        int queryStart = rest.indexOf('?');
        if (queryStart >= 0) {
            query = rest.substring(queryStart);
            rest = rest.substring(0, queryStart);
        }
        return scheme + rest.replaceAll("/{2,}", "/") + query;
    }

    /**
     * The server address joined to path with exactly one separator between them.
     */
    public static String normalize(String path, String separator) {
        return buildUrl(path, separator);
    }

    public static String normalizeUrl(String url) {
        return normalize(url);
    }

    public static String buildUrl(String path) {
        return buildUrl(path, "/");
    }

    public static String buildUrl(String path, String separator) {
        String base = getBaseUrl();
        while (base.endsWith(separator)) {
            base = base.substring(0, base.length() - separator.length());
        }
        while (path.startsWith(separator)) {
            path = path.substring(separator.length());
        }
        return base + separator + path;
    }

    /**
     * A relative address is put on the server address; an absolute one is returned as it is.
     */
    public static String decorate(String url) {
        if (url.contains("://") || url.startsWith("file:")) {
            return url;
        }
        return buildUrl(url);
    }
}
