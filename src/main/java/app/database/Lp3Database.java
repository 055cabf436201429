package app.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.valmelia.library.room.bean.Lp3RecordBean;

import app.database.dao.Lp3RecordDao;

/**
 * LP3 监护记录数据库
 */
@Database(entities = {Lp3RecordBean.class}, version = 1, exportSchema = false)
public abstract class Lp3Database extends RoomDatabase {

    public static final String DB_NAME = "lp3_record.db";

    public static volatile Lp3Database instance;

    /**
     * The record screens and the recorder read and write the table on the main thread, so
     * main-thread queries are allowed.
     */
    public static Lp3Database getInstance(Context context) {
        if (instance == null) {
            synchronized (Lp3Database.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), Lp3Database.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract Lp3RecordDao lp3RecordDao();
}
