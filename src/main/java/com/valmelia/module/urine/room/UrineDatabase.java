package com.valmelia.module.urine.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.valmelia.module.urine.room.bean.MonitorBean;
import com.valmelia.module.urine.room.bean.MonitorDetailBean;
import com.valmelia.module.urine.room.bean.MonitorRecordBean;
import com.valmelia.module.urine.room.bean.PaperBean;
import com.valmelia.module.urine.room.bean.PaperDetailBean;
import com.valmelia.module.urine.room.bean.UserBean;
import com.valmelia.module.urine.room.bean.VersionBean;

import app.dao.MonitorDao;
import app.dao.MonitorDetailDao;
import app.dao.MonitorRecordDao;
import app.dao.PaperDao;
import app.dao.PaperDetailDao;
import app.dao.PlaceholderDao;
import app.dao.UserDao;

/**
 * 尿检数据库：试纸、试纸项目、检测记录及明细、用户、试纸数据版本
 */
@Database(entities = {MonitorBean.class, MonitorDetailBean.class, MonitorRecordBean.class, PaperBean.class,
        PaperDetailBean.class, UserBean.class, VersionBean.class}, version = 1, exportSchema = false)
public abstract class UrineDatabase extends RoomDatabase {

    public static final String DB_NAME = "urine.db";

    public static volatile UrineDatabase instance;

    /**
     * The urine screens read and write the tables on the main thread, so main-thread queries are
     * allowed.
     */
    public static UrineDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (UrineDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), UrineDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract MonitorDao monitorDao();

    public abstract MonitorDetailDao monitorDetailDao();

    public abstract MonitorRecordDao monitorRecordDao();

    public abstract PaperDao paperDao();

    public abstract PaperDetailDao paperDetailDao();

    public abstract UserDao userDao();

    public abstract PlaceholderDao versionDao();
}
