/*
 * Reads and writes a single DeviceInfoBean through the shared KeyValueStore singleton. It uses one
 * fixed key in the group "lkn_save_device_info_bean", and the class itself holds no state.
 */
package app.config;

import com.valmelia.library.model.model.bean.DeviceInfoBean;

import beancacheholder.KeyValueStore;

public class DeviceInfoStore {

    //deviceInfo
    public static DeviceInfoBean getDeviceInfo() {
        // The returned Object is cast to DeviceInfoBean, so a null result passes through unchanged
        // and a result of any other type throws ClassCastException.
        return (DeviceInfoBean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.SaveDeviceInfoBean_deviceInfo",
                DeviceInfoBean.class, null, "lkn_save_device_info_bean");
    }

    public static DeviceInfoBean updateDeviceInfo(DeviceInfoBean value) {
        // This is the same get call as getDeviceInfo, except that the caller's bean goes in the
        // third argument instead of null.
        return (DeviceInfoBean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.SaveDeviceInfoBean_deviceInfo",
                DeviceInfoBean.class, value, "lkn_save_device_info_bean");
    }

    public static void setDeviceInfo(DeviceInfoBean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.SaveDeviceInfoBean_deviceInfo",
                value, DeviceInfoBean.class, "lkn_save_device_info_bean");
    }
}
