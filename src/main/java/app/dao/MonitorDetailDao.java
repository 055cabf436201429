/*
 * Declares the Room access for monitor_detail rows, which point to a monitor record through
 * monitorRecordId and to a paper detail through testPaperDetailId. Besides plain inserts, updates
 * and deletes, two queries join paper_detail to add its name column.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.valmelia.module.urine.room.bean.MonitorDetailBean;

import java.util.List;

/**
 * Methods that take beans act on every bean passed; the query methods return lists, possibly
 * empty.
 */
@Dao
public interface MonitorDetailDao {

    // 1. 基础查询
    @Query("SELECT * FROM monitor_detail")
    List<MonitorDetailBean> getAll();


    // 2. 插入
    @Insert
    void insert(MonitorDetailBean... details);
    
    // 3. 更新
    @Update
    void update(MonitorDetailBean... details);
    
    // 4. 删除对象
    @Delete
    void delete(MonitorDetailBean... details);
    
    /**
     * 根据 MonitorBean 的 ID 删除所有关联的明细
     */
    @Query("DELETE FROM monitor_detail WHERE monitorRecordId = (:monitorRecordId)")
    void deleteByRecordId(int monitorRecordId);


    /**
     * 根据用户ID查询数据：
     * 1. 多表连接 (JOIN)
     * 2. 筛选条件 (userId = :userId，createTime 在时间范围内)
     * 3. 排序 (ORDER BY id DESC)
     */
    @Query("SELECT detail.*, p.name " +
            "FROM monitor_detail detail " +
            "INNER JOIN paper_detail p " +
            "ON detail.testPaperDetailId = p.id " +
            "WHERE userId = (:userId) " +
            "AND createTime > :startTime AND createTime < :endTime " +
            "ORDER BY id DESC")
    List<MonitorDetailBean> listByUserIdAndTimeRange(int userId, long startTime, long endTime);


    // 2. 精确查询
    @Query("SELECT detail.*, p.name " +
            "FROM monitor_detail detail " +
            "INNER JOIN paper_detail p " +
            "ON detail.testPaperDetailId = p.id " +
            "WHERE detail.monitorRecordId = (:monitorRecordId)")
    public List<MonitorDetailBean> listDetailsByRecordId(int monitorRecordId);

    /**
     * Clears the whole table, across every record and user.
     */
    @Query("DELETE FROM monitor_detail")
    void deleteAll();


    /**
     * Same filter as listDetailsByRecordId but without the join, so detail rows whose
     * testPaperDetailId has no paper_detail match are still returned.
     */
    @Query("SELECT * FROM monitor_detail WHERE monitorRecordId = (:monitorRecordId)")
    List<MonitorDetailBean> listByRecordId(int monitorRecordId);

}
