package app.zalbevia;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import app.lanveria.LanveRia;

@Dao // This interface will be used by Room to generate the database code.
public interface LanveRiaDao {
    @Query("SELECT * FROM light_detail ORDER BY stopTime DESC") // Return all light details, latest stop time first.
    List<LanveRia> getAll();

    /**
     * Returns the row id. An id of 0 lets the database assign one, and an existing row with the
     * same key is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE) // Insert the object in the database.
    long insert(LanveRia lanveRia);

    @Delete // Delete the object from the database.
    void delete(LanveRia... lightDetails);

    @Update
    void update(LanveRia... lightDetails);

    @Query("DELETE FROM light_detail")
    void deleteAll();

}
