/*
 * Room contract for the user table, where rows are picked by userId, id and an isSelf flag.
 * findAllByUserId and findByUserId run the same query: one returns every match, the other only the
 * first or null. Both insert methods replace a row whose primary key already exists.
 */
package app.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.valmelia.module.urine.room.bean.UserBean;

import java.util.List;

@Dao
public interface UserDao {
    @Query("SELECT * FROM user")
    List<UserBean> findAll();

    @Query("SELECT COUNT(*) FROM user")
    Integer count();

    @Query("SELECT * FROM user WHERE userId = (:userId)")
    List<UserBean> findAllByUserId(int userId);

    /**
     * Room binds the boolean as 1 or 0. If several rows carry the flag, only the first is
     * returned.
     */
    @Query("SELECT * FROM user WHERE isSelf = (:isSelf)")
    UserBean findSelf(boolean isSelf);

    @Query("SELECT * FROM user WHERE userId = (:userId)")
    UserBean findByUserId(int userId);

    @Query("SELECT * FROM user WHERE userId = (:userId) AND id = (:id)")
    UserBean findByUserIdAndId(int userId,int id);
    @Query("SELECT * FROM user WHERE userId = (:userId) AND isSelf = (:isSelf)")
    UserBean findByUserIdAndSelfFlag(int userId,boolean isSelf);
    @Query("SELECT * FROM user WHERE isSelf = (:isSelf)")
    List<UserBean> findBySelfFlag(boolean isSelf);
    @Insert(onConflict = REPLACE)
    void insert(UserBean user);

    @Update
    void update(UserBean... users);

    @Query("DELETE FROM user")
    void deleteAll();

    @Delete
    void delete(UserBean... users);

    @Insert(onConflict = REPLACE)
    void insertAll(UserBean... users);

    @Query("DELETE FROM user WHERE id = (:id)")
    void deleteById(int id);
}
