/*
 * Forwards every scheduler call unchanged to the delegate given at construction and returns its
 * results. Subclasses such as LoggingScheduler override one method and call super to add behaviour
 * around it.
 */
package app.dispatch;

public class DelegatingScheduler implements TaskScheduler {
	public TaskScheduler delegate;
	
	public DelegatingScheduler(TaskScheduler delegate) {
		this.delegate = delegate;
	}
	
	@Override
	public void clear() {
		delegate.clear();
	}
	
	@Override
	public int count() { 
		return delegate.count();
	}
	
	@Override
	public Task find(String tag) {
		return delegate.find(tag);
	}

	@Override
	public Task schedule(boolean overwrite, String tag, Task task, Object... values) {
		return delegate.schedule(overwrite, tag, task, values);
	}

	@Override
	public void cancel(Task task) {
		delegate.cancel(task);
	}
	
	@Override
	public void reschedule(Task task) {
		delegate.reschedule(task);
	}
}
