package chat.api;

/**
 * IM 数据查询回调：success 仅在 code 为 200 时为 true
 */
public interface DataCallback<T> {
    void onResult(boolean success, T result, int code);
}
