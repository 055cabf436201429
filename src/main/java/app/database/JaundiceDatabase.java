package app.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.valmelia.library.room.bean.JaundiceBean;
import com.valmelia.library.room.bean.NotifyBean;

import app.database.dao.JaundiceDao;
import app.database.dao.NotifyDao;

/**
 * 黄疸测量记录和提醒的数据库
 */
@Database(entities = {JaundiceBean.class, NotifyBean.class}, version = 1, exportSchema = false)
public abstract class JaundiceDatabase extends RoomDatabase {

    public static final String DB_NAME = "jaundice.db";

    public static volatile JaundiceDatabase instance;

    /**
     * The measuring screens read and write the table on the main thread, so main-thread queries
     * are allowed.
     */
    public static JaundiceDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (JaundiceDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), JaundiceDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract JaundiceDao jaundiceDao();

    public abstract NotifyDao notifyDao();
}
