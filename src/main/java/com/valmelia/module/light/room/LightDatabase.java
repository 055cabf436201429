package com.valmelia.module.light.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.lanveria.LanveRia;
import app.zalbevia.LanveRiaDao;

/**
 * 蓝光照射记录数据库
 */
@Database(entities = {LanveRia.class}, version = 1, exportSchema = false)
public abstract class LightDatabase extends RoomDatabase {

    public static final String DB_NAME = "light_detail.db";

    public static volatile LightDatabase instance;

    /**
     * The blue-light pages read and write records on the main thread, so main-thread queries are
     * allowed.
     */
    public static LightDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (LightDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), LightDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract LanveRiaDao getLightDao();
}
