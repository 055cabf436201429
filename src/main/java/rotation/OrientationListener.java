package rotation;

import android.content.Context;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

/**
 * 按重力传感器角度算出横竖屏（Configuration.ORIENTATION_PORTRAIT / ORIENTATION_LANDSCAPE），变化时回调
 */
public class OrientationListener extends OrientationEventListener {

    public interface OrientationCallback {
        void onOrientationChanged(int orientation);
    }

    public OrientationCallback callback;
    public int lastOrientation = Configuration.ORIENTATION_UNDEFINED;

    public OrientationListener(Context context, int rate) {
        super(context, rate);
    }

    public void setCallback(OrientationCallback callback) {
        this.callback = callback;
    }

    /**
     * 忘掉上次的横竖屏，下一次角度一定回调
     */
    public void reset() {
        lastOrientation = Configuration.ORIENTATION_UNDEFINED;
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (degrees == ORIENTATION_UNKNOWN) {
            return;
        }
        int orientation;
        if (degrees > 315 || degrees < 45 || (degrees > 135 && degrees < 225)) {
            orientation = Configuration.ORIENTATION_PORTRAIT;
        } else if ((degrees > 45 && degrees < 135) || (degrees > 225 && degrees < 315)) {
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        } else {
            return;
        }
        if (orientation != lastOrientation) {
            lastOrientation = orientation;
            if (callback != null) {
                callback.onOrientationChanged(orientation);
            }
        }
    }
}
