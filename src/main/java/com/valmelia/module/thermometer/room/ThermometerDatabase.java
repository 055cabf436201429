package com.valmelia.module.thermometer.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.valmelia.module.thermometer.room.bean.ThermometerRecordBean;

import thermometer.ThermometerRecordDao;

/**
 * 体温记录数据库
 */
@Database(entities = {ThermometerRecordBean.class}, version = 1, exportSchema = false)
public abstract class ThermometerDatabase extends RoomDatabase {

    public static final String DB_NAME = "thermometer_record.db";

    public static volatile ThermometerDatabase instance;

    /**
     * The record screens read and write the table on the main thread, so main-thread queries are
     * allowed.
     */
    public static ThermometerDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (ThermometerDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), ThermometerDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract ThermometerRecordDao thermometerRecordDao();
}
