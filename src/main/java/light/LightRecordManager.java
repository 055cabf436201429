/*
 * Static helpers that forward each call to the light DAO of the LightDatabase obtained for the
 * given context, so callers need no instance. insert and insertRecord make the same DAO call; only
 * insertRecord returns its long result.
 */
package light;

import android.content.Context;

import app.lanveria.LanveRia;

import com.valmelia.module.light.room.LightDatabase;

import java.util.List;

/**
 * 光照记录的数据库操作
 */
public class LightRecordManager {

    public static void clearAll(Context context) {
        LightDatabase.getDatabase(context).getLightDao().deleteAll();
    }

    public static void insert(Context context, LanveRia recordBean) {
        LightDatabase.getDatabase(context).getLightDao().insert(recordBean);
    }

    public static List<LanveRia> loadAll(Context context) {
        return LightDatabase.getDatabase(context).getLightDao().getAll();
    }

    public static long insertRecord(Context context, LanveRia recordBean) {
        return LightDatabase.getDatabase(context).getLightDao().insert(recordBean);
    }

    public static void deleteRecord(Context context, LanveRia recordBean){
        LightDatabase.getDatabase(context).getLightDao().delete(recordBean);
    }
}
