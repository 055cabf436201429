/*
 * Reads and writes one boolean setting, "_isNotRemindUseHelp", in the group "lkn_urinalysis_bean"
 * through the KeyValueStore singleton. The class has one getter, one update variant and one
 * setter.
 */
package app.config;

import beancacheholder.KeyValueStore;

public class UrinalysisStateStore {

    //isNotRemindUseHelp
    public static boolean getIsNotRemindUseHelp() {
        // The boolean cast unboxes the result, so a null from the store throws
        // NullPointerException here.
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UrinalysisStateBean_isNotRemindUseHelp",
                boolean.class, null, "lkn_urinalysis_bean");
    }

    public static boolean updateIsNotRemindUseHelp(boolean value) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UrinalysisStateBean_isNotRemindUseHelp",
                boolean.class, value, "lkn_urinalysis_bean");
    }

    public static void setIsNotRemindUseHelp(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UrinalysisStateBean_isNotRemindUseHelp",
                value, boolean.class, "lkn_urinalysis_bean");
    }
}
