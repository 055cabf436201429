package ic;

import android.text.TextUtils;

import com.valmelia.library.model.model.bean.DeviceManageBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.LeaseInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.config.ConfigRepository;
import app.config.LocalStateStore;

/**
 * 设备过滤：服务端下发的停用设备名前缀（首页内容 deviceDisablePrefixes），以及监护服务（租约）是否已过期。
 */
public class DeviceNameFilter {

    /**
     * 设备名以停用前缀之一开头时为 true（前缀对所有监护类型生效）
     */
    public static boolean isDeviceDisabled(int monitorType, String deviceName) {
        String prefixes = LocalStateStore.getDeviceDisablePrefixes();
        if (TextUtils.isEmpty(prefixes) || TextUtils.isEmpty(deviceName)) {
            return false;
        }
        // Stored as the list's toString(): "[a, b]".
        String list = prefixes.replace("[", "").replace("]", "");
        for (String prefix : list.split(",")) {
            String p = prefix.trim();
            if (!p.isEmpty() && deviceName.startsWith(p)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 该监护类型的服务已停用且已过停止时间时为 true（0 胎监为当前租约，其它类型查多参数租约列表）
     */
    public static boolean isOverdue(int monitorType) {
        LeaseInfoBean lease = null;
        if (monitorType == 0) {
            lease = ConfigDataUtils.getInstance().getLeaseInfo();
        } else {
            List<LeaseInfoBean> leases = ConfigRepository.getMoreParamsLeaseInfos();
            if (leases != null) {
                for (LeaseInfoBean item : leases) {
                    if (item != null && item.getMonitorType() == monitorType) {
                        lease = item;
                    }
                }
            }
        }
        return lease != null && lease.getState() != 0 && lease.getStopTime() > 0 && lease.getStopTime() < System.currentTimeMillis();
    }
    /**
     * 首页 deviceManage 中该监护类型的设备名
     */
    public static List<String> getDeviceNames(List<DeviceManageBean> deviceManage, int monitorType) {
        List<String> names = new ArrayList<>();
        if (deviceManage == null) {
            return names;
        }
        for (DeviceManageBean bean : deviceManage) {
            if (bean != null && bean.getMonitorType() == monitorType && !TextUtils.isEmpty(bean.getDeviceName())) {
                names.add(bean.getDeviceName());
            }
        }
        return names;
    }

    /**
     * 设备名以该监护类型的设备名之一开头时为 true（搜索列表中排在前面）
     */
    public static boolean isTargetDevice(int monitorType, String deviceName) {
        if (TextUtils.isEmpty(deviceName)) {
            return false;
        }
        for (String name : getDeviceNames(LocalStateStore.getDeviceManage(), monitorType)) {
            if (deviceName.startsWith(name)) {
                return true;
            }
        }
        return false;
    }
    /**
     * 设备名属于 deviceManage 中另一监护类型（而不是该类型）时为 true：连接前提示切换服务模式
     */
    public static boolean isOtherTypeDevice(int monitorType, String deviceName) {
        if (TextUtils.isEmpty(deviceName) || isTargetDevice(monitorType, deviceName)) {
            return false;
        }
        List<DeviceManageBean> deviceManage = LocalStateStore.getDeviceManage();
        if (deviceManage == null) {
            return false;
        }
        for (DeviceManageBean bean : deviceManage) {
            if (bean != null && bean.getMonitorType() != monitorType && !TextUtils.isEmpty(bean.getDeviceName())
                    && deviceName.startsWith(bean.getDeviceName())) {
                return true;
            }
        }
        return false;
    }
}
