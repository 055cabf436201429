/*
 * Keeps weak references to IdleAware objects. isIdle is true only when no live one has a positive
 * busyCount, and flushListeners flushes each live one. Both scans drop collected entries under the
 * lock on refs. runWhenIdle flushes and clears the list, then polls on a handler until idle or
 * until the attempts run out.
 */
package app.dispatch;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TaskRegistry {
	public static List<WeakReference<IdleAware>> refs = new ArrayList<WeakReference<IdleAware>>();
	
	public static boolean isIdle() {
		return checkIdle();
	}	
	
	public static void flushListeners(boolean clear) {
		synchronized (refs) {
			for (int i = 0; i < refs.size(); i++) {
				WeakReference<IdleAware> wr = refs.get(i);
				IdleAware ia = wr.get();
				if (ia != null) {
					ia.flush();
				} else {
					refs.remove(i);
					i--;
				}
			}
			
			if (clear)
				refs.clear();
		}
	}
	
	public static boolean checkIdle() {
		synchronized (refs) {
			for (int i = 0; i < refs.size(); i++) {
				WeakReference<IdleAware> wr = refs.get(i);
				IdleAware ia = wr.get();
				if (ia != null) {
					if (ia.busyCount() > 0) {
						return false;
					}
				} else {
					refs.remove(i);
					i--;
				}
			}
			
			return true;
		}
	}
	
	public static void register(IdleAware ia) {
		synchronized (refs) {
			refs.add(new WeakReference<IdleAware>(ia));
		}
	}
	
	public static void runWhenIdle(final Context context, final Runnable action, final int maxAttempts, final int delay) {
		flushListeners(true);
		HandlerProvider.getHandler(context).postDelayed(new Runnable() {
			public int attempts;
			
			public void run() {
				// attempts grows only on busy checks. With maxAttempts 3, busy checks at attempts
				// 0, 1 and 2 repost, and the fourth check runs the action anyway.
				if (isIdle() || attempts++ >= maxAttempts) {
					action.run();
				} else {
					HandlerProvider.getHandler(context).postDelayed(this, delay);
				}
			}			
		}, delay);
	}
}
