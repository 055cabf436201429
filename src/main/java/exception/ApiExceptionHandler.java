package exception;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * Turns a failed request into the message and code that ResultCallback hands on. An HTTP error
 * keeps its status code; the other kinds get the codes below.
 */
public class ApiExceptionHandler {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1003;

    public static ApiException handleException(Throwable e) {
        if (e instanceof HttpException) {
            return new ApiException(e, ((HttpException) e).code(), "网络错误");
        }
        if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof MalformedJsonException) {
            return new ApiException(e, PARSE_ERROR, "数据解析错误");
        }
        if (e instanceof SocketTimeoutException) {
            return new ApiException(e, TIMEOUT_ERROR, "网络连接超时");
        }
        if (e instanceof IOException) {
            return new ApiException(e, NETWORK_ERROR, "网络连接失败");
        }
        return new ApiException(e, UNKNOWN, "未知错误");
    }

    public static class ApiException extends Exception {
        private final int code;
        private final String msg;

        public ApiException(Throwable cause, int code, String msg) {
            super(msg, cause);
            this.code = code;
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
