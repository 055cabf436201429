/*
 * A lazily created shared helper that shows short toasts centered on screen. Each show call builds
 * a new toast and stores it in the toast field, replacing the previous reference.
 */
package app.audio2;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Toast;

public class ToastHelper {
    public Toast toast;
    public static ToastHelper instance = null;

    public static ToastHelper getInstance() {
        if (instance == null) {
            instance = new ToastHelper();
        }
        return instance;
    }

    public void show(Context mContext, ViewGroup viewGroup, String text) {
        toast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
