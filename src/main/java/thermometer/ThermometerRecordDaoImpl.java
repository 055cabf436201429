/*
 * Stores and loads ThermometerRecordBean rows in the `thermometer_record` SQLite table through
 * Room, covering inserts, updates, deletes and lookups by id, start time, user and baby. The
 * constructor builds the insert, update and delete adapters and three reusable delete statements,
 * all tied to the one RoomDatabase. Each write method wraps its statement in a database
 * transaction, so a failure rolls the whole call back. Each read binds its arguments to a pooled
 * RoomSQLiteQuery and copies each cursor row into a new bean column by column. The cursor and the
 * query are always handed back in a finally block.
 */
package thermometer;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valmelia.module.thermometer.room.bean.ThermometerRecordBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each method first calls assertNotSuspendingTransaction on the shared database, so every call
 * here is blocking and must run off any coroutine-held transaction; Room throws if that rule is
 * broken.
 */
public final class ThermometerRecordDaoImpl implements ThermometerRecordDao {
  /**
   * The one database that every adapter and statement below is created against; transactions
   * opened on it span the adapter calls made inside them.
   */
  public final RoomDatabase database;

  /**
   * Holds the INSERT text and the binding of a bean's twelve fields; insertRecord is its only
   * caller.
   */
  public final EntityInsertionAdapter<ThermometerRecordBean> insertAdapter;

  /**
   * Deletes by primary key only, so every bean field except id is ignored when matching rows.
   */
  public final EntityDeletionOrUpdateAdapter<ThermometerRecordBean> deleteAdapter;

  /**
   * Rewrites all twelve columns of the row whose id equals the bean's id.
   */
  public final EntityDeletionOrUpdateAdapter<ThermometerRecordBean> updateAdapter;

  /**
   * SharedSQLiteStatement compiles one statement and lends it out through acquire; every acquire
   * must be paired with release, or later callers keep getting fresh statements instead of the
   * shared one.
   */
  public final SharedSQLiteStatement deleteByIdStatement;

  /**
   * Matches on startTime, not on the key, so one call can remove several rows.
   */
  public final SharedSQLiteStatement deleteByStartTimeStatement;

