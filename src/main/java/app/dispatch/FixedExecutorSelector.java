/*
 * Selector that ignores the task and returns the one executor given at construction.
 */
package app.dispatch;

import java.util.concurrent.Executor;

public class FixedExecutorSelector extends ExecutorSelector {
	public Executor executor;
	
	public FixedExecutorSelector(Executor executor) {
		this.executor = executor;
	}
	
	@Override
	public Executor selectExecutor(Task task) {
		return executor;
	}	
}
