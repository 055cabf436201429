package app.callback;

/**
 * Receives a failed request: the server's message and its error code, or the message and code
 * ApiExceptionHandler gives a transport or parsing failure.
 */
public interface ErrorCallback {
    void onError(String msg, int code);
}
