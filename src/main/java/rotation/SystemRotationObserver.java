package rotation;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

/**
 * 监听系统“自动旋转”开关的变化
 */
public class SystemRotationObserver extends ContentObserver {

    public interface Callback {
        void onRotationChanged();
    }

    public final ContentResolver contentResolver;
    public Callback listener;

    public SystemRotationObserver(Handler handler, ContentResolver contentResolver) {
        super(handler);
        this.contentResolver = contentResolver;
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    public void register() {
        contentResolver.registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, this);
    }

    public void unregister() {
        contentResolver.unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (listener != null) {
            listener.onRotationChanged();
        }
    }
}
