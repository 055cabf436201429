/*
 * Declares the Room queries for the monitor table. It covers lookups by creation time and by user,
 * time-window listings, field searches, and inserts, updates and deletes of MonitorBean rows. Most
 * listings sort by id descending, so the rows with the largest ids come first.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.valmelia.module.urine.room.bean.MonitorBean;

import java.util.List;

@Dao
public interface MonitorDao {

    // 1. 基础查询
    @Query("SELECT * FROM monitor ORDER BY id DESC")
    List<MonitorBean> getAll();

    // 2. 精确查询
    @Query("SELECT * FROM monitor WHERE createTime = (:createTime)")
    MonitorBean getByCreateTime(long createTime);

    /**
     * Returns only one bean: the first row of the descending sort, which is the user's record with
     * the largest id.
     */
    @Query("SELECT * FROM monitor WHERE userId = (:userId) ORDER BY id DESC")
    MonitorBean getByUserId(int userId);

    @Query("SELECT * FROM monitor WHERE userId = (:userId) ORDER BY id DESC")
    List<MonitorBean> listByUserId(int userId);

    // 3. 时间范围查询
    @Query("SELECT * FROM monitor WHERE createTime > :startTime AND createTime < :endTime ORDER BY id DESC")
    List<MonitorBean> listByTimeRange(long startTime, long endTime);

    /**
     * Both time bounds are exclusive, so a row whose createTime equals startTime or endTime is
     * left out.
     */
    @Query("SELECT * FROM monitor WHERE userId = (:userId) AND createTime > :startTime AND createTime < :endTime ORDER BY id DESC")
    List<MonitorBean> listByUserIdAndTimeRange(int userId, long startTime, long endTime);

    // 4. 内容模糊搜索
    // 核心搜索 SQL：
    // (:name IS NULL OR userName LIKE '%' || :name || '%')
    // 意思是：如果 name 为空，忽略这个条件；如果不为空，拼接 % 进行模糊匹配
    @Query("SELECT * FROM monitor WHERE " +
       "(:name IS NULL OR userName LIKE '%' || :name || '%') " + // 用户姓名
        "AND (:phone IS NULL OR phone LIKE '%' || :phone || '%') " + // 联系方式
        "AND (:createDate IS NULL OR createDate LIKE '%' || :createDate || '%') " + // 时间
        "AND (:testPaperName IS NULL OR testPaperName LIKE '%' || :testPaperName || '%') " + // 试纸名称
        "ORDER BY id DESC")
    List<MonitorBean> searchByFields(String name, String phone, String createDate, String testPaperName);

    /**
     * Unlike searchByFields, the conditions are joined with OR, so a row matches if any one field
     * contains its argument. A null argument makes its LIKE yield NULL, so that field never
     * matches.
     */
    @Query("SELECT * FROM monitor WHERE " +
            "userName LIKE '%' || :name || '%' " +
            "OR phone LIKE '%' || :phone || '%' " +
            "OR createDate LIKE '%' || :createDate || '%' " +
            " OR testPaperName LIKE '%' || :testPaperName || '%' " +
            "ORDER BY id DESC")
    List<MonitorBean> searchByAnyField(String name, String phone, String createDate,String testPaperName);

    // 5. 插入
    @Insert
    void insert(MonitorBean... monitors);

    @Insert
    void insertOne(MonitorBean monitor);

    // 6. 更新
    @Update
    void update(MonitorBean... monitors);

    // 7. 删除
    @Delete
    void delete(MonitorBean... monitors);

    /**
     * Deletes by id and removes nothing if no row has that id.
     */
    @Query("DELETE FROM monitor WHERE id = (:id)")
    void deleteById(int id);

    @Query("DELETE FROM monitor WHERE userId = (:userId)")
    void deleteByUserId(int userId);

    @Query("DELETE FROM monitor")
    void deleteAll();

    /**
     * Matches one search term against name, phone and paper name, but not createDate, which
     * searchByAnyField also checks.
     */
    @Query("SELECT * FROM monitor WHERE " +
            "userName LIKE '%' || :content || '%' " +
            "OR phone LIKE '%' || :content || '%' " +
            "OR testPaperName LIKE '%' || :content || '%' " +
            "ORDER BY id DESC")
    List<MonitorBean> searchByContent(String content);

}
