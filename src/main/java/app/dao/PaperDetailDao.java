/*
 * Room contract for paper_detail rows, each tied to a paper through testPaperId. findByTestPaperId
 * lists all details of one paper, while the single-row finders return null on no match. Plain
 * @Insert fails on a duplicate primary key instead of replacing the row.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.valmelia.module.urine.room.bean.PaperDetailBean;

import java.util.List;

@Dao
public interface PaperDetailDao {
    @Query("SELECT * FROM paper_detail WHERE id = (:id)")
    PaperDetailBean findById(int id);

    @Query("SELECT * FROM paper_detail WHERE name = (:name)")
    PaperDetailBean findByName(String name);

    @Query("SELECT * FROM paper_detail WHERE testPaperId = (:testPaperId)")
    List<PaperDetailBean> findByTestPaperId(int testPaperId);

    @Query("SELECT * FROM paper_detail")
    List<PaperDetailBean> findAll();

    @Insert
    void insert(PaperDetailBean... paperDetailBeans);

    @Update
    void update(PaperDetailBean... paperDetailBeans);

    @Delete
    void delete(PaperDetailBean... paperDetailBeans);

    @Query("DELETE FROM paper_detail")
    void deleteAll();

    @Query("SELECT * FROM paper_detail WHERE type = (:type) AND testPaperId = (:testPaperId)")
    PaperDetailBean findByTypeAndTestPaperId(int type,int testPaperId);
}
