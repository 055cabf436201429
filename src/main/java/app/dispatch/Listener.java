/*
 * Callback pair for a task's start and end, each given the task and its values.
 */
package app.dispatch;

public interface Listener {
	void onTaskStart(Task task, Object[] values);
	void onTaskEnd(Task task, Object[] values);
}