  /**
   * Has no placeholders, so it is executed without binding.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * Only builds the adapters and statements; no SQL runs until one of the methods below is called.
   */
  public ThermometerRecordDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<ThermometerRecordBean>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a new bean with id 0 leaves the key for
        // the database to assign, while an id of 42 is written as 42; INSERT OR ABORT makes a
        // clash with an existing row throw and undo the statement.
        return "INSERT OR ABORT INTO `thermometer_record` (`id`,`startTime`,`endTime`,`duration`,`userId`,`babyId`,`base`,`baby`,`data`,`alarmSetting`,`connectRecord`,`careRecords`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThermometerRecordBean value) {
        // Placeholder numbers follow the column order in the INSERT text, starting at 1, so adding
        // or moving a column means renumbering every bind after it.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStartTime());
        stmt.bindLong(3, value.getEndTime());
        stmt.bindLong(4, value.getDuration());
        stmt.bindLong(5, value.getUserId());
        stmt.bindLong(6, value.getBabyId());
        // The six text fields are bound as SQL NULL when the bean holds null, because the Android
        // SQLite bindString rejects a null argument; a null base becomes a NULL `base` column
        // rather than an exception.
        if (value.getBase() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBase());
        }
        if (value.getBaby() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBaby());
        }
        if (value.getData() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getData());
        }
        if (value.getAlarmSetting() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAlarmSetting());
        }
        if (value.getConnectRecord() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getConnectRecord());
        }
        if (value.getCareRecords() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCareRecords());
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ThermometerRecordBean>(database) {
      @Override
      public String createQuery() {
        // Only the id decides which row is removed; a bean whose id matches no row deletes nothing
        // and raises no error.
        return "DELETE FROM `thermometer_record` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThermometerRecordBean value) {
        // The single placeholder is the key taken from the bean passed in.
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ThermometerRecordBean>(database) {
      @Override
      public String createQuery() {
        // There are thirteen placeholders: twelve in SET plus the id in WHERE. Both ids come from
        // the same getId call, so the key itself never changes through this statement.
        return "UPDATE OR ABORT `thermometer_record` SET `id` = ?,`startTime` = ?,`endTime` = ?,`duration` = ?,`userId` = ?,`babyId` = ?,`base` = ?,`baby` = ?,`data` = ?,`alarmSetting` = ?,`connectRecord` = ?,`careRecords` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThermometerRecordBean value) {
        // Binds 1 to 12 in the same order as the SET list, matching the insert adapter's order.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStartTime());
        stmt.bindLong(3, value.getEndTime());
        stmt.bindLong(4, value.getDuration());
        stmt.bindLong(5, value.getUserId());
        stmt.bindLong(6, value.getBabyId());
        // A null text field clears that column to NULL on update, so a caller cannot leave a
        // column unchanged by passing null.
        if (value.getBase() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBase());
        }
        if (value.getBaby() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBaby());
        }
        if (value.getData() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getData());
        }
        if (value.getAlarmSetting() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAlarmSetting());
        }
        if (value.getConnectRecord() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getConnectRecord());
        }
        if (value.getCareRecords() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCareRecords());
        }
        // The thirteenth placeholder selects the row; for a bean with id 7, the statement rewrites
        // only the row whose id is 7.
        stmt.bindLong(13, value.getId());
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The parentheses around the placeholder do not change the comparison; the id argument is
        // bound by deleteById on each acquire.
        final String _query = "DELETE FROM thermometer_record WHERE id = (?)";
        return _query;
      }
    };
    this.deleteByStartTimeStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Every row with an equal startTime is removed, not only the first one.
        final String _query = "DELETE FROM thermometer_record WHERE startTime = (?)";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes every row in the table and leaves the table itself in place.
        final String _query = "DELETE FROM thermometer_record";
        return _query;
      }
    };
  }

  /**
   * The row id comes back from the insert adapter; if the insert throws, setTransactionSuccessful
   * is skipped and endTransaction in the finally block rolls the insert back before the exception
   * propagates.
   */
  @Override
  public long insertRecord(final ThermometerRecordBean record) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // insertAndReturnId returns the id SQLite gave the new row; for a bean with id 0 this is the
      // key the database chose, which the caller can store back into the bean.
      long _result = insertAdapter.insertAndReturnId(record);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * All beans are updated inside one transaction, so an abort on any one of them undoes the
   * updates already made for the earlier ones in the same call.
   */
  @Override
  public void updateRecords(final ThermometerRecordBean... records) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per bean in array order; a bean with no matching row
      // changes nothing, and an empty array commits an empty transaction.
      updateAdapter.handleMultiple(records);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Same transaction pattern as updateRecords: either every listed row is deleted or, if one
   * statement throws, none are.
   */
  @Override
  public void deleteRecords(final ThermometerRecordBean... records) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Each bean leads to one DELETE by its id; the count of deleted rows that handleMultiple
      // returns is dropped here.
      deleteAdapter.handleMultiple(records);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * The statement is acquired and bound before the transaction starts and released only after it
   * ends, so the shared statement stays in use for the whole call.
   */
  @Override
  public void deleteById(final long id) {
    database.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement when it is free, or a new one when another
    // caller holds it, so concurrent deletes never overwrite each other's bound id.
    SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    _stmt.bindLong(1, id);
    database.beginTransaction();
    try {
      // An id that matches no row affects zero rows and still commits without error.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Release comes after endTransaction in the same finally block, so the statement is returned
      // even when the delete throws.
      deleteByIdStatement.release(_stmt);
    }
  }

  /**
   * Deletes every row whose startTime equals the argument, using the same acquire, bind,
   * transaction and release order as deleteById.
   */
  @Override
  public void deleteByStartTime(final long startTime) {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = deleteByStartTimeStatement.acquire();
    // The start time is the only bound value; for 1000 all rows with startTime 1000 go.
    _stmt.bindLong(1, startTime);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByStartTimeStatement.release(_stmt);
    }
  }

  /**
   * Clears the table in one transaction; the statement needs no binding before
   * executeUpdateDelete.
   */
  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Returns the bean for the given id, or null when no row has that id.
   */
  @Override
  public ThermometerRecordBean findById(final long id) {
    final String _sql = "SELECT * FROM thermometer_record WHERE id = (?)";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument; the release in
    // the finally block hands it back, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    // The query runs without an explicit transaction; the cursor is read only inside the try so
    // the finally block always closes it.
    Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name because SELECT * does not fix their order in code;
      // a renamed or missing column makes getColumnIndexOrThrow throw instead of reading the wrong
      // column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
      final int _cursorIndexOfBase = CursorUtil.getColumnIndexOrThrow(_cursor, "base");
      final int _cursorIndexOfBaby = CursorUtil.getColumnIndexOrThrow(_cursor, "baby");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfAlarmSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmSetting");
      final int _cursorIndexOfConnectRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "connectRecord");
      final int _cursorIndexOfCareRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "careRecords");
      final ThermometerRecordBean _result;
      // moveToFirst is false on an empty result, which leads to the null return; only the first
      // row is read, which is enough since id selects at most one row when it is the key.
      if(_cursor.moveToFirst()) {
        _result = new ThermometerRecordBean();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        // userId and babyId are read with getInt, while the writes above bind them with bindLong.
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setBabyId(_cursor.getInt(_cursorIndexOfBabyId));
        final String _tmpBase;
        // A NULL column is kept as Java null rather than read with getString, so a row inserted
        // with a null field reads back with that field still null.
        if (_cursor.isNull(_cursorIndexOfBase)) {
          _tmpBase = null;
        } else {
          _tmpBase = _cursor.getString(_cursorIndexOfBase);
        }
        _result.setBase(_tmpBase);
        final String _tmpBaby;
        if (_cursor.isNull(_cursorIndexOfBaby)) {
          _tmpBaby = null;
        } else {
          _tmpBaby = _cursor.getString(_cursorIndexOfBaby);
        }
        _result.setBaby(_tmpBaby);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(_tmpData);
        final String _tmpAlarmSetting;
        if (_cursor.isNull(_cursorIndexOfAlarmSetting)) {
          _tmpAlarmSetting = null;
        } else {
          _tmpAlarmSetting = _cursor.getString(_cursorIndexOfAlarmSetting);
        }
        _result.setAlarmSetting(_tmpAlarmSetting);
        final String _tmpConnectRecord;
        if (_cursor.isNull(_cursorIndexOfConnectRecord)) {
          _tmpConnectRecord = null;
        } else {
          _tmpConnectRecord = _cursor.getString(_cursorIndexOfConnectRecord);
        }
        _result.setConnectRecord(_tmpConnectRecord);
        final String _tmpCareRecords;
        if (_cursor.isNull(_cursorIndexOfCareRecords)) {
          _tmpCareRecords = null;
        } else {
          _tmpCareRecords = _cursor.getString(_cursorIndexOfCareRecords);
        }
        _result.setCareRecords(_tmpCareRecords);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen whether mapping
      // succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Several rows can share a startTime, and this query has no ORDER BY, so when more than one
   * matches, the bean comes from whichever row SQLite returns first.
   */
  @Override
  public ThermometerRecordBean findByStartTime(final long startTime) {
    final String _sql = "SELECT * FROM thermometer_record WHERE startTime = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    database.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
      final int _cursorIndexOfBase = CursorUtil.getColumnIndexOrThrow(_cursor, "base");
      final int _cursorIndexOfBaby = CursorUtil.getColumnIndexOrThrow(_cursor, "baby");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfAlarmSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmSetting");
      final int _cursorIndexOfConnectRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "connectRecord");
      final int _cursorIndexOfCareRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "careRecords");
      final ThermometerRecordBean _result;
      // Empty results give null, as in findById; callers must check for null before use.
      if(_cursor.moveToFirst()) {
        _result = new ThermometerRecordBean();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setBabyId(_cursor.getInt(_cursorIndexOfBabyId));
        final String _tmpBase;
        if (_cursor.isNull(_cursorIndexOfBase)) {
          _tmpBase = null;
        } else {
          _tmpBase = _cursor.getString(_cursorIndexOfBase);
        }
        _result.setBase(_tmpBase);
        final String _tmpBaby;
        if (_cursor.isNull(_cursorIndexOfBaby)) {
          _tmpBaby = null;
        } else {
          _tmpBaby = _cursor.getString(_cursorIndexOfBaby);
        }
        _result.setBaby(_tmpBaby);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(_tmpData);
        final String _tmpAlarmSetting;
        if (_cursor.isNull(_cursorIndexOfAlarmSetting)) {
          _tmpAlarmSetting = null;
        } else {
          _tmpAlarmSetting = _cursor.getString(_cursorIndexOfAlarmSetting);
        }
        _result.setAlarmSetting(_tmpAlarmSetting);
        final String _tmpConnectRecord;
        if (_cursor.isNull(_cursorIndexOfConnectRecord)) {
          _tmpConnectRecord = null;
        } else {
          _tmpConnectRecord = _cursor.getString(_cursorIndexOfConnectRecord);
        }
        _result.setConnectRecord(_tmpConnectRecord);
        final String _tmpCareRecords;
        if (_cursor.isNull(_cursorIndexOfCareRecords)) {
          _tmpCareRecords = null;
        } else {
          _tmpCareRecords = _cursor.getString(_cursorIndexOfCareRecords);
        }
        _result.setCareRecords(_tmpCareRecords);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row for the user and baby pair, highest id first; for matching ids 3, 7 and 5
   * the list is ordered 7, 5, 3.
   */
  @Override
  public List<ThermometerRecordBean> findByUserAndBaby(final long userId, final long babyId) {
    final String _sql = "SELECT * FROM thermometer_record WHERE userId = (?) AND babyId = (?) ORDER BY id DESC";
    // Two arguments are bound in the order of the placeholders: userId first, then babyId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, babyId);
    database.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
      final int _cursorIndexOfBase = CursorUtil.getColumnIndexOrThrow(_cursor, "base");
      final int _cursorIndexOfBaby = CursorUtil.getColumnIndexOrThrow(_cursor, "baby");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfAlarmSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmSetting");
      final int _cursorIndexOfConnectRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "connectRecord");
      final int _cursorIndexOfCareRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "careRecords");
      // The list is sized from the cursor's row count, and a query with no matches returns an
      // empty list, never null.
      final List<ThermometerRecordBean> _result = new ArrayList<ThermometerRecordBean>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances it and ends the loop
      // after the last row.
      while(_cursor.moveToNext()) {
        final ThermometerRecordBean _item;
        _item = new ThermometerRecordBean();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setBabyId(_cursor.getInt(_cursorIndexOfBabyId));
        final String _tmpBase;
        if (_cursor.isNull(_cursorIndexOfBase)) {
          _tmpBase = null;
        } else {
          _tmpBase = _cursor.getString(_cursorIndexOfBase);
        }
        _item.setBase(_tmpBase);
        final String _tmpBaby;
        if (_cursor.isNull(_cursorIndexOfBaby)) {
          _tmpBaby = null;
        } else {
          _tmpBaby = _cursor.getString(_cursorIndexOfBaby);
        }
        _item.setBaby(_tmpBaby);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final String _tmpAlarmSetting;
        if (_cursor.isNull(_cursorIndexOfAlarmSetting)) {
          _tmpAlarmSetting = null;
        } else {
          _tmpAlarmSetting = _cursor.getString(_cursorIndexOfAlarmSetting);
        }
        _item.setAlarmSetting(_tmpAlarmSetting);
        final String _tmpConnectRecord;
        if (_cursor.isNull(_cursorIndexOfConnectRecord)) {
          _tmpConnectRecord = null;
        } else {
          _tmpConnectRecord = _cursor.getString(_cursorIndexOfConnectRecord);
        }
        _item.setConnectRecord(_tmpConnectRecord);
        final String _tmpCareRecords;
        if (_cursor.isNull(_cursorIndexOfCareRecords)) {
          _tmpCareRecords = null;
        } else {
          _tmpCareRecords = _cursor.getString(_cursorIndexOfCareRecords);
        }
        _item.setCareRecords(_tmpCareRecords);
        // Each row produces a new bean, so changing one list element does not affect another.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all of the user's rows, latest startTime first; rows with startTime 100, 300 and 200
   * come back as 300, 200, 100.
   */
  @Override
  public List<ThermometerRecordBean> findByUser(final int userId) {
    final String _sql = "SELECT * FROM thermometer_record WHERE userId = (?) ORDER BY startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int user id is widened to long for binding; the comparison is numeric, as in the other
    // user lookups.
    _statement.bindLong(_argIndex, userId);
    database.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
      final int _cursorIndexOfBase = CursorUtil.getColumnIndexOrThrow(_cursor, "base");
      final int _cursorIndexOfBaby = CursorUtil.getColumnIndexOrThrow(_cursor, "baby");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfAlarmSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmSetting");
      final int _cursorIndexOfConnectRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "connectRecord");
      final int _cursorIndexOfCareRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "careRecords");
      final List<ThermometerRecordBean> _result = new ArrayList<ThermometerRecordBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ThermometerRecordBean _item;
        _item = new ThermometerRecordBean();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setBabyId(_cursor.getInt(_cursorIndexOfBabyId));
        final String _tmpBase;
        if (_cursor.isNull(_cursorIndexOfBase)) {
          _tmpBase = null;
        } else {
          _tmpBase = _cursor.getString(_cursorIndexOfBase);
        }
        _item.setBase(_tmpBase);
        final String _tmpBaby;
        if (_cursor.isNull(_cursorIndexOfBaby)) {
          _tmpBaby = null;
        } else {
          _tmpBaby = _cursor.getString(_cursorIndexOfBaby);
        }
        _item.setBaby(_tmpBaby);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final String _tmpAlarmSetting;
        if (_cursor.isNull(_cursorIndexOfAlarmSetting)) {
          _tmpAlarmSetting = null;
        } else {
          _tmpAlarmSetting = _cursor.getString(_cursorIndexOfAlarmSetting);
        }
        _item.setAlarmSetting(_tmpAlarmSetting);
        final String _tmpConnectRecord;
        if (_cursor.isNull(_cursorIndexOfConnectRecord)) {
          _tmpConnectRecord = null;
        } else {
          _tmpConnectRecord = _cursor.getString(_cursorIndexOfConnectRecord);
        }
        _item.setConnectRecord(_tmpConnectRecord);
        final String _tmpCareRecords;
        if (_cursor.isNull(_cursorIndexOfCareRecords)) {
          _tmpCareRecords = null;
        } else {
          _tmpCareRecords = _cursor.getString(_cursorIndexOfCareRecords);
        }
        _item.setCareRecords(_tmpCareRecords);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the user's rows except those whose startTime equals the given value, newest startTime
   * first. For startTimes 100, 200 and 300, passing 200 yields 300 then 100.
   */
  @Override
  public List<ThermometerRecordBean> findOtherRecordsByUser(final int userId, final long startTime) {
    final String _sql = "SELECT * FROM thermometer_record WHERE userId = (?) AND startTime !=(?) ORDER BY startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // The second placeholder is the excluded start time; passing a value no row has returns all of
    // the user's rows.
    _statement.bindLong(_argIndex, startTime);
    database.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
      final int _cursorIndexOfBase = CursorUtil.getColumnIndexOrThrow(_cursor, "base");
      final int _cursorIndexOfBaby = CursorUtil.getColumnIndexOrThrow(_cursor, "baby");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfAlarmSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmSetting");
      final int _cursorIndexOfConnectRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "connectRecord");
      final int _cursorIndexOfCareRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "careRecords");
      final List<ThermometerRecordBean> _result = new ArrayList<ThermometerRecordBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ThermometerRecordBean _item;
        _item = new ThermometerRecordBean();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setBabyId(_cursor.getInt(_cursorIndexOfBabyId));
        final String _tmpBase;
        if (_cursor.isNull(_cursorIndexOfBase)) {
          _tmpBase = null;
        } else {
          _tmpBase = _cursor.getString(_cursorIndexOfBase);
        }
        _item.setBase(_tmpBase);
        final String _tmpBaby;
        if (_cursor.isNull(_cursorIndexOfBaby)) {
          _tmpBaby = null;
        } else {
          _tmpBaby = _cursor.getString(_cursorIndexOfBaby);
        }
        _item.setBaby(_tmpBaby);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final String _tmpAlarmSetting;
        if (_cursor.isNull(_cursorIndexOfAlarmSetting)) {
          _tmpAlarmSetting = null;
        } else {
          _tmpAlarmSetting = _cursor.getString(_cursorIndexOfAlarmSetting);
        }
        _item.setAlarmSetting(_tmpAlarmSetting);
        final String _tmpConnectRecord;
        if (_cursor.isNull(_cursorIndexOfConnectRecord)) {
          _tmpConnectRecord = null;
        } else {
          _tmpConnectRecord = _cursor.getString(_cursorIndexOfConnectRecord);
        }
        _item.setConnectRecord(_tmpConnectRecord);
        final String _tmpCareRecords;
        if (_cursor.isNull(_cursorIndexOfCareRecords)) {
          _tmpCareRecords = null;
        } else {
          _tmpCareRecords = _cursor.getString(_cursorIndexOfCareRecords);
        }
        _item.setCareRecords(_tmpCareRecords);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row in the table with no ORDER BY, so callers must not rely on the list order.
   */
  @Override
  public List<ThermometerRecordBean> findAll() {
    final String _sql = "SELECT * FROM thermometer_record";
    // The query is acquired with zero argument slots because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
      final int _cursorIndexOfBase = CursorUtil.getColumnIndexOrThrow(_cursor, "base");
      final int _cursorIndexOfBaby = CursorUtil.getColumnIndexOrThrow(_cursor, "baby");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfAlarmSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmSetting");
      final int _cursorIndexOfConnectRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "connectRecord");
      final int _cursorIndexOfCareRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "careRecords");
      // As in the filtered lookups, an empty table yields an empty list rather than null.
      final List<ThermometerRecordBean> _result = new ArrayList<ThermometerRecordBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ThermometerRecordBean _item;
        _item = new ThermometerRecordBean();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setBabyId(_cursor.getInt(_cursorIndexOfBabyId));
        final String _tmpBase;
        if (_cursor.isNull(_cursorIndexOfBase)) {
          _tmpBase = null;
        } else {
          _tmpBase = _cursor.getString(_cursorIndexOfBase);
        }
        _item.setBase(_tmpBase);
        final String _tmpBaby;
        if (_cursor.isNull(_cursorIndexOfBaby)) {
          _tmpBaby = null;
        } else {
          _tmpBaby = _cursor.getString(_cursorIndexOfBaby);
        }
        _item.setBaby(_tmpBaby);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final String _tmpAlarmSetting;
        if (_cursor.isNull(_cursorIndexOfAlarmSetting)) {
          _tmpAlarmSetting = null;
        } else {
          _tmpAlarmSetting = _cursor.getString(_cursorIndexOfAlarmSetting);
        }
        _item.setAlarmSetting(_tmpAlarmSetting);
        final String _tmpConnectRecord;
        if (_cursor.isNull(_cursorIndexOfConnectRecord)) {
          _tmpConnectRecord = null;
        } else {
          _tmpConnectRecord = _cursor.getString(_cursorIndexOfConnectRecord);
        }
        _item.setConnectRecord(_tmpConnectRecord);
        final String _tmpCareRecords;
        if (_cursor.isNull(_cursorIndexOfCareRecords)) {
          _tmpCareRecords = null;
        } else {
          _tmpCareRecords = _cursor.getString(_cursorIndexOfCareRecords);
        }
        _item.setCareRecords(_tmpCareRecords);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room calls this to learn which type converters the DAO depends on; the list is empty because
   * every column here is read and written as a long, int or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
