/*
 * Contract for scheduling a tagged task with argument values and an overwrite flag, plus lookup,
 * cancel, reschedule, count and clear.
 */
package app.dispatch;

public interface TaskScheduler {
	void clear();
	
	int count();
	
	Task find(String tag);
	
	Task schedule(boolean overwrite, String tag, Task task, Object... values);

	void cancel(Task task);
	
	void reschedule(Task task);
}
