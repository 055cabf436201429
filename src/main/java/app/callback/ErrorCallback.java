package app.callback;

/**
 * Single-method callback carrying only a message string, no error code.
 */
public interface ErrorCallback {
    void onError(String msg);
}
