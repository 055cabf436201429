package app.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.valmelia.library.room.bean.NotifyBean;

import java.util.List;

/**
 * The reminders of the notify table; NotifyDaoImpl is its Room implementation.
 */
@Dao
public interface NotifyDao {

    @Insert
    void insert(NotifyBean... notify);

    @Update
    void update(NotifyBean... notify);

    @Delete
    void delete(NotifyBean... notify);

    @Query("DELETE FROM notify")
    void deleteAll();

    @Query("SELECT * FROM notify WHERE userId = (:userId) AND notifyCategory = (:notifyCategory) AND notifyTime = (:notifyTime)")
    NotifyBean findByUserCategoryTime(int userId, int notifyCategory, String notifyTime);

    @Query("SELECT * FROM notify WHERE userId = (:userId)")
    List<NotifyBean> findByUserId(int userId);

    @Query("SELECT * FROM notify")
    List<NotifyBean> findAll();

    @Query("SELECT * FROM notify WHERE userId = (:userId)")
    NotifyBean findFirstByUserId(int userId);
}
