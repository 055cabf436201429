package task;

/**
 * Type of Efm60eMonitorActivity's countdownTask/heartbeatTask fields; the screen calls no member of it.
 */
public class MonitorTask {
}
