/*
 * Forwards every queue call unchanged to the delegate given at construction and returns its
 * results. Subclasses like LoggingTaskQueue override single methods and call super to act on the
 * delegate's answer.
 */
package app.dispatch;

import java.util.Collection;

public class DelegatingTaskQueue implements TaskQueue {
	public TaskQueue delegate;
	
	public DelegatingTaskQueue(TaskQueue delegate) {
		this.delegate = delegate;
	}
	
	@Override
	public boolean contains(Task task) {
		return delegate.contains(task);
	}

	@Override
	public Task remove(Task task) {
		return delegate.remove(task);
	}
	
	@Override
	public Collection<Task> getTasks() {
		return delegate.getTasks();
	}

	@Override
	public Task add(Task task) {
		return delegate.add(task);
	}
	
	@Override
	public int count() {
		return delegate.count();
	}
	
	@Override
	public Task query(String tag) {
		return delegate.query(tag);
	}
}
