package app.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.valmelia.library.room.bean.PrTelviVexBean;

import app.database.dao.PrTelviVexDao;

/**
 * 血氧（SpO2）测量记录数据库
 */
@Database(entities = {PrTelviVexBean.class}, version = 1, exportSchema = false)
public abstract class PrSpo2Database extends RoomDatabase {

    public static final String DB_NAME = "pr_spo2_record.db";

    public static volatile PrSpo2Database instance;

    /**
     * The record screens and the recorder read and write the table on the main thread, so
     * main-thread queries are allowed.
     */
    public static PrSpo2Database getInstance(Context context) {
        if (instance == null) {
            synchronized (PrSpo2Database.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), PrSpo2Database.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract PrTelviVexDao prTelviVexDao();
}
