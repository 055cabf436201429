package com.valmelia.luckbaby.host;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.valmelia.library.common.utils.utils.CheckDoubleClick;

import java.time.Duration;

/**
 * A finger's tap: a press and a release at the centre of a view that shows (scrolled into sight first),
 * sent to the top of its window, so that whatever covers the view there gets the touch instead, as on a device.
 */
public final class Touch {
    private Touch() {
    }

    public static void tap(View view) {
        // A person's taps are well apart; the screens' tap guard ignores one within 500 ms of the last.
        // The guard reads the wall clock, which idling the looper does not move: its last tap is put back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        CheckDoubleClick.lastClickTime = Math.min(CheckDoubleClick.lastClickTime, System.currentTimeMillis() - 600);
        assertTrue("not shown, or 0 px: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // A person first scrolls a view below the fold into sight.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        send(window, down, down, MotionEvent.ACTION_DOWN, x, y);
        send(window, down, down + 50, MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void send(View window, long down, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
    }
}
