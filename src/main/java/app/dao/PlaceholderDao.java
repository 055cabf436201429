package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.valmelia.module.urine.room.bean.VersionBean;

/**
 * Room DAO for the version table (the version of the paper data kept in the database).
 */
@Dao
public interface PlaceholderDao {
    @Insert
    void insert(VersionBean... versionBeans);

    /**
     * The newest row, or null when the table is empty.
     */
    @Query("SELECT * FROM version ORDER BY id DESC LIMIT 1")
    VersionBean getVersion();

    @Update
    void update(VersionBean... versionBeans);

    @Delete
    void delete(VersionBean... versionBeans);
}
