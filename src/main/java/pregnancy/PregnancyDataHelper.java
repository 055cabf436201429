package pregnancy;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valmelia.library.room.bean.GestationBean;
import com.valmelia.library.room.bean.HintBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 孕期每日数据（胎儿/妈妈变化、每日提示）：表 GestationBean 与 HintBean，按天顺序存放，第 n 行（从 0 起，与页面的 position 相同）为孕期第 n 天。
 */
public class PregnancyDataHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "pregnancy.db";
    public static final int DB_VERSION = 1;
    /** 孕期每周数据（assets），每行一周，建库时展开为每天一行 */
    public static final String WEEKS_FILE = "pregnancy_weeks.csv";

    public static volatile PregnancyDataHelper instance;

    private final Context context;

    public PregnancyDataHelper(Context context) {
        super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
        this.context = context.getApplicationContext();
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
        insertDays(db);
    }

    /**
     * 第 0~280 天各一行：第 day 天取 WEEKS_FILE 中第 day / 7 周那一行（周,身长,体重,妈妈 ×3,宝宝 ×3,提示 ×3）
     */
    private void insertDays(SQLiteDatabase db) {
        List<String[]> weeks = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(WEEKS_FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    weeks.add(line.split(","));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(WEEKS_FILE, e);
        }
        for (int day = 0; day <= 280; day++) {
            String[] week = weeks.get(day / 7);
            db.execSQL("INSERT INTO GestationBean (day, height, weight, mother, mother_en, mother_tw, baby, baby_en, baby_tw, size, progress)"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{day, week[1], week[2], week[3], week[4], week[5],
                    week[6], week[7], week[8], 280, day});
            db.execSQL("INSERT INTO HintBean (tip, tip_en, tip_tw) VALUES (?, ?, ?)", new Object[]{week[9], week[10], week[11]});
        }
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
