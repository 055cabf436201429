/*
 * Declares Room queries over the thermometer_record table for inserting, updating and deleting
 * records, and for looking them up by id, start time, user, or user and baby. Room generates the
 * implementation from these annotations.
 */
package thermometer;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.valmelia.module.thermometer.room.bean.ThermometerRecordBean;

import java.util.List;

@Dao
public interface ThermometerRecordDao {

    /**
     * Returns the row id Room assigns to the inserted record.
     */
    @Insert
    long insertRecord(ThermometerRecordBean record);

    @Delete
    void deleteRecords(ThermometerRecordBean... records);

    @Update
    void updateRecords(ThermometerRecordBean... records);

    @Query("SELECT * FROM thermometer_record")
    List<ThermometerRecordBean> findAll();

    /**
     * Sorted newest start time first; findByUserAndBaby sorts by id instead.
     */
    @Query("SELECT * FROM thermometer_record WHERE userId = (:userId) ORDER BY startTime DESC")
    List<ThermometerRecordBean> findByUser(int userId);

    @Query("SELECT * FROM thermometer_record WHERE userId = (:userId) AND babyId = (:babyId) ORDER BY id DESC")
    List<ThermometerRecordBean> findByUserAndBaby(long userId, long babyId);

    @Query("SELECT * FROM thermometer_record WHERE id = (:id)")
    ThermometerRecordBean findById(long id);

    @Query("DELETE FROM thermometer_record WHERE id = (:id)")
    void deleteById(long id);

    /**
     * Removes every row sharing this start time, not just one. findByStartTime, by contrast,
     * returns a single record.
     */
    @Query("DELETE FROM thermometer_record WHERE startTime = (:startTime)")
    void deleteByStartTime(long startTime);

    @Query("DELETE FROM thermometer_record")
    void deleteAll();

    @Query("SELECT * FROM thermometer_record WHERE startTime = (:startTime)")
    ThermometerRecordBean findByStartTime(long startTime);

    @Query("SELECT * FROM thermometer_record WHERE userId = (:userId) AND startTime !=(:startTime) ORDER BY startTime DESC")
    List<ThermometerRecordBean> findOtherRecordsByUser(int userId,long startTime);
}
