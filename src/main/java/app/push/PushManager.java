/*
 * Turns push payloads into EventBus events and keeps an unread badge count. handleMessage parses
 * the JSON into a PushParamsBean and hands it to dispatchPush, which maps the payload type and
 * subtype to one event class. The badge count is static, so every instance shares it, while the
 * listener told of each change belongs to the instance. getInstance builds one shared instance
 * with double-checked locking. init stores keys and resets the badge, and initPush starts the push
 * SDK.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.valmelia.library.share.model.bean.PushParamsBean;
import com.valmelia.library.share.model.event.ConsultationEvent;
import com.valmelia.library.share.model.event.DeviceOverdueEvent;
import com.valmelia.library.share.model.event.LeaseEvent;
import com.valmelia.library.share.model.event.LoginEvent;
import com.valmelia.library.share.model.event.MessageEvent;
import com.valmelia.library.share.model.event.MonitorReplyEvent;
import com.valmelia.library.share.model.event.NoticeDeviceEvent;
import com.valmelia.library.share.model.event.NoticeOrderEvent;
import com.valmelia.library.share.model.event.NoticeRefundEvent;
import com.valmelia.library.share.model.event.ProhibitEvent;
import com.valmelia.library.share.model.event.SignEvent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

import org.greenrobot.eventbus.EventBus;
import device.DeviceInfo;

public class PushManager {
    public static final String TAG = "xyzPush " + PushManager.class.getSimpleName();
    public static volatile PushManager instance = null;
    public Context context;
    public String appKey;
    public String channelId;
    /**
     * Static, so badge state is shared by every PushManager instance.
     */
    public static int badgeCount = 0;

    public static PushManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager(context);
                }
            }
        }
        return instance;
    }

    public PushManager(Context context) {
        this.context = context;
    }

    public static boolean isMainProcess(Context context) {
        return UMUtils.isMainProgress(context);
    }

    public void handleMessage(String message, boolean needStatistics, int type) {
        // Only counted messages of type 0 raise the badge, by one each.
        if (needStatistics && type == 0) {
            addBadge(1);
        }
        // A malformed message throws JsonSyntaxException here, outside the catch in dispatchPush.
        // A null message makes fromJson return null, which dispatchPush ignores.
        PushParamsBean paramsBean = new Gson().fromJson(message, PushParamsBean.class);
        // Uses the shared instance's context, which the device-token check for type 4 reads.
        dispatchPush(instance.context, paramsBean, type);
    }


    public void init(String appKey, String channelId) {
        this.appKey = appKey;
        this.channelId = channelId;
        // Resets the badge to 0 and notifies the shared instance's listener.
        PushManager.getInstance(context).resetBadge();
    }

    /**
     * A null bean posts nothing; otherwise a call posts at most two events.
     */
    public static void dispatchPush(Context context, PushParamsBean paramsBean, int type) {
        if (paramsBean != null) {
            try {
                // Type 0 posts a MessageEvent before the type-specific event, so one push can
                // yield two events.
                if (type == 0) {
                    EventBus.getDefault().post(new MessageEvent(true));
                }
                switch (paramsBean.getType()) {
                    case 1:
                        EventBus.getDefault().post(new NoticeDeviceEvent(true));
                        break;
                    case 2:
                        //订单更新
                        EventBus.getDefault().post(new NoticeOrderEvent(true));
                        break;
                    case 3:
                        //退款更新
                        NoticeRefundEvent refundEvent = new NoticeRefundEvent();
                        refundEvent.setRefresh(true);
                        refundEvent.setSubType(paramsBean.getSubType());
                        EventBus.getDefault().post(refundEvent);
                        break;
                    case 4:
                        //别处登陆 推送退出登陆
                        if (paramsBean.getExtra() != null && !TextUtils.equals(paramsBean.getExtra().getDeviceToken(), DeviceInfo.getDeviceToken(context))) {
                            EventBus.getDefault().post(new LoginEvent(false));
                        }
                        break;
                    case 5:
                        // Without extra, the reply event carries type 0.
                        EventBus.getDefault().post(new MonitorReplyEvent(true, paramsBean.getExtra() != null ? paramsBean.getExtra().getType() : 0));
                        break;
                    case 6:
                        // Type 6 needs extra; its id, service state, monitor type and fetal
                        // package type go into the lease event.
                        if (paramsBean.getExtra() != null) {
                            EventBus.getDefault().post(new LeaseEvent(paramsBean.getExtra().getId(), paramsBean.getExtra().getServiceState(), paramsBean.getExtra() != null ? paramsBean.getExtra().getMonitorType() : 0, paramsBean.getExtra() != null ? paramsBean.getExtra().getFetalPackageType() : 0));
                        }
                        break;
                    case 7:
                        //禁言
                        EventBus.getDefault().post(new ProhibitEvent(true));
                        break;
                    case 11:
                        EventBus.getDefault().post(new SignEvent(true));
                        break;
                    case 100:
                        // Subtypes 7 and 8 post LeaseEvent(2), while 9 and 10 post
                        // DeviceOverdueEvent with 1 and 0. Any other subtype posts a lease update
                        // only when extra is present.
                        if (paramsBean.getSubType() == 7 || paramsBean.getSubType() == 8) {
                            EventBus.getDefault().post(new LeaseEvent(2));
                            break;
                        } else if (paramsBean.getSubType() == 9) {
                            EventBus.getDefault().post(new DeviceOverdueEvent(1));
                        } else if (paramsBean.getSubType() == 10) {
                            EventBus.getDefault().post(new DeviceOverdueEvent(0));
                        } else {
                            if (paramsBean.getExtra() != null) {
                                EventBus.getDefault().post(new LeaseEvent(paramsBean.getExtra().getId(), paramsBean.getExtra().getServiceState(), paramsBean.getExtra() != null ? paramsBean.getExtra().getMonitorType() : 0));
                            }
                        }
                        break;
                    case 101:
                        // Subtypes 5, 6 and 7 carry a consultation with the record id, the chat id
                        // from extra and the subtype. Other subtypes post a lease update when extra
                        // is present.
                        if (paramsBean.getSubType() == 6 || paramsBean.getSubType() == 5 || paramsBean.getSubType() == 7) {
                            ConsultationEvent consultationEvent = new ConsultationEvent();
                            consultationEvent.setRecordId(paramsBean.getRecordId());
                            if (paramsBean.getExtra() != null) {
                                consultationEvent.setChatId(paramsBean.getExtra().getChatId());
                            }
                            consultationEvent.setSubType(paramsBean.getSubType());
                            EventBus.getDefault().post(consultationEvent);
                        } else if (paramsBean.getExtra() != null) {
                            EventBus.getDefault().post(new LeaseEvent(paramsBean.getExtra().getId(), paramsBean.getExtra().getServiceState(), paramsBean.getExtra() != null ? paramsBean.getExtra().getMonitorType() : 0));
                        }
                        break;
                    // Types not listed, such as 8, post nothing beyond the type-0 MessageEvent.
                    default:
                        break;
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    public void initPush(String appKey, String appSecret, String channelId) {
        // Starts the push SDK with the given keys and this instance's context.
        initSdk(context, appKey, appSecret, channelId);
    }

    public void initSdk(Context context, String appKey, String appSecret, String channelId) {
        // Registers the app with UMConfigure as a phone device, using the given key, channel and
        // secret.
        UMConfigure.init(context, appKey, channelId, UMConfigure.DEVICE_TYPE_PHONE, appSecret);
    }

    public void addBadge(int increment) {
        // The listener receives the new total: a count of 2 followed by addBadge(1) reports 3.
        badgeCount += increment;
        if (countListener != null) {
            countListener.onCountChanged(badgeCount);
        }
    }

    public void resetBadge() {
        badgeCount = 0;
        if (countListener != null) {

            countListener.onCountChanged(0);
        }
    }

    public void setBadge(int count) {
        badgeCount = count;
        if (countListener != null) {
            countListener.onCountChanged(badgeCount);
        }
    }

    public int getBadge() {
        return badgeCount;
    }

    /**
     * Only one listener is kept; setting another replaces it, and null stops notifications.
     */
    public BadgeListener countListener;

    public void setCountListener(BadgeListener countListener) {
        this.countListener = countListener;
    }

    public interface BadgeListener {
        void onCountChanged(int count);
    }

    public void prohibit() {
        // Posts the same ProhibitEvent that a type 7 push produces.
        EventBus.getDefault().post(new ProhibitEvent(true));
    }
}
