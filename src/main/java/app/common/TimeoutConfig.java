/*
 * Groups a retry count, a timeout and an interval as shared constants.
 */
package app.common;

/**
 * 超时配置类
 *
 */
public class TimeoutConfig {

    public static final int RETRY_COUNT = 4;

    public static final int TIMEOUT_SECONDS = 300;

    public static final int INTERVAL_SECONDS = 120;

}
