/*
 * Implements MonitorDetailDao on a RoomDatabase. The constructor builds the SQL adapters and
 * shared delete statements once, and the methods reuse them. Write methods (insert, update,
 * delete, deleteByRecordId, deleteAll) run inside a transaction that is marked successful only
 * after the SQL finishes, so a failure rolls the whole call back. Read methods bind their
 * arguments into a pooled query and copy the cursor column by column into new MonitorDetailBean
 * objects. They close the cursor and return the query to the pool in a finally block, and every
 * DAO method first checks that no suspending transaction is open.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valmelia.module.urine.room.bean.MonitorDetailBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one adapter or shared statement per write operation, all bound to the single database
 * passed to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MonitorDetailDaoImpl implements MonitorDetailDao {
  // Database every statement runs on; it also supplies the transaction calls and the thread check
  // used by each method.
  public final RoomDatabase __db;

  // Builds and binds the INSERT statement for each bean passed to insert.
  public final EntityInsertionAdapter<MonitorDetailBean> __insertionAdapterOfMonitorDetailBean;

  // Deletes one row per bean, matched on id alone; the bean's other fields are ignored.
  public final EntityDeletionOrUpdateAdapter<MonitorDetailBean> __deletionAdapterOfMonitorDetailBean;

  // Rewrites every column of the row whose id matches the bean's id.
  public final EntityDeletionOrUpdateAdapter<MonitorDetailBean> __updateAdapterOfMonitorDetailBean;

  // One reusable prepared DELETE-by-record statement, taken with acquire and handed back with
  // release around each call.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByRecordId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MonitorDetailDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Column list and bind indexes must stay in the same order: bind fills placeholder 1 with id,
    // 2 with result, and so on through 12 with paperNameEn.
    this.__insertionAdapterOfMonitorDetailBean = new EntityInsertionAdapter<MonitorDetailBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, letting the database assign the key for such a
        // bean; any other id is inserted as given. OR ABORT makes a constraint violation, such as
        // a repeated key, throw and undo the statement.
        return "INSERT OR ABORT INTO `monitor_detail` (`id`,`result`,`resultType`,`createTime`,`monitorRecordId`,`testPaperId`,`testPaperDetailId`,`userId`,`color`,`position`,`paperName`,`paperNameEn`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MonitorDetailBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getResult());
        stmt.bindLong(3, value.getResultType());
        stmt.bindLong(4, value.getCreateTime());
        stmt.bindLong(5, value.getMonitorRecordId());
        stmt.bindLong(6, value.getTestPaperId());
        stmt.bindLong(7, value.getTestPaperDetailId());
        stmt.bindLong(8, value.getUserId());
        // The three text columns are nullable, so a null getter result is bound as SQL NULL
        // instead of a string; the numeric getters are bound directly.
        if (value.getColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getColor());
        }
        stmt.bindLong(10, value.getPosition());
        if (value.getPaperName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPaperName());
        }
        if (value.getPaperNameEn() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPaperNameEn());
        }
      }
    };
    this.__deletionAdapterOfMonitorDetailBean = new EntityDeletionOrUpdateAdapter<MonitorDetailBean>(__db) {
      @Override
      public String createQuery() {
        // Only the id column identifies the row, so deleting a bean whose id is not in the table
        // changes nothing.
        return "DELETE FROM `monitor_detail` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MonitorDetailBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMonitorDetailBean = new EntityDeletionOrUpdateAdapter<MonitorDetailBean>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten with the bean's current values, so the stored row ends up
        // exactly as the bean is. OR ABORT makes a constraint violation throw.
        return "UPDATE OR ABORT `monitor_detail` SET `id` = ?,`result` = ?,`resultType` = ?,`createTime` = ?,`monitorRecordId` = ?,`testPaperId` = ?,`testPaperDetailId` = ?,`userId` = ?,`color` = ?,`position` = ?,`paperName` = ?,`paperNameEn` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MonitorDetailBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getResult());
        stmt.bindLong(3, value.getResultType());
        stmt.bindLong(4, value.getCreateTime());
        stmt.bindLong(5, value.getMonitorRecordId());
        stmt.bindLong(6, value.getTestPaperId());
        stmt.bindLong(7, value.getTestPaperDetailId());
        stmt.bindLong(8, value.getUserId());
        if (value.getColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getColor());
        }
        stmt.bindLong(10, value.getPosition());
        if (value.getPaperName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPaperName());
        }
        if (value.getPaperNameEn() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPaperNameEn());
        }
        // Placeholder 13 is the WHERE clause; binding the same id as placeholder 1 keeps the row's
        // key unchanged.
        stmt.bindLong(13, value.getId());
      }
    };
    // Shared so repeated calls reuse one prepared statement rather than preparing the SQL each
    // time; its single placeholder takes the record id.
    this.__preparedStmtOfDeleteByRecordId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM monitor_detail WHERE monitorRecordId = (?)";
        return _query;
      }
    };
    // Has no placeholders, so deleteAll acquires and executes it without binding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM monitor_detail";
        return _query;
      }
    };
  }

  // Reports that no type converters are needed, since every column maps to an int, long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts all beans in one transaction: if any row fails, none of them are kept.
  @Override
  public void insert(final MonitorDetailBean... details) {
    // Rejects calls made while a suspending transaction is open, before any statement runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the INSERT once per bean in array order; an empty array inserts
      // nothing.
      __insertionAdapterOfMonitorDetailBean.insert(details);
      // Reached only after every row succeeded; an exception skips this line, so endTransaction
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on failure, so the transaction never stays open on this connection.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MonitorDetailBean... details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per bean; beans whose id matches no row are passed
      // over without error.
      __deletionAdapterOfMonitorDetailBean.handleMultiple(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MonitorDetailBean... details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each bean is updated by its id inside the same transaction, so a failure on one bean also
      // undoes the updates already made to the others.
      __updateAdapterOfMonitorDetailBean.handleMultiple(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every detail row tied to one monitor record; monitor rows themselves are untouched.
  @Override
  public void deleteByRecordId(final int monitorRecordId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement for this call alone; it is returned in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRecordId.acquire();
    int _argIndex = 1;
    // The record id is bound before the transaction begins; index 1 is the only placeholder.
    _stmt.bindLong(_argIndex, monitorRecordId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is free for the next caller even when the
      // delete throws.
      __preparedStmtOfDeleteByRecordId.release(_stmt);
    }
  }

  // Empties monitor_detail with a single statement inside a transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Same acquire and release pattern as deleteByRecordId, with nothing to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every detail row without ORDER BY, so the list order is whatever SQLite yields; an
  // empty table gives an empty list.
  @Override
  public List<MonitorDetailBean> getAll() {
    final String _sql = "SELECT * FROM monitor_detail";
    // Takes a pooled query object sized for 0 bound arguments; it must be released, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the database and returns a cursor that this method must close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfResultType = CursorUtil.getColumnIndexOrThrow(_cursor, "resultType");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfMonitorRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorRecordId");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfTestPaperDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperDetailId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "paperName");
      final int _cursorIndexOfPaperNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "paperNameEn");
      // Presized to the row count; one bean is added per row, in cursor order.
      final List<MonitorDetailBean> _result = new ArrayList<MonitorDetailBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MonitorDetailBean _item;
        _item = new MonitorDetailBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setResult(_cursor.getInt(_cursorIndexOfResult));
        _item.setResultType(_cursor.getInt(_cursorIndexOfResultType));
        // createTime is the only column read as a long; the other numeric columns are read as int.
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _item.setMonitorRecordId(_cursor.getInt(_cursorIndexOfMonitorRecordId));
        _item.setTestPaperId(_cursor.getInt(_cursorIndexOfTestPaperId));
        _item.setTestPaperDetailId(_cursor.getInt(_cursorIndexOfTestPaperDetailId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        final String _tmpColor;
        // isNull is checked first so that a NULL column is stored on the bean as a Java null.
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
        final String _tmpPaperName;
        if (_cursor.isNull(_cursorIndexOfPaperName)) {
          _tmpPaperName = null;
        } else {
          _tmpPaperName = _cursor.getString(_cursorIndexOfPaperName);
        }
        _item.setPaperName(_tmpPaperName);
        final String _tmpPaperNameEn;
        if (_cursor.isNull(_cursorIndexOfPaperNameEn)) {
          _tmpPaperNameEn = null;
        } else {
          _tmpPaperNameEn = _cursor.getString(_cursorIndexOfPaperNameEn);
        }
        _item.setPaperNameEn(_tmpPaperNameEn);
        // A row is appended only after all twelve columns are copied.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists one user's detail rows in an exclusive time window, largest id first, joined to
  // paper_detail.
  @Override
  public List<MonitorDetailBean> listByUserIdAndTimeRange(final int userId, final long startTime,
      final long endTime) {
    // The inner join keeps only details whose testPaperDetailId has a matching paper_detail row;
    // the extra name column it selects is not copied into the bean.
    final String _sql = "SELECT detail.*, p.name FROM monitor_detail detail INNER JOIN paper_detail p ON detail.testPaperDetailId = p.id WHERE userId = (?) AND createTime > ? AND createTime < ? ORDER BY id DESC";
    // Pool slot for three arguments, matching the three placeholders bound below in order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // userId, startTime and endTime go to placeholders 1, 2 and 3. For startTime 1000 and endTime
    // 2000, only createTime values from 1001 to 1999 pass.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfResultType = CursorUtil.getColumnIndexOrThrow(_cursor, "resultType");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfMonitorRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorRecordId");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfTestPaperDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperDetailId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "paperName");
      final int _cursorIndexOfPaperNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "paperNameEn");
      // The mapping below matches getAll column by column, since the join returns every
      // monitor_detail column under the same names.
      final List<MonitorDetailBean> _result = new ArrayList<MonitorDetailBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MonitorDetailBean _item;
        _item = new MonitorDetailBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setResult(_cursor.getInt(_cursorIndexOfResult));
        _item.setResultType(_cursor.getInt(_cursorIndexOfResultType));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _item.setMonitorRecordId(_cursor.getInt(_cursorIndexOfMonitorRecordId));
        _item.setTestPaperId(_cursor.getInt(_cursorIndexOfTestPaperId));
        _item.setTestPaperDetailId(_cursor.getInt(_cursorIndexOfTestPaperDetailId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
        final String _tmpPaperName;
        if (_cursor.isNull(_cursorIndexOfPaperName)) {
          _tmpPaperName = null;
        } else {
          _tmpPaperName = _cursor.getString(_cursorIndexOfPaperName);
        }
        _item.setPaperName(_tmpPaperName);
        final String _tmpPaperNameEn;
        if (_cursor.isNull(_cursorIndexOfPaperNameEn)) {
          _tmpPaperNameEn = null;
        } else {
          _tmpPaperNameEn = _cursor.getString(_cursorIndexOfPaperNameEn);
        }
        _item.setPaperNameEn(_tmpPaperNameEn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the detail rows of one monitor record joined to paper_detail, without ORDER BY.
  @Override
  public List<MonitorDetailBean> listDetailsByRecordId(final int monitorRecordId) {
    // A detail whose testPaperDetailId has no paper_detail row is dropped here but still returned
    // by listByRecordId.
    final String _sql = "SELECT detail.*, p.name FROM monitor_detail detail INNER JOIN paper_detail p ON detail.testPaperDetailId = p.id WHERE detail.monitorRecordId = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, monitorRecordId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfResultType = CursorUtil.getColumnIndexOrThrow(_cursor, "resultType");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfMonitorRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorRecordId");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfTestPaperDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperDetailId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "paperName");
      final int _cursorIndexOfPaperNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "paperNameEn");
      // An unknown record id yields an empty list, not null.
      final List<MonitorDetailBean> _result = new ArrayList<MonitorDetailBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MonitorDetailBean _item;
        _item = new MonitorDetailBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setResult(_cursor.getInt(_cursorIndexOfResult));
        _item.setResultType(_cursor.getInt(_cursorIndexOfResultType));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _item.setMonitorRecordId(_cursor.getInt(_cursorIndexOfMonitorRecordId));
        _item.setTestPaperId(_cursor.getInt(_cursorIndexOfTestPaperId));
        _item.setTestPaperDetailId(_cursor.getInt(_cursorIndexOfTestPaperDetailId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
        final String _tmpPaperName;
        if (_cursor.isNull(_cursorIndexOfPaperName)) {
          _tmpPaperName = null;
        } else {
          _tmpPaperName = _cursor.getString(_cursorIndexOfPaperName);
        }
        _item.setPaperName(_tmpPaperName);
        final String _tmpPaperNameEn;
        if (_cursor.isNull(_cursorIndexOfPaperNameEn)) {
          _tmpPaperNameEn = null;
        } else {
          _tmpPaperNameEn = _cursor.getString(_cursorIndexOfPaperNameEn);
        }
        _item.setPaperNameEn(_tmpPaperNameEn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Plain lookup of a record's detail rows with no join, so no row is dropped for lack of a
  // paper_detail match.
  @Override
  public List<MonitorDetailBean> listByRecordId(final int monitorRecordId) {
    final String _sql = "SELECT * FROM monitor_detail WHERE monitorRecordId = (?)";
    // Pooled query with one argument slot, bound to the record id at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, monitorRecordId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfResultType = CursorUtil.getColumnIndexOrThrow(_cursor, "resultType");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfMonitorRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorRecordId");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfTestPaperDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperDetailId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "paperName");
      final int _cursorIndexOfPaperNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "paperNameEn");
      final List<MonitorDetailBean> _result = new ArrayList<MonitorDetailBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MonitorDetailBean _item;
        _item = new MonitorDetailBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setResult(_cursor.getInt(_cursorIndexOfResult));
        _item.setResultType(_cursor.getInt(_cursorIndexOfResultType));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _item.setMonitorRecordId(_cursor.getInt(_cursorIndexOfMonitorRecordId));
        _item.setTestPaperId(_cursor.getInt(_cursorIndexOfTestPaperId));
        _item.setTestPaperDetailId(_cursor.getInt(_cursorIndexOfTestPaperDetailId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
        final String _tmpPaperName;
        if (_cursor.isNull(_cursorIndexOfPaperName)) {
          _tmpPaperName = null;
        } else {
          _tmpPaperName = _cursor.getString(_cursorIndexOfPaperName);
        }
        _item.setPaperName(_tmpPaperName);
        final String _tmpPaperNameEn;
        if (_cursor.isNull(_cursorIndexOfPaperNameEn)) {
          _tmpPaperNameEn = null;
        } else {
          _tmpPaperNameEn = _cursor.getString(_cursorIndexOfPaperNameEn);
        }
        _item.setPaperNameEn(_tmpPaperNameEn);
        _result.add(_item);
      }
      // Returned after the loop has read the whole cursor; the cursor is closed before the caller
      // gets the list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
