package app.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valmelia.library.room.bean.JaundiceBean;

import java.util.List;

@Dao
public interface JaundiceDao {

    /**
     * A row whose key conflicts is replaced by the new one instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplace(JaundiceBean... jaundiceBeans);

    /**
     * Uses the default ABORT strategy, so inserting a duplicate key throws rather than
     * overwriting.
     */
    @Insert
    void insert(JaundiceBean jaundiceBean);

    @Update
    void update(JaundiceBean... jaundiceBeans);

    @Delete
    void delete(JaundiceBean... jaundiceBeans);

    /**
     * 根据时间点查询
     */
    @Query("SELECT * FROM jaundice WHERE time = (:time)")
    JaundiceBean getByTime(long time);

    @Query("SELECT * FROM jaundice WHERE userId = (:userId) ORDER BY time DESC")
    List<JaundiceBean> getByUser(int userId);

    /**
     * Newest record by time; returns null when the user has no rows.
     */
    @Query("SELECT * FROM jaundice WHERE userId = (:userId) ORDER BY time DESC LIMIT 1")
    JaundiceBean getLatestByUser(int userId);

    @Query("SELECT * FROM jaundice ORDER BY time DESC")
    List<JaundiceBean> getAll();

    /**
     * Room stores booleans as 0 or 1, so isUpload is matched against those values.
     */
    @Query("SELECT * FROM jaundice WHERE userId = (:userId) AND isUpload = (:isUpload) ORDER BY time DESC")
    List<JaundiceBean> getByUserAndUploaded(int userId, boolean isUpload);

    @Query("DELETE FROM jaundice WHERE userId = (:userId)")
    void deleteByUser(int userId);

    @Query("DELETE FROM jaundice")
    void deleteAll();

    @Query("SELECT * FROM jaundice WHERE userId = (:userId) AND childId = (:childId) ORDER BY time DESC")
    List<JaundiceBean> getByUserAndChild(int userId, int childId);

    @Query("SELECT * FROM jaundice WHERE userId = (:userId) AND childId = (:childId) AND isUpload = (:isUpload) ORDER BY time DESC")
    List<JaundiceBean> getByUserChildAndUploaded(int userId, int childId, boolean isUpload);

    @Query("DELETE FROM jaundice WHERE userId = (:userId) AND childId = (:childId)")
    void deleteByUserAndChild(int userId, int childId);

}
