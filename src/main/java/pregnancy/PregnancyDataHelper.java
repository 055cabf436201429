package pregnancy;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valmelia.library.room.bean.GestationBean;
import com.valmelia.library.room.bean.HintBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 孕期每日数据（胎儿/妈妈变化、每日提示）：表 GestationBean 与 HintBean，按天顺序存放，第 n 行为孕期第 n 天。
 */
public class PregnancyDataHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "pregnancy.db";
    public static final int DB_VERSION = 1;

    public static volatile PregnancyDataHelper instance;

    public PregnancyDataHelper(Context context) {
        super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
    }

    public static PregnancyDataHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (PregnancyDataHelper.class) {
                if (instance == null) {
                    instance = new PregnancyDataHelper(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS GestationBean (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, day INTEGER NOT NULL,"
                + " mother TEXT, mother_en TEXT, mother_tw TEXT, baby TEXT, baby_en TEXT, baby_tw TEXT, height TEXT, weight TEXT,"
                + " size INTEGER NOT NULL, progress INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS HintBean (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, tip TEXT, tip_en TEXT, tip_tw TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * 孕期全部天数
     */
    public static List<GestationBean> getGestationList(Context context) {
        List<GestationBean> list = new ArrayList<>();
        try (Cursor cursor = getInstance(context).getReadableDatabase().query("GestationBean", null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                list.add(readGestation(cursor));
            }
        }
        return list;
    }

    /**
     * 第 position 天（从 0 起），没有时为 null
     */
    public static GestationBean getGestationBean(Context context, int position) {
        try (Cursor cursor = getInstance(context).getReadableDatabase().query("GestationBean", null, null, null, null, null, "id",
                position + ",1")) {
            return cursor.moveToFirst() ? readGestation(cursor) : null;
        }
    }

    /**
     * 第 position 天的提示（从 0 起），没有时为 null
     */
    public static HintBean getHintBean(Context context, int position) {
        try (Cursor cursor = getInstance(context).getReadableDatabase().query("HintBean", null, null, null, null, null, "id",
                position + ",1")) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            HintBean bean = new HintBean();
            bean.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            bean.tip = cursor.getString(cursor.getColumnIndexOrThrow("tip"));
            bean.tip_en = cursor.getString(cursor.getColumnIndexOrThrow("tip_en"));
            bean.tip_tw = cursor.getString(cursor.getColumnIndexOrThrow("tip_tw"));
            return bean;
        }
    }

    private static GestationBean readGestation(Cursor cursor) {
        GestationBean bean = new GestationBean();
        bean.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
        bean.day = cursor.getInt(cursor.getColumnIndexOrThrow("day"));
        bean.mother = cursor.getString(cursor.getColumnIndexOrThrow("mother"));
        bean.mother_en = cursor.getString(cursor.getColumnIndexOrThrow("mother_en"));
        bean.mother_tw = cursor.getString(cursor.getColumnIndexOrThrow("mother_tw"));
        bean.baby = cursor.getString(cursor.getColumnIndexOrThrow("baby"));
        bean.baby_en = cursor.getString(cursor.getColumnIndexOrThrow("baby_en"));
        bean.baby_tw = cursor.getString(cursor.getColumnIndexOrThrow("baby_tw"));
        bean.height = cursor.getString(cursor.getColumnIndexOrThrow("height"));
        bean.weight = cursor.getString(cursor.getColumnIndexOrThrow("weight"));
        bean.size = cursor.getInt(cursor.getColumnIndexOrThrow("size"));
        bean.progress = cursor.getInt(cursor.getColumnIndexOrThrow("progress"));
        return bean;
    }
}
