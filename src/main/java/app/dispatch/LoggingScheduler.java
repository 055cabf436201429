/*
 * Scheduler wrapper that hands log a message built from describe(true) before forwarding a
 * reschedule; all other calls forward unchanged.
 */
package app.dispatch;

public class LoggingScheduler extends DelegatingScheduler {
	public LoggingScheduler(TaskScheduler scheduler) {
		super(scheduler);
	}

	@Override
	public void reschedule(Task task) {
		log("reschedule " + task.describe(true));
		super.reschedule(task);
	}
	
	public final void log(String m) {
	}
}
