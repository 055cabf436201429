package channels;

import android.app.NotificationChannel;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Builds a notification channel (API 26+) with the given id, name and importance.
 */
public class NotificationChannelBuilder {

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel create(String id, String name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
