package app.dao;

import androidx.room.Dao;

/**
 * Declares no queries. Any method added here needs a Room query, insert, update or delete
 * annotation.
 */
@Dao
public interface PlaceholderDao {
}
