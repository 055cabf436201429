/*
 * Acts as one Listener that relays each start and end callback to every listener from
 * getListeners, in that collection's order.
 */
package app.dispatch;

public class ListenerBroadcaster extends ListenerList<Listener> implements Listener {
	@Override
	public void onTaskStart(Task task, Object[] values) {
		for (Listener l : getListeners()) {
			l.onTaskStart(task, values);
		}
	}

	@Override
	public void onTaskEnd(Task task, Object[] values) {
		for (Listener l : getListeners()) {
			l.onTaskEnd(task, values);
		}
	}	
}
