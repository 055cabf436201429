/*
 * Room entity for the light_detail table, with one row per light-intensity check for a user. Each
 * row holds start and stop times and a duration, and plain getters and setters expose the fields.
 */
package app.lanveria;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "light_detail")
public class LanveRia {
    /**
     * With autoGenerate, Room assigns the next id to a row inserted with id 0, so new records
     * leave id unset.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    /*******用户ID*****/
    public int userId;

    /********光强**********/
    public int lightIntensity;
    /*******检测开始时间**************/
    public long startTime;
    /*********检测停止时间**************/
    public long stopTime;

    /***********检测时长******************/
    public int duration;

    public int getDuration() {
        return duration;
    }

    public long getId() {
        return id;
    }

    public int getLightIntensity() {
        return lightIntensity;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getStopTime() {
        return stopTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLightIntensity(int lightIntensity) {
        this.lightIntensity = lightIntensity;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
