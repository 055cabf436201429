/*
 * Gives Room access to the jaundice table, with abstract queries keyed by user, child, time and
 * upload flag. It also has static helpers that take a Context, fetch the DAO from JaundiceDatabase
 * and forward to one of those queries. Every list query sorts newest first by time. Several
 * helpers share one query, so changing its SQL filter changes every caller that forwards to it.
 * markUploaded chains a read and a write: it loads a user's pending rows, flips their flag and
 * writes them back.
 */
package app.database.dao;

import android.content.Context;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valmelia.library.room.bean.JaundiceBean;

import java.util.List;

import app.database.JaundiceDatabase;

@Dao
public interface JaundiceDao {

    /**
     * REPLACE means a row whose key collides is removed and the new one stored, so save overwrites
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplace(JaundiceBean... jaundiceBeans);

    /**
     * Uses Room's default ABORT strategy, so inserting a bean whose key already exists throws
     * rather than overwriting.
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
     * LIMIT 1 after the descending sort yields the row with the largest time; Room returns null
     * when the user has no rows.
     */
    @Query("SELECT * FROM jaundice WHERE userId = (:userId) ORDER BY time DESC LIMIT 1")
    JaundiceBean getLatestByUser(int userId);

    @Query("SELECT * FROM jaundice ORDER BY time DESC")
    List<JaundiceBean> getAll();

    /**
     * Passing false gives the records not yet sent, which is what markUploaded relies on.
     */
    @Query("SELECT * FROM jaundice WHERE userId = (:userId) AND isUpload = (:isUpload) ORDER BY time DESC")
    List<JaundiceBean> getByUserAndUploaded(int userId, boolean isUpload);

    @Query("DELETE FROM jaundice WHERE userId = (:userId)")
    void deleteByUser(int userId);

    @Query("DELETE FROM jaundice")
    void deleteAll();

    /**
     * Both ids must match, so a childId recorded under another user returns an empty list.
     */
    @Query("SELECT * FROM jaundice WHERE userId = (:userId) AND childId = (:childId) ORDER BY time DESC")
    List<JaundiceBean> getByUserAndChild(int userId, int childId);

    @Query("SELECT * FROM jaundice WHERE userId = (:userId) AND childId = (:childId) AND isUpload = (:isUpload) ORDER BY time DESC")
    List<JaundiceBean> getByUserChildAndUploaded(int userId, int childId, boolean isUpload);

    @Query("DELETE FROM jaundice WHERE userId = (:userId) AND childId = (:childId)")
    void deleteByUserAndChild(int userId, int childId);

    // 页面直接使用的查询（主线程，数据库见 JaundiceDatabase）

    static JaundiceDao get(Context context) {
        // Each helper calls this afresh, so every operation goes through
        // JaundiceDatabase.getInstance with the given context.
        return JaundiceDatabase.getInstance(context).jaundiceDao();
    }

    static void insert(Context context, JaundiceBean bean) {
        get(context).insert(bean);
    }

    /**
     * Unlike insert, this never fails on a duplicate key; the stored row is replaced by bean.
     */
    static void save(Context context, JaundiceBean bean) {
        get(context).insertOrReplace(bean);
    }

    static void delete(Context context, JaundiceBean... beans) {
        get(context).delete(beans);
    }

    static void deleteByUser(Context context, int userId) {
        get(context).deleteByUser(userId);
    }

    static JaundiceBean queryLatest(Context context, int userId) {
        return get(context).getLatestByUser(userId);
    }

    /**
     * queryList, queryJaundiceList and the three-argument queryByBaby run the same query and
     * return identical results.
     */
    static List<JaundiceBean> queryList(Context context, int userId, int childId) {
        return get(context).getByUserAndChild(userId, childId);
    }

    static List<JaundiceBean> queryJaundiceList(Context context, int userId, int childId) {
        return get(context).getByUserAndChild(userId, childId);
    }

    static List<JaundiceBean> queryByBaby(Context context, int userId, int childId) {
        return get(context).getByUserAndChild(userId, childId);
    }

    static List<JaundiceBean> queryByBaby(Context context, int userId, int childId, boolean isUpload) {
        return get(context).getByUserChildAndUploaded(userId, childId, isUpload);
    }

    static List<JaundiceBean> queryByUpload(Context context, int userId, boolean isUpload) {
        return get(context).getByUserAndUploaded(userId, isUpload);
    }

    /**
     * queryByUpload, queryByUser and queryAll all filter by user and upload flag; queryAll does
     * not return the whole table, which getAll does.
     */
    static List<JaundiceBean> queryByUser(Context context, int userId, boolean isUpload) {
        return get(context).getByUserAndUploaded(userId, isUpload);
    }

    static List<JaundiceBean> queryAll(Context context, int userId, boolean isUpload) {
        return get(context).getByUserAndUploaded(userId, isUpload);
    }

    /**
     * 该用户未上传的记录标记为已上传
     */
    static void markUploaded(Context context, int userId) {
        // Only rows with isUpload false are loaded, so already-uploaded rows are not rewritten.
        List<JaundiceBean> beans = get(context).getByUserAndUploaded(userId, false);
        for (JaundiceBean bean : beans) {
            // Flags change on the in-memory beans only and reach the database in the single update
            // after the loop, which matches rows by primary key; an empty list leads to an update
            // with an empty array.
            bean.isUpload = true;
        }
        get(context).update(beans.toArray(new JaundiceBean[0]));
    }
}
