/*
 * Contract for a task collection with counting, membership, a tasks view, add, remove and lookup
 * by tag.
 */
package app.dispatch;

import java.util.Collection;

public interface TaskQueue {
	int count();
	
	boolean contains(Task task);
	Collection<Task> getTasks();
	
	Task add(Task task);	
	Task remove(Task task);	
	Task query(String tag);
}
