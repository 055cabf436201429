/*
 * Keeps three notification channel descriptions in one shared, eagerly created instance, registers
 * them with the system on API 26 and above, and hands out their ids for building notifications.
 * createChannels fills any still-null field with a default description of low, default or high
 * importance. It then registers all three through createChannel, and the id getters read those
 * same fields.
 */
package notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import channels.NotificationChannelBuilder;

import apicheck.NotificationChannelSupport;

public class NotificationChannelManager {

    public static NotificationChannelManager instance = new NotificationChannelManager();

    public static NotificationChannelManager getInstance() {
        return instance;
    }

    public NotificationChannelInfo importChannel;
    public NotificationChannelInfo lowChannel;
    public NotificationChannelInfo normalChannel;

    /**
     * Does nothing below API 26, where channels do not exist. If the system NotificationManager
     * comes back null, the channel is silently not created.
     */
    public final void createChannel(final Context context, final NotificationChannelInfo channelInfo) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannelSupport.ensureSupported();
            NotificationChannel importChannelInner = NotificationChannelBuilder.create(channelInfo.getId(), channelInfo.getName(), channelInfo.getImportance());
            NotificationManager notifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notifyMgr != null) {
                notifyMgr.createNotificationChannel(importChannelInner);
            }
        }
    }

    public void createChannels(final Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            // Only null fields are filled, so a description a caller assigned to the public field
            // beforehand is kept and registered instead.
            if (lowChannel == null) {
                lowChannel = new NotificationChannelInfo("msg_low", "其他消息", NotificationManager.IMPORTANCE_LOW);
            }

            if (normalChannel == null) {
                normalChannel = new NotificationChannelInfo("msg_normal", "普通消息", NotificationManager.IMPORTANCE_DEFAULT);
            }

            if (importChannel == null) {
                importChannel = new NotificationChannelInfo("msg_import", "重要消息", NotificationManager.IMPORTANCE_HIGH);
            }

            createChannel(context, lowChannel);
            createChannel(context, normalChannel);
            createChannel(context, importChannel);
        }
    }

    /**
     * Returns an empty string until createChannels has run on API 26 or above. Afterwards, with
     * the defaults, it returns msg_import, and the two getters below behave the same way for their
     * own fields.
     */
    public String getImportChannelId() {
        if (importChannel != null && importChannel.getId() != null) {
            return importChannel.getId();
        }
        return "";
    }

    public String getLowChannelId() {
        if (lowChannel != null && lowChannel.getId() != null) {
            return lowChannel.getId();
        }
        return "";
    }

    public String getNormalChannelId() {
        if (normalChannel != null && normalChannel.getId() != null) {
            return normalChannel.getId();
        }
        return "";
    }
}
