/*
 * Queue wrapper that passes a message to log after removals that returned a task and after
 * additions that returned the same instance it was given, forwarding the rest unchanged.
 */
package app.dispatch;

public class LoggingTaskQueue extends DelegatingTaskQueue {
	public LoggingTaskQueue(TaskQueue queue) {
		super(queue);
	}

	@Override
	public Task remove(Task task) {
		task = super.remove(task);
		if (task != null)
			log("unregister " + task.describe(false));
		
		return task;
	}
	
	@Override
	public Task add(Task task) {
		Task old = task;
		task = super.add(task);
		if (task == old)
			log("register " + task.describe(false));
		
		return task;
	}
	
	public final void log(String m) {
	}	
}
