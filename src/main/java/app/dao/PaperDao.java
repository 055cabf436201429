/*
 * Room contract for the paper table. Insert replaces a row whose primary key already exists
 * instead of failing. Each find-by method returns one bean: null when no row matches, and only the
 * first row when several do.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valmelia.module.urine.room.bean.PaperBean;

import java.util.List;

@Dao
public interface PaperDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PaperBean... paperBeans);

    @Update
    void update(PaperBean... paperBeans);

    @Delete
    void delete(PaperBean... paperBeans);

    @Query("DELETE FROM paper")
    void deleteAll();

    @Query("SELECT * FROM paper WHERE id = (:id)")
    PaperBean findById(int id);

    @Query("SELECT * FROM paper WHERE paperName = (:paperName)")
    PaperBean findByPaperName(String paperName);

    @Query("SELECT * FROM paper WHERE paperType = (:paperType)")
    PaperBean findByPaperType(int paperType);

    @Query("SELECT * FROM paper")
    List<PaperBean> findAll();
}
