package com.valmelia.module.widget;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;


import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * A plain screen of the app's theme that shows one of the shared dialogs, the way the screens that
 * open them do (show on the screen's fragment manager).
 */
public final class DialogHost {

    private DialogHost() {
    }

    public static AppCompatActivity screen() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.valmelia.luckbaby.R.style.AppTheme);
        return controller.setup().get();
    }

    /** A screen as screen() gives, with its controller, so the system can build it again (as on rotation). */
    public static ActivityController<AppCompatActivity> rebuildableScreen() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.valmelia.luckbaby.R.style.AppTheme);
        return controller.setup();
    }

    public static <T extends DialogFragment> T show(T dialog) {
        return show(screen(), dialog);
    }

    public static <T extends DialogFragment> T show(AppCompatActivity screen, T dialog) {
        dialog.show(screen.getSupportFragmentManager(), dialog.getClass().getSimpleName());
        idle();
        return dialog;
    }

    /** Runs what the main thread has queued. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A finger's tap, then what it set going runs. */
    public static void tap(View view) {
        com.valmelia.luckbaby.host.Touch.tap(view);
        idle();
    }

    public static boolean isShowing(DialogFragment dialog) {
        return dialog.isAdded() && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    /**
     * Taps the list row that shows text, where the row takes taps: the text itself or the closest
     * view around it with a click listener (as the dialog's window lays the list out).
     */
    public static void tapRow(RecyclerView list, String text) {
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = findText(list.getChildAt(i), text);
            if (label != null) {
                View target = label;
                while (!target.hasOnClickListeners() && target != list.getChildAt(i)) {
                    target = (View) target.getParent();
                }
                tap(target);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
