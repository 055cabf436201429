/*
 * Reads and writes a list of SavePointBean under one key in the group "lkn_save_point_bean" via
 * the KeyValueStore singleton. Every call passes null as the class argument.
 */
package app.config;

import com.valmelia.library.model.model.bean.SavePointBean;

import java.util.List;

import beancacheholder.KeyValueStore;

public class SavePointListStore {

    public static List<SavePointBean> getSavePointList() {
        // The generic cast is unchecked and does not inspect the elements. A null result passes
        // through, and a non-List result throws ClassCastException.
        return (List<SavePointBean>) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.SavePointListBean_list",
                        null, null, "lkn_save_point_bean");
    }

    public static  List<SavePointBean> updateSavePointList(List<SavePointBean> value) {
        return (List<SavePointBean>)  KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.SavePointListBean_list",
                        null, value, "lkn_save_point_bean");
    }

    public static void setSavePointList(List<SavePointBean> value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.SavePointListBean_list",
                value, null, "lkn_save_point_bean");
    }

}
