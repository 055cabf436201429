package com.valmelia.module.urine.room.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 版本
 */
@Entity(tableName = "version")
public class VersionBean {
    /**
     * SQLite assigns the key when it is left at 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int version;//版本号
    public long time;//创建时间

    public int getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public int getVersion() {
        return version;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
