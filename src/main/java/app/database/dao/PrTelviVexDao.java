/*
 * Declares Room data access for the pr_spo2_record table of PrTelviVexBean rows, covering insert,
 * update, delete and queries keyed by id, start time, user id or end-time range. Room supplies the
 * implementation from these annotations.
 */
package app.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valmelia.library.room.bean.PrTelviVexBean;

import java.util.List;

/**
 * insert returns the new row id, and insertOrReplace overwrites rows that conflict. In the range
 * query both bounds are exclusive, so a record ending exactly at startTime or endTime is left out.
 */
@Dao
public interface PrTelviVexDao {

    // 插入一条记录
    @Insert
    long insert(PrTelviVexBean record);

    // 更新一条记录
    @Update
    void update(PrTelviVexBean... record);

    // 删除一条记录
    @Delete
    void delete(PrTelviVexBean... record);

    // 根据记录id删除记录
    @Query("DELETE FROM pr_spo2_record WHERE id = (:id)")
    void deleteById(int id);

    // 根据记录id查询记录
    @Query("SELECT * FROM pr_spo2_record WHERE id = (:id)")
    PrTelviVexBean findById(long id);

    // 根据用户id查询记录并按照开始时间降序排列
    @Query("SELECT * FROM pr_spo2_record WHERE userId = (:userId) ORDER BY startTime DESC")
    List<PrTelviVexBean> findRecordsByUserId(int userId);

    // 批量插入多行记录
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplace(PrTelviVexBean... records);

    // 根据开始时间查询记录
    @Query("SELECT * FROM pr_spo2_record WHERE startTime = (:startTime)")
    PrTelviVexBean findByStartTime(long startTime);

    // 根据开始时间删除记录
    @Query("DELETE FROM pr_spo2_record WHERE startTime = (:startTime)")
    void deleteByStartTime(long startTime);

    // 根据用户id删除该用户的记录
    @Query("DELETE FROM pr_spo2_record WHERE userId = (:userId)")
    void deleteByUserId(int userId);

    // 根据用户id、结束时间查询范围内的记录并按照id降序排列
    @Query("SELECT * FROM pr_spo2_record WHERE userId = (:userId) AND  endTime > :startTime AND endTime < :endTime ORDER BY id DESC")
    List<PrTelviVexBean> findByUserIdAndEndTimeRange(int userId, long startTime, long endTime);

    // 删除所有记录
    @Query("DELETE FROM pr_spo2_record")
    void deleteAll();
}
