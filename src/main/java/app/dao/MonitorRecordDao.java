/*
 * Room query contract for monitor_record, the stored test results. Most reads join the paper table
 * on testPaperId to bring back paperName alongside each record. The insert, update and delete
 * methods take any number of beans. Single-row reads return null when nothing matches, and list
 * reads return records with the highest id first. search folds several optional filters into one
 * statement, and a null or non-positive argument switches its filter off.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.valmelia.module.urine.room.bean.MonitorRecordBean;

import java.util.List;

@Dao
public interface MonitorRecordDao {
    @Insert
    void insert(MonitorRecordBean... MonitorRecordBeans);

    @Update
    void update(MonitorRecordBean... MonitorRecordBeans);

    @Delete
    void delete(MonitorRecordBean... MonitorRecordBeans);

    @Query("DELETE FROM monitor_record WHERE id = (:id)")
    void deleteById(int id);

    @Query("DELETE FROM monitor_record")
    void deleteAll();

    @Query("SELECT * FROM monitor_record")
    List<MonitorRecordBean> findAll();

    /**
     * The LEFT JOIN keeps records whose testPaperId matches no paper row, with paperName then
     * null. Rows with equal createTime have no defined order, so which one of them comes back is
     * not fixed.
     */
    @Query("SELECT record.*, p.paperName FROM monitor_record record LEFT JOIN paper p ON record.testPaperId = p.id ORDER BY record.createTime DESC LIMIT 1")
    MonitorRecordBean findLatest();
    @Query("SELECT record.*, p.paperName FROM monitor_record record LEFT JOIN paper p ON record.testPaperId = p.id WHERE record.userId = (:userId)ORDER BY record.createTime DESC LIMIT 1")
    MonitorRecordBean findLatestByUserId(int userId);
    /**
     * An empty userIds list matches no record, so the result is null.
     */
    @Query("SELECT record.*, p.paperName FROM monitor_record record LEFT JOIN paper p ON record.testPaperId = p.id WHERE record.userId IN (:userIds) ORDER BY record.createTime DESC LIMIT 1")
    MonitorRecordBean findLatestByUserIds(List<Integer> userIds);

    /**
     * paperName is not selected here, unlike the joined reads.
     */
    @Query("SELECT record.* FROM monitor_record record ORDER BY record.id DESC")
    List<MonitorRecordBean> findAllSortedById();

    /**
     * If several records share this createTime, only the first row returned is mapped.
     */
    @Query("SELECT record.*, p.paperName FROM monitor_record record LEFT JOIN paper p ON record.testPaperId = p.id WHERE record.createTime = (:createTime)")
    MonitorRecordBean findByCreateTime(long createTime);

    /**
     * Both bounds are strict. With startTime 100 and endTime 200, a record created at exactly 100
     * or 200 is left out, whereas search includes both ends.
     */
    @Query("SELECT record.*, p.paperName FROM monitor_record record LEFT JOIN paper p ON record.testPaperId = p.id  WHERE record.userId = (:userId) AND record.createTime > :startTime AND record.createTime < :endTime ORDER BY record.id DESC")
    List<MonitorRecordBean> findByUserAndTimeRange(int userId, long startTime, long endTime);
    @Query("SELECT record.*, p.paperName FROM monitor_record record LEFT JOIN paper p ON record.testPaperId = p.id  WHERE record.userId = (:userId) AND record.createTime > :startTime AND record.createTime < :endTime AND record.testPaperCode = :testPaperCode ORDER BY record.id DESC")
    List<MonitorRecordBean> findByUserAndTimeRangeAndCode(int userId, long startTime, long endTime,int testPaperCode);
    /**
     * name and phone match as substrings, so name "an" finds "Dan", and % or _ inside them act as
     * LIKE wildcards. Passing 0 for startTime or endTime drops that bound. The userIds filter is
     * always applied, so an empty list returns no rows.
     */
    @Query("SELECT record.*, p.paperName FROM monitor_record record LEFT JOIN paper p ON record.testPaperId = p.id WHERE" +
            "(:name IS NULL OR record.userName LIKE '%' || :name || '%') AND " +
            "(:phone IS NULL OR record.phone LIKE '%' || :phone || '%') AND " +
            "(:startTime <= 0 OR record.createTime >= :startTime) AND " +
            "(:endTime <= 0 OR record.createTime <= :endTime) AND " +
            "(:testPaperCode IS NULL OR record.testPaperCode = :testPaperCode) AND " +
            "record.userId IN (:userIds) " +
            "ORDER BY record.id DESC")
        List<MonitorRecordBean> search(
            String name,
            String phone,
            long startTime,
            long endTime,
            Integer testPaperCode,
            List<Integer> userIds
    );
}
