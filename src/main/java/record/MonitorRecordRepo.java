package record;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.room.bean.MonitorBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The fetal-monitor sessions recorded on this phone (one MonitorBean each), kept as a JSON list in
 * private preferences. A session is identified by its start time.
 */
public class MonitorRecordRepo {
    public static final String PREFS = "monitor_record";
    public static final String KEY_RECORDS = "records";

    public static synchronized List<MonitorBean> getRecords(Context context) {
        String json = prefs(context).getString(KEY_RECORDS, null);
        if (json == null) {
            return new ArrayList<>();
        }
        List<MonitorBean> list = new Gson().fromJson(json, new TypeToken<List<MonitorBean>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Adds the session, replacing a stored one with the same start time.
     */
    public static synchronized void save(Context context, MonitorBean monitor) {
        List<MonitorBean> list = getRecords(context);
        remove(list, monitor.getStartTime());
        list.add(monitor);
        store(context, list);
    }

    /**
     * The session whose start time is createTime (in seconds, as stored), or null.
     */
    public static synchronized MonitorBean findByCreateTime(Context context, long createTime) {
        for (MonitorBean monitor : getRecords(context)) {
            if (monitor.getStartTime() == createTime) {
                return monitor;
            }
        }
        return null;
    }

    public static synchronized void deleteRecord(Context context, MonitorBean monitor) {
        List<MonitorBean> list = getRecords(context);
        remove(list, monitor.getStartTime());
        store(context, list);
    }

    public static synchronized void clearRecords(Context context) {
        prefs(context).edit().remove(KEY_RECORDS).apply();
    }

    public static void remove(List<MonitorBean> list, long startTime) {
        Iterator<MonitorBean> it = list.iterator();
        while (it.hasNext()) {
            if (it.next().getStartTime() == startTime) {
                it.remove();
            }
        }
    }

    public static void store(Context context, List<MonitorBean> list) {
        prefs(context).edit().putString(KEY_RECORDS, new Gson().toJson(list)).apply();
    }

    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
