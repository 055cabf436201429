/*
 * Stores LanveRia records in the light_detail table of the given RoomDatabase, with six fields
 * that are all bound and read as numbers. The constructor prepares one reusable statement per
 * write: an insert-or-replace, a delete by id, an update by id and a delete of every row. Each
 * write method first checks that it is not inside a suspending transaction, then runs its
 * statement between beginTransaction and endTransaction. Success is marked only after the
 * statement returns, so an exception rolls back that call's work. getAll reads the rows through a
 * cursor and maps each one into a new LanveRia.
 */
package app.zalbevia;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.lanveria.LanveRia;

/**
 * Implements LanveRiaDao directly against a RoomDatabase. Each write runs in its own
 * transaction, and getAll runs outside one.
 */
public final class LanveRiaDaoImpl implements LanveRiaDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LanveRia> __insertionAdapterOfLanveRia;

  public final EntityDeletionOrUpdateAdapter<LanveRia> __deletionAdapterOfLanveRia;

  public final EntityDeletionOrUpdateAdapter<LanveRia> __updateAdapterOfLanveRia;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LanveRiaDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanveRia = new EntityInsertionAdapter<LanveRia>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0, so a record whose id is still 0 does not
        // write 0 as its key. OR REPLACE makes a row that conflicts on a key be replaced instead
        // of failing the insert.
        return "INSERT OR REPLACE INTO `light_detail` (`id`,`userId`,`lightIntensity`,`duration`,`startTime`,`stopTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanveRia value) {
        // Positions 1 to 6 follow the column list in the query. The id is bound as it is, and
        // nullif does the 0 check.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getLightIntensity());
        stmt.bindLong(4, value.getDuration());
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getStopTime());
      }
    };
    this.__deletionAdapterOfLanveRia = new EntityDeletionOrUpdateAdapter<LanveRia>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `light_detail` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanveRia value) {
        // Rows are matched by id alone. The other fields of the passed objects play no part in the
        // delete.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLanveRia = new EntityDeletionOrUpdateAdapter<LanveRia>(__db) {
      @Override
      public String createQuery() {
        // The id is both set (position 1) and matched (position 7) from the same value, so an
        // update never changes a row's id. OR ABORT makes a constraint violation throw, which
        // rolls back the whole call.
        return "UPDATE OR ABORT `light_detail` SET `id` = ?,`userId` = ?,`lightIntensity` = ?,`duration` = ?,`startTime` = ?,`stopTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanveRia value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getLightIntensity());
        stmt.bindLong(4, value.getDuration());
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getStopTime());
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM light_detail";
      }
    };
  }

  @Override
  public long insert(final LanveRia lanveRia) {
    // Room's guard that throws if this blocking call is made inside a suspending transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // insertAndReturnId returns the row id that SQLite reports for the inserted or replacing
      // row.
      long _result = this.__insertionAdapterOfLanveRia.insertAndReturnId(lanveRia);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final LanveRia... lightDetails) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element inside this one transaction. An empty
      // argument list changes nothing.
      this.__deletionAdapterOfLanveRia.handleMultiple(lightDetails);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final LanveRia... lightDetails) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // If one element throws, the earlier ones are rolled back too. For example, with three
      // records where the second violates a constraint, none of the three updates is kept.
      this.__updateAdapterOfLanveRia.handleMultiple(lightDetails);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, after
    // endTransaction. It can then be reused by the next deleteAll even when this delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<LanveRia> getAll() {
    final String _sql = "SELECT * FROM light_detail ORDER BY stopTime DESC";
    // The statement is acquired with zero bind arguments because the query has no placeholders. It
    // is released in finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfLightIntensity = CursorUtil.getColumnIndexOrThrow(_cursor, "lightIntensity");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      // The list is sized to the row count. An empty table yields an empty list, never null.
      final List<LanveRia> _result = new ArrayList<LanveRia>(_cursor.getCount());
      // Rows arrive newest stopTime first. Stop times 100, 300 and 200 come back as 300, 200, 100.
      while(_cursor.moveToNext()) {
        final LanveRia _item;
        _item = new LanveRia();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserId;
        // userId, lightIntensity and duration are read as int, while id and both times are read as
        // long, matching the setter types.
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpLightIntensity;
        _tmpLightIntensity = _cursor.getInt(_cursorIndexOfLightIntensity);
        _item.setLightIntensity(_tmpLightIntensity);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpStopTime;
        _tmpStopTime = _cursor.getLong(_cursorIndexOfStopTime);
        _item.setStopTime(_tmpStopTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because this DAO uses no type converters: every field is a plain number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
