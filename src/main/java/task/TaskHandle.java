package task;

/**
 * Type of Efm60eMonitorActivity's recordTask/uploadTask fields; the screen calls no member of it.
 */
public class TaskHandle {
}
