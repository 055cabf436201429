/*
 * Static wrappers that forward version inserts, reads, updates and deletes to versionDao() of
 * UrineDatabase.getInstance(context).
 */
package app.urine.db;

import android.content.Context;

import com.valmelia.module.urine.room.UrineDatabase;
import com.valmelia.module.urine.room.bean.VersionBean;

public class VersionDao {

    public static void insert(Context context, VersionBean versionBean) {
        UrineDatabase.getInstance(context).versionDao().insert(versionBean);
    }

    public static VersionBean getVersion(Context context) {
        // Takes no key and returns a single VersionBean.
        return UrineDatabase.getInstance(context).versionDao().getVersion();
    }

    /**
     * 更新数据
     */
    public static void update(Context context, VersionBean versionBean) {
        UrineDatabase.getInstance(context).versionDao().update(versionBean);
    }

    /**
     * 删除数据
     */
    public static void delete(Context context, VersionBean versionBean) {
        // Deletes by the bean passed in, not by an id.
        UrineDatabase.getInstance(context).versionDao().delete(versionBean);
    }
}
