/*
 * Declares Room access to the lp3_record table: inserts, updates and deletes of record beans, plus
 * lookups by id, start time and user. List queries return newest first, ordered by either
 * startTime or id.
 */
package app.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valmelia.library.room.bean.Lp3RecordBean;

import java.util.List;

@Dao
public interface Lp3RecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplace(Lp3RecordBean... Lp3RecordBeans);

    @Update
    void update(Lp3RecordBean... Lp3RecordBeans);

    @Delete
    void delete(Lp3RecordBean... Lp3RecordBeans);

    @Query("SELECT * FROM lp3_record WHERE userId = (:userId) ORDER BY startTime DESC")
    List<Lp3RecordBean> getByUser(int userId);

    @Query("SELECT * FROM lp3_record WHERE startTime = (:startTime)")
    Lp3RecordBean getByStartTime(long startTime);

    /**
     * Both bounds are strict: with startTime 100 and endTime 200, a record ending at 150 matches
     * but ones ending at exactly 100 or 200 do not. Results are ordered by id, not by time.
     */
    @Query("SELECT * FROM lp3_record WHERE userId = (:userId) AND  endTime > :startTime AND endTime < :endTime ORDER BY id DESC")
    List<Lp3RecordBean> getByUserAndEndTimeRange(int userId, long startTime, long endTime);

    /**
     * Removes every row sharing that startTime, not just one.
     */
    @Query("DELETE FROM lp3_record WHERE startTime = (:startTime)")
    void deleteByStartTime(long startTime);

    @Query("DELETE FROM lp3_record WHERE userId = (:userId)")
    void deleteByUser(int userId);

    @Query("DELETE FROM lp3_record WHERE id = (:id)")
    void deleteById(int id);

    @Query("SELECT * FROM lp3_record WHERE id = (:id)")
    Lp3RecordBean getById(long id);

    /**
     * Returns the row id Room reports for the new row; a key clash throws under the default ABORT
     * strategy.
     */
    @Insert
    long insert(Lp3RecordBean lp3RecordBean);

    @Query("DELETE FROM lp3_record")
    void deleteAll();
}
