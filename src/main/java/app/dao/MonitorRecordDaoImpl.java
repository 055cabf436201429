/*
 * Persists and queries MonitorRecordBean rows in the monitor_record table through the Room library
 * over SQLite. The constructor builds reusable statement holders from one RoomDatabase: an insert
 * adapter, delete and update adapters keyed by id, and two shared DELETE statements. Each write
 * method opens a transaction, runs its statement, marks success and ends the transaction in
 * finally, so a thrown error rolls back the whole call. Each read binds its arguments into a
 * pooled query, copies every cursor row into a new bean, then closes the cursor and releases the
 * query. Most reads left-join the paper table to add its paperName.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valmelia.module.urine.room.bean.MonitorRecordBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements MonitorRecordDao against the one RoomDatabase passed to the constructor. Every
 * adapter and shared statement below is tied to that same database, so reads and writes made
 * through one instance see the same transactions.
 */
@SuppressWarnings("unchecked")
public final class MonitorRecordDaoImpl implements MonitorRecordDao {
  /**
   * Database that runs every statement and query here. It also supplies the begin, mark-success
   * and end calls that the write methods wrap around their work, and the guard each method calls
   * first.
   */
  public final RoomDatabase __db;

  /**
   * Holds the INSERT for full beans. insert() hands it the whole varargs array, and the adapter
   * binds and executes the statement once for each bean inside the caller's transaction.
   */
  public final EntityInsertionAdapter<MonitorRecordBean> __insertionAdapterOfMonitorRecordBean;

  /**
   * Holds a DELETE keyed only on id. Any other field of the bean is ignored, so a bean whose id
   * alone is set is enough to remove its row.
   */
  public final EntityDeletionOrUpdateAdapter<MonitorRecordBean> __deletionAdapterOfMonitorRecordBean;

  /**
   * Holds an UPDATE that rewrites all nineteen columns of the row whose id equals the bean's id. A
   * bean with no matching row changes nothing.
   */
  public final EntityDeletionOrUpdateAdapter<MonitorRecordBean> __updateAdapterOfMonitorRecordBean;

  /**
   * Reusable DELETE for one id, used by deleteById. It is taken with acquire and must be handed
   * back with release after each use.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reusable DELETE with no WHERE clause, used by deleteAll. The same acquire and release pairing
   * applies as for the single-id delete.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only creates the holders and runs no SQL. Each holder takes its SQL text from createQuery, and
   * binds values through its bind method where it has one.
   */
  public MonitorRecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter's SQL names nineteen columns. Its bind method fills them in that order,
    // so adding or moving a column means editing both places in step.
    this.__insertionAdapterOfMonitorRecordBean = new EntityInsertionAdapter<MonitorRecordBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL instead of 0. If id is the table's integer row
        // key, SQLite then picks a fresh key. For example, a new bean with id 0 gets a new row,
        // while one with id 7 is stored as 7. OR ABORT makes a constraint clash, such as an id 7
        // that already exists, fail the statement with an exception rather than replace the row.
        return "INSERT OR ABORT INTO `monitor_record` (`id`,`userId`,`testPaperName`,`testPaperId`,`testPaperCode`,`createTime`,`createDate`,`image`,`results`,`normalResultCount`,`exceptionCount`,`colors`,`positions`,`userName`,`phone`,`paperName`,`paperNameEn`,`item`,`sort`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder n receives the value for the n-th column named in the INSERT. int and long
      // getters are bound directly. Each String getter is checked first, because Android's
      // bindString rejects null, so a null field is stored as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, MonitorRecordBean value) {
        // The raw id is bound here. The SQL itself turns a 0 into NULL, so no special case is
        // needed in Java.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        // Same null-or-string pattern as every String column below. Only the placeholder index and
        // the getter change from one block to the next.
        if (value.getTestPaperName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTestPaperName());
        }
        stmt.bindLong(4, value.getTestPaperId());
        stmt.bindLong(5, value.getTestPaperCode());
        // createTime is a long. The read methods order and filter on it, and bindLong keeps all 64
        // bits.
        stmt.bindLong(6, value.getCreateTime());
        if (value.getCreateDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreateDate());
        }
        if (value.getImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImage());
        }
        if (value.getResults() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getResults());
        }
        // The two counts are plain ints and are written as they are. No null check is needed
        // because they are primitives.
        stmt.bindLong(10, value.getNormalResultCount());
        stmt.bindLong(11, value.getExceptionCount());
        if (value.getColors() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getColors());
        }
        if (value.getPositions() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPositions());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhone());
        }
        if (value.getPaperName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPaperName());
        }
        if (value.getPaperNameEn() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPaperNameEn());
        }
        if (value.getItem() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getItem());
        }
        if (value.getSort() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSort());
        }
      }
    };
    // Deletion adapter. Only the bean's id reaches the SQL.
    this.__deletionAdapterOfMonitorRecordBean = new EntityDeletionOrUpdateAdapter<MonitorRecordBean>(__db) {
      @Override
      public String createQuery() {
        // A bean whose id matches no row deletes nothing and throws nothing.
        return "DELETE FROM `monitor_record` WHERE `id` = ?";
      }

      // The single placeholder is the WHERE key, taken from getId.
      @Override
      public void bind(SupportSQLiteStatement stmt, MonitorRecordBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter. It writes every column from the bean, so fields left unset on the bean
    // overwrite whatever was stored before.
    this.__updateAdapterOfMonitorRecordBean = new EntityDeletionOrUpdateAdapter<MonitorRecordBean>(__db) {
      @Override
      public String createQuery() {
        // Twenty placeholders: 1 to 19 fill the SET list in the same order as the INSERT, and 20
        // selects the row. SET id = ? writes back the same id that the WHERE clause matched, so
        // the key does not move. OR ABORT fails the statement on a constraint clash.
        return "UPDATE OR ABORT `monitor_record` SET `id` = ?,`userId` = ?,`testPaperName` = ?,`testPaperId` = ?,`testPaperCode` = ?,`createTime` = ?,`createDate` = ?,`image` = ?,`results` = ?,`normalResultCount` = ?,`exceptionCount` = ?,`colors` = ?,`positions` = ?,`userName` = ?,`phone` = ?,`paperName` = ?,`paperNameEn` = ?,`item` = ?,`sort` = ? WHERE `id` = ?";
      }

      // Binds 1 to 19 exactly as the insert adapter does, then appends the WHERE key. The two bind
      // bodies must stay in step with their own SQL strings.
      @Override
      public void bind(SupportSQLiteStatement stmt, MonitorRecordBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        if (value.getTestPaperName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTestPaperName());
        }
        stmt.bindLong(4, value.getTestPaperId());
        stmt.bindLong(5, value.getTestPaperCode());
        stmt.bindLong(6, value.getCreateTime());
        if (value.getCreateDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreateDate());
        }
        if (value.getImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImage());
        }
        if (value.getResults() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getResults());
        }
        stmt.bindLong(10, value.getNormalResultCount());
        stmt.bindLong(11, value.getExceptionCount());
        if (value.getColors() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getColors());
        }
        if (value.getPositions() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPositions());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhone());
        }
        if (value.getPaperName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPaperName());
        }
        if (value.getPaperNameEn() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPaperNameEn());
        }
        if (value.getItem() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getItem());
        }
        if (value.getSort() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSort());
        }
        // The WHERE key repeats getId, which placeholder 1 already wrote into SET. So the row that
        // is found is the one being rewritten, for example id 5 updates the row with id 5.
        stmt.bindLong(20, value.getId());
      }
    };
    // Shared DELETE for deleteById. Its single placeholder is bound per call after acquire.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parentheses around the placeholder do not change the match. It is plain equality on
        // id.
        final String _query = "DELETE FROM monitor_record WHERE id = (?)";
        return _query;
      }
    };
    // Shared DELETE for deleteAll. It takes no arguments, so nothing is bound before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of monitor_record is removed. Rows in the paper table
        // are untouched.
        final String _query = "DELETE FROM monitor_record";
        return _query;
      }
    };
  }

  /**
   * Inserts all given beans in one transaction. If any bean fails, for instance on an id clash,
   * the exception skips setTransactionSuccessful and endTransaction rolls back the beans already
   * inserted in this call. An empty array commits an empty transaction.
   */
  @Override
  public void insert(final MonitorRecordBean... records) {
    // Each method calls this first. It throws when the calling thread is inside a suspending
    // transaction of this database, where these blocking calls may not run.
    __db.assertNotSuspendingTransaction();
    // The transaction groups all of the beans' statements, so they commit together or not at all.
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled statement, binds and executes it once per bean, then
      // releases it.
      __insertionAdapterOfMonitorRecordBean.insert(records);
      // Marks success only after the work returned normally. endTransaction commits only when this
      // ran.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is closed even on an exception. That rolls the work back
      // when success was never marked.
      __db.endTransaction();
    }
  }

  /**
   * Deletes each given bean by id inside one transaction. Beans whose id is absent are skipped
   * silently.
   */
  @Override
  public void delete(final MonitorRecordBean... records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once per bean. The row count it returns is not
      // used here.
      __deletionAdapterOfMonitorRecordBean.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites each given bean's row inside one transaction. A failure on any bean rolls back the
   * updates already made in this call.
   */
  @Override
  public void update(final MonitorRecordBean... records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per bean. A bean with no matching id changes nothing and raises no
      // error.
      __updateAdapterOfMonitorRecordBean.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with this id. The int is widened to long for binding. Example: deleteById(4)
   * runs DELETE ... WHERE id = 4, and an absent id removes nothing.
   */
  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be paired with the release in
    // finally, or later callers cannot get the statement back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction opens. The statement holds the value until it runs.
    _stmt.bindLong(_argIndex, id);
    // Even a single DELETE is wrapped so that it follows the same commit-or-roll-back path as the
    // other writes.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits in finally, so the statement returns to its
      // holder whether or not the delete succeeded.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Empties monitor_record with one unconditional DELETE inside a transaction.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No bind step follows, because the statement has no placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every record's own columns with no join and no ORDER BY, so row order is whatever
   * SQLite yields. An empty table gives an empty list, never null.
   */
  @Override
  public List<MonitorRecordBean> findAll() {
    // Selects only monitor_record columns, so paperName here is the record's own stored value, not
    // one from the paper table.
    final String _sql = "SELECT * FROM monitor_record";
    // Takes a pooled query object with zero argument slots. It must be returned with release in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. false asks for no in-memory copy of the cursor, and
    // null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. Each lookup throws if the column is
      // missing from the result, for example after a schema change.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTestPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperName");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfTestPaperCode = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperCode");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
      final int _cursorIndexOfNormalResultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "normalResultCount");
      final int _cursorIndexOfExceptionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionCount");
      final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
      final int _cursorIndexOfPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "positions");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "paperName");
      final int _cursorIndexOfPaperNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "paperNameEn");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      // The list is presized to the cursor's row count. One bean is added per row.
      final List<MonitorRecordBean> _result = new ArrayList<MonitorRecordBean>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited. A zero-row cursor leaves
      // the list empty.
      while(_cursor.moveToNext()) {
        final MonitorRecordBean _item;
        _item = new MonitorRecordBean();
        final int _tmpId;
        // Numeric columns are read without an isNull test. Only String columns below are checked
        // for NULL first.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpTestPaperName;
        // Checking isNull first lets a SQL NULL reach the bean as a Java null, matching how the
        // bind methods store null strings.
        if (_cursor.isNull(_cursorIndexOfTestPaperName)) {
          _tmpTestPaperName = null;
        } else {
          _tmpTestPaperName = _cursor.getString(_cursorIndexOfTestPaperName);
        }
        _item.setTestPaperName(_tmpTestPaperName);
        final int _tmpTestPaperId;
        _tmpTestPaperId = _cursor.getInt(_cursorIndexOfTestPaperId);
        _item.setTestPaperId(_tmpTestPaperId);
        final int _tmpTestPaperCode;
        _tmpTestPaperCode = _cursor.getInt(_cursorIndexOfTestPaperCode);
        _item.setTestPaperCode(_tmpTestPaperCode);
        final long _tmpCreateTime;
        // getLong keeps createTime at full width, the same width it was bound with.
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpResults;
        if (_cursor.isNull(_cursorIndexOfResults)) {
          _tmpResults = null;
        } else {
          _tmpResults = _cursor.getString(_cursorIndexOfResults);
        }
        _item.setResults(_tmpResults);
        final int _tmpNormalResultCount;
        _tmpNormalResultCount = _cursor.getInt(_cursorIndexOfNormalResultCount);
        _item.setNormalResultCount(_tmpNormalResultCount);
        final int _tmpExceptionCount;
        _tmpExceptionCount = _cursor.getInt(_cursorIndexOfExceptionCount);
        _item.setExceptionCount(_tmpExceptionCount);
        final String _tmpColors;
        if (_cursor.isNull(_cursorIndexOfColors)) {
          _tmpColors = null;
        } else {
          _tmpColors = _cursor.getString(_cursorIndexOfColors);
        }
        _item.setColors(_tmpColors);
        final String _tmpPositions;
        if (_cursor.isNull(_cursorIndexOfPositions)) {
          _tmpPositions = null;
        } else {
          _tmpPositions = _cursor.getString(_cursorIndexOfPositions);
        }
        _item.setPositions(_tmpPositions);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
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
        final String _tmpItem;
        if (_cursor.isNull(_cursorIndexOfItem)) {
          _tmpItem = null;
        } else {
          _tmpItem = _cursor.getString(_cursorIndexOfItem);
        }
        _item.setItem(_tmpItem);
        final String _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        _item.setSort(_tmpSort);
        // Each row becomes its own new bean. No bean is reused between rows.
        _result.add(_item);
      }
      // The list is returned after the loop, and the finally block still closes the cursor after
      // this return.
      return _result;
    } finally {
      // Closing the cursor frees its database resources. It runs on success and on any exception
      // thrown while mapping.
      _cursor.close();
      // Returns the query object to its pool, so it must not be used after this call.
      _statement.release();
    }
  }

  /**
   * Returns the record whose createTime equals the argument, or null if none does. Without ORDER
   * BY, when several rows share that createTime the query does not fix which one comes first.
   */
  @Override
  public MonitorRecordBean findByCreateTime(final long createTime) {
    // LEFT JOIN keeps records whose testPaperId matches no paper row. In that case p.paperName is
    // NULL. The result carries two columns named paperName: record.* and p.paperName.
    final String _sql = "SELECT record.*, p.paperName FROM monitor_record record LEFT JOIN paper p ON record.testPaperId = p.id WHERE record.createTime = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long argument fills the single placeholder. Example: 1700 matches only rows stored with
    // createTime 1700.
    _statement.bindLong(_argIndex, createTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTestPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperName");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfTestPaperCode = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperCode");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
      final int _cursorIndexOfNormalResultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "normalResultCount");
      final int _cursorIndexOfExceptionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionCount");
      final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
      final int _cursorIndexOfPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "positions");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "paperName");
      final int _cursorIndexOfPaperNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "paperNameEn");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      // A second lookup of the name paperName. Which of the two same-named columns each lookup
      // returns is decided by the cursor, not by this code.
      final int _cursorIndexOfPaperName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "paperName");
      final MonitorRecordBean _result;
      // moveToFirst is false on an empty result, which leads to the null branch below. Only the
      // first row is mapped.
      if (_cursor.moveToFirst()) {
        _result = new MonitorRecordBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpTestPaperName;
        if (_cursor.isNull(_cursorIndexOfTestPaperName)) {
          _tmpTestPaperName = null;
        } else {
          _tmpTestPaperName = _cursor.getString(_cursorIndexOfTestPaperName);
        }
        _result.setTestPaperName(_tmpTestPaperName);
        final int _tmpTestPaperId;
        _tmpTestPaperId = _cursor.getInt(_cursorIndexOfTestPaperId);
        _result.setTestPaperId(_tmpTestPaperId);
        final int _tmpTestPaperCode;
        _tmpTestPaperCode = _cursor.getInt(_cursorIndexOfTestPaperCode);
        _result.setTestPaperCode(_tmpTestPaperCode);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _result.setCreateDate(_tmpCreateDate);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpResults;
        if (_cursor.isNull(_cursorIndexOfResults)) {
          _tmpResults = null;
        } else {
          _tmpResults = _cursor.getString(_cursorIndexOfResults);
        }
        _result.setResults(_tmpResults);
        final int _tmpNormalResultCount;
        _tmpNormalResultCount = _cursor.getInt(_cursorIndexOfNormalResultCount);
        _result.setNormalResultCount(_tmpNormalResultCount);
        final int _tmpExceptionCount;
        _tmpExceptionCount = _cursor.getInt(_cursorIndexOfExceptionCount);
        _result.setExceptionCount(_tmpExceptionCount);
        final String _tmpColors;
        if (_cursor.isNull(_cursorIndexOfColors)) {
          _tmpColors = null;
        } else {
          _tmpColors = _cursor.getString(_cursorIndexOfColors);
        }
        _result.setColors(_tmpColors);
        final String _tmpPositions;
        if (_cursor.isNull(_cursorIndexOfPositions)) {
          _tmpPositions = null;
        } else {
          _tmpPositions = _cursor.getString(_cursorIndexOfPositions);
        }
        _result.setPositions(_tmpPositions);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _result.setUserName(_tmpUserName);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpPaperName;
        if (_cursor.isNull(_cursorIndexOfPaperName)) {
          _tmpPaperName = null;
        } else {
          _tmpPaperName = _cursor.getString(_cursorIndexOfPaperName);
        }
        _result.setPaperName(_tmpPaperName);
        final String _tmpPaperNameEn;
        if (_cursor.isNull(_cursorIndexOfPaperNameEn)) {
          _tmpPaperNameEn = null;
        } else {
          _tmpPaperNameEn = _cursor.getString(_cursorIndexOfPaperNameEn);
        }
        _result.setPaperNameEn(_tmpPaperNameEn);
        final String _tmpItem;
        if (_cursor.isNull(_cursorIndexOfItem)) {
          _tmpItem = null;
        } else {
          _tmpItem = _cursor.getString(_cursorIndexOfItem);
        }
        _result.setItem(_tmpItem);
        final String _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        _result.setSort(_tmpSort);
        final String _tmpPaperName_1;
        if (_cursor.isNull(_cursorIndexOfPaperName_1)) {
          _tmpPaperName_1 = null;
        } else {
          _tmpPaperName_1 = _cursor.getString(_cursorIndexOfPaperName_1);
        }
        // This setPaperName call comes after the earlier one in this block, so its value is the
        // last one given to the bean.
        _result.setPaperName(_tmpPaperName_1);
      } else {
        // No match gives null, not an empty bean, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the newest record by createTime among all listed users, or null. Example: userIds [3,
   * 8] builds IN (?,?), binds 3 and 8, and returns the single latest row of either user. userIds
   * must not be null, because its size is read first.
   */
  @Override
  public MonitorRecordBean findLatestByUserIds(final List<Integer> userIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built at call time, because the number of IN placeholders depends on the list
    // length.
    _stringBuilder.append("SELECT record.*, p.paperName FROM monitor_record record LEFT JOIN paper p ON record.testPaperId = p.id WHERE record.userId IN (");
    final int _inputSize = userIds.size();
    // appendPlaceholders writes one comma-separated question mark per element. A list of 3 gives
    // three placeholders.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // DESC with LIMIT 1 keeps only the largest createTime. When two rows tie on createTime, the
    // query does not say which one is kept.
    _stringBuilder.append(") ORDER BY record.createTime DESC LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // The list elements are the only arguments, so the slot count equals the list size.
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound in list order to placeholders 1, 2 and so on. A null element is bound as
    // NULL, which equals no userId and so matches nothing.
    for (Integer _item : userIds) {
      // The element is unboxed to long only when it is non-null.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex = _argIndex + 1;
    }
    __db.assertNotSuspendingTransaction();
    // The query runs only after every slot is bound, so the argument count and the placeholder
    // count must agree.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTestPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperName");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfTestPaperCode = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperCode");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
      final int _cursorIndexOfNormalResultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "normalResultCount");
      final int _cursorIndexOfExceptionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionCount");
      final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
      final int _cursorIndexOfPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "positions");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "paperName");
      final int _cursorIndexOfPaperNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "paperNameEn");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfPaperName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "paperName");
      final MonitorRecordBean _result;
      // LIMIT 1 means at most one row comes back, and moveToFirst reads it if present.
      if (_cursor.moveToFirst()) {
        _result = new MonitorRecordBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpTestPaperName;
        if (_cursor.isNull(_cursorIndexOfTestPaperName)) {
          _tmpTestPaperName = null;
        } else {
          _tmpTestPaperName = _cursor.getString(_cursorIndexOfTestPaperName);
        }
        _result.setTestPaperName(_tmpTestPaperName);
        final int _tmpTestPaperId;
        _tmpTestPaperId = _cursor.getInt(_cursorIndexOfTestPaperId);
        _result.setTestPaperId(_tmpTestPaperId);
        final int _tmpTestPaperCode;
        _tmpTestPaperCode = _cursor.getInt(_cursorIndexOfTestPaperCode);
        _result.setTestPaperCode(_tmpTestPaperCode);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _result.setCreateDate(_tmpCreateDate);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpResults;
        if (_cursor.isNull(_cursorIndexOfResults)) {
          _tmpResults = null;
        } else {
          _tmpResults = _cursor.getString(_cursorIndexOfResults);
        }
        _result.setResults(_tmpResults);
        final int _tmpNormalResultCount;
        _tmpNormalResultCount = _cursor.getInt(_cursorIndexOfNormalResultCount);
        _result.setNormalResultCount(_tmpNormalResultCount);
        final int _tmpExceptionCount;
        _tmpExceptionCount = _cursor.getInt(_cursorIndexOfExceptionCount);
        _result.setExceptionCount(_tmpExceptionCount);
        final String _tmpColors;
        if (_cursor.isNull(_cursorIndexOfColors)) {
          _tmpColors = null;
        } else {
          _tmpColors = _cursor.getString(_cursorIndexOfColors);
        }
        _result.setColors(_tmpColors);
        final String _tmpPositions;
        if (_cursor.isNull(_cursorIndexOfPositions)) {
          _tmpPositions = null;
        } else {
          _tmpPositions = _cursor.getString(_cursorIndexOfPositions);
        }
        _result.setPositions(_tmpPositions);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _result.setUserName(_tmpUserName);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpPaperName;
        if (_cursor.isNull(_cursorIndexOfPaperName)) {
          _tmpPaperName = null;
        } else {
          _tmpPaperName = _cursor.getString(_cursorIndexOfPaperName);
        }
        _result.setPaperName(_tmpPaperName);
        final String _tmpPaperNameEn;
        if (_cursor.isNull(_cursorIndexOfPaperNameEn)) {
          _tmpPaperNameEn = null;
        } else {
          _tmpPaperNameEn = _cursor.getString(_cursorIndexOfPaperNameEn);
        }
        _result.setPaperNameEn(_tmpPaperNameEn);
        final String _tmpItem;
        if (_cursor.isNull(_cursorIndexOfItem)) {
          _tmpItem = null;
        } else {
          _tmpItem = _cursor.getString(_cursorIndexOfItem);
        }
        _result.setItem(_tmpItem);
        final String _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        _result.setSort(_tmpSort);
        final String _tmpPaperName_1;
        if (_cursor.isNull(_cursorIndexOfPaperName_1)) {
          _tmpPaperName_1 = null;
        } else {
          _tmpPaperName_1 = _cursor.getString(_cursorIndexOfPaperName_1);
        }
        // This is again the last paperName assignment, the value read through the second paperName
        // index.
        _result.setPaperName(_tmpPaperName_1);
      } else {
        // Null when no record belongs to any listed user, including when the list holds only
        // nulls.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Single-user form of findLatestByUserIds. It returns this user's record with the greatest
   * createTime, or null when the user has none.
   */
  @Override
  public MonitorRecordBean findLatestByUserId(final int userId) {
    // Same join and ordering as the list-based version. The only difference is equality on one
    // userId instead of an IN list.
    final String _sql = "SELECT record.*, p.paperName FROM monitor_record record LEFT JOIN paper p ON record.testPaperId = p.id WHERE record.userId = (?)ORDER BY record.createTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int userId is widened to long to fill the one placeholder.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTestPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperName");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfTestPaperCode = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperCode");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
      final int _cursorIndexOfNormalResultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "normalResultCount");
      final int _cursorIndexOfExceptionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionCount");
      final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
      final int _cursorIndexOfPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "positions");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "paperName");
      final int _cursorIndexOfPaperNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "paperNameEn");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfPaperName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "paperName");
      final MonitorRecordBean _result;
      // An empty result, meaning the user has no records, gives null.
      if (_cursor.moveToFirst()) {
        _result = new MonitorRecordBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpTestPaperName;
        if (_cursor.isNull(_cursorIndexOfTestPaperName)) {
          _tmpTestPaperName = null;
        } else {
          _tmpTestPaperName = _cursor.getString(_cursorIndexOfTestPaperName);
        }
        _result.setTestPaperName(_tmpTestPaperName);
        final int _tmpTestPaperId;
        _tmpTestPaperId = _cursor.getInt(_cursorIndexOfTestPaperId);
        _result.setTestPaperId(_tmpTestPaperId);
        final int _tmpTestPaperCode;
        _tmpTestPaperCode = _cursor.getInt(_cursorIndexOfTestPaperCode);
        _result.setTestPaperCode(_tmpTestPaperCode);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _result.setCreateDate(_tmpCreateDate);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpResults;
        if (_cursor.isNull(_cursorIndexOfResults)) {
          _tmpResults = null;
        } else {
          _tmpResults = _cursor.getString(_cursorIndexOfResults);
        }
        _result.setResults(_tmpResults);
        final int _tmpNormalResultCount;
        _tmpNormalResultCount = _cursor.getInt(_cursorIndexOfNormalResultCount);
        _result.setNormalResultCount(_tmpNormalResultCount);
        final int _tmpExceptionCount;
        _tmpExceptionCount = _cursor.getInt(_cursorIndexOfExceptionCount);
        _result.setExceptionCount(_tmpExceptionCount);
        final String _tmpColors;
        if (_cursor.isNull(_cursorIndexOfColors)) {
          _tmpColors = null;
        } else {
          _tmpColors = _cursor.getString(_cursorIndexOfColors);
        }
        _result.setColors(_tmpColors);
        final String _tmpPositions;
        if (_cursor.isNull(_cursorIndexOfPositions)) {
          _tmpPositions = null;
        } else {
          _tmpPositions = _cursor.getString(_cursorIndexOfPositions);
        }
        _result.setPositions(_tmpPositions);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _result.setUserName(_tmpUserName);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpPaperName;
        if (_cursor.isNull(_cursorIndexOfPaperName)) {
          _tmpPaperName = null;
        } else {
          _tmpPaperName = _cursor.getString(_cursorIndexOfPaperName);
        }
        _result.setPaperName(_tmpPaperName);
        final String _tmpPaperNameEn;
        if (_cursor.isNull(_cursorIndexOfPaperNameEn)) {
          _tmpPaperNameEn = null;
        } else {
          _tmpPaperNameEn = _cursor.getString(_cursorIndexOfPaperNameEn);
        }
        _result.setPaperNameEn(_tmpPaperNameEn);
        final String _tmpItem;
        if (_cursor.isNull(_cursorIndexOfItem)) {
          _tmpItem = null;
        } else {
          _tmpItem = _cursor.getString(_cursorIndexOfItem);
        }
        _result.setItem(_tmpItem);
        final String _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        _result.setSort(_tmpSort);
        final String _tmpPaperName_1;
        if (_cursor.isNull(_cursorIndexOfPaperName_1)) {
          _tmpPaperName_1 = null;
        } else {
          _tmpPaperName_1 = _cursor.getString(_cursorIndexOfPaperName_1);
        }
        _result.setPaperName(_tmpPaperName_1);
      } else {
        // Callers get null rather than an exception when nothing matches.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters records with optional criteria and returns them newest id first. Each optional filter
   * uses two placeholders bound to the same value: the first switches the filter off, the second
   * applies it. Example: name null, phone "138", startTime 0, endTime 0, testPaperCode null,
   * userIds [2] returns user 2's records whose phone contains 138, at any time.
   */
  @Override
  public List<MonitorRecordBean> search(final String name, final String phone,
      final long startTime, final long endTime, final Integer testPaperCode,
      final List<Integer> userIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The paper join supplies paperName, as in the other joined reads. The WHERE groups are ANDed,
    // so each active filter narrows the result further.
    _stringBuilder.append("SELECT record.*, p.paperName FROM monitor_record record LEFT JOIN paper p ON record.testPaperId = p.id WHERE(");
    _stringBuilder.append("?");
    // When name is null the first test is true and the group passes. Otherwise LIKE '%' || name ||
    // '%' matches a substring, so "li" matches "Alice". By default SQLite's LIKE ignores case for
    // ASCII letters only.
    _stringBuilder.append(" IS NULL OR record.userName LIKE '%' || ");
    _stringBuilder.append("?");
    // Phone uses the same null-or-substring rule as name. Wildcard characters inside the argument,
    // % and _, keep their LIKE meaning.
    _stringBuilder.append(" || '%') AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" IS NULL OR record.phone LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%') AND (");
    _stringBuilder.append("?");
    // A startTime of 0 or less turns the lower bound off, because 0 <= 0 is true. A startTime of
    // 1000 keeps rows with createTime of 1000 or more, so this bound is inclusive.
    _stringBuilder.append(" <= 0 OR record.createTime >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND (");
    _stringBuilder.append("?");
    // endTime works the same way: 0 or less means no upper bound, and a positive value keeps
    // createTime of that value or less, inclusive.
    _stringBuilder.append(" <= 0 OR record.createTime <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND (");
    _stringBuilder.append("?");
    // A null testPaperCode lets every code through. Any other value requires exact equality.
    _stringBuilder.append(" IS NULL OR record.testPaperCode = ");
    _stringBuilder.append("?");
    // The userId filter has no off switch. Only records of the listed users can match, and an
    // empty list writes no placeholders at all.
    _stringBuilder.append(") AND record.userId IN (");
    // userIds must not be null, because its size is read here before any binding.
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Orders by id, not by createTime, with the highest id first.
    _stringBuilder.append(") ORDER BY record.id DESC");
    final String _sql = _stringBuilder.toString();
    // Ten fixed placeholders come before the list. Example: three userIds give 13 slots, with the
    // users in slots 11 to 13.
    final int _argCount = 10 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Slots 1 and 2 both take name. A null goes to both, which makes the IS NULL test true.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The index is set to each fixed slot explicitly, so the order of these blocks must follow the
    // placeholder order in the SQL.
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    _argIndex = 4;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    _argIndex = 5;
    // startTime fills slots 5 and 6: the off-switch test and the lower bound.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 6;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 7;
    // endTime fills slots 7 and 8 the same way.
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 8;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 9;
    // The Integer is null-checked before unboxing. Binding a null as NULL is what makes the IS
    // NULL test switch the filter off.
    if (testPaperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, testPaperCode);
    }
    _argIndex = 10;
    if (testPaperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, testPaperCode);
    }
    // The user list starts right after the ten fixed slots and advances one slot per element.
    _argIndex = 11;
    // A null element binds NULL and matches no row, as in findLatestByUserIds.
    for (Integer _item : userIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex = _argIndex + 1;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTestPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperName");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfTestPaperCode = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperCode");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
      final int _cursorIndexOfNormalResultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "normalResultCount");
      final int _cursorIndexOfExceptionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionCount");
      final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
      final int _cursorIndexOfPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "positions");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "paperName");
      final int _cursorIndexOfPaperNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "paperNameEn");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfPaperName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "paperName");
      // One bean per matching row, in the query's id-descending order. No match gives an empty
      // list.
      final List<MonitorRecordBean> _result = new ArrayList<MonitorRecordBean>(_cursor.getCount());
      // The loop variable is named _item_1 because _item is already used as the userId loop
      // variable above.
      while(_cursor.moveToNext()) {
        final MonitorRecordBean _item_1;
        _item_1 = new MonitorRecordBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item_1.setUserId(_tmpUserId);
        final String _tmpTestPaperName;
        if (_cursor.isNull(_cursorIndexOfTestPaperName)) {
          _tmpTestPaperName = null;
        } else {
          _tmpTestPaperName = _cursor.getString(_cursorIndexOfTestPaperName);
        }
        _item_1.setTestPaperName(_tmpTestPaperName);
        final int _tmpTestPaperId;
        _tmpTestPaperId = _cursor.getInt(_cursorIndexOfTestPaperId);
        _item_1.setTestPaperId(_tmpTestPaperId);
        final int _tmpTestPaperCode;
        _tmpTestPaperCode = _cursor.getInt(_cursorIndexOfTestPaperCode);
        _item_1.setTestPaperCode(_tmpTestPaperCode);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item_1.setCreateTime(_tmpCreateTime);
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _item_1.setCreateDate(_tmpCreateDate);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item_1.setImage(_tmpImage);
        final String _tmpResults;
        if (_cursor.isNull(_cursorIndexOfResults)) {
          _tmpResults = null;
        } else {
          _tmpResults = _cursor.getString(_cursorIndexOfResults);
        }
        _item_1.setResults(_tmpResults);
        final int _tmpNormalResultCount;
        _tmpNormalResultCount = _cursor.getInt(_cursorIndexOfNormalResultCount);
        _item_1.setNormalResultCount(_tmpNormalResultCount);
        final int _tmpExceptionCount;
        _tmpExceptionCount = _cursor.getInt(_cursorIndexOfExceptionCount);
        _item_1.setExceptionCount(_tmpExceptionCount);
        final String _tmpColors;
        if (_cursor.isNull(_cursorIndexOfColors)) {
          _tmpColors = null;
        } else {
          _tmpColors = _cursor.getString(_cursorIndexOfColors);
        }
        _item_1.setColors(_tmpColors);
        final String _tmpPositions;
        if (_cursor.isNull(_cursorIndexOfPositions)) {
          _tmpPositions = null;
        } else {
          _tmpPositions = _cursor.getString(_cursorIndexOfPositions);
        }
        _item_1.setPositions(_tmpPositions);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item_1.setUserName(_tmpUserName);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item_1.setPhone(_tmpPhone);
        final String _tmpPaperName;
        if (_cursor.isNull(_cursorIndexOfPaperName)) {
          _tmpPaperName = null;
        } else {
          _tmpPaperName = _cursor.getString(_cursorIndexOfPaperName);
        }
        _item_1.setPaperName(_tmpPaperName);
        final String _tmpPaperNameEn;
        if (_cursor.isNull(_cursorIndexOfPaperNameEn)) {
          _tmpPaperNameEn = null;
        } else {
          _tmpPaperNameEn = _cursor.getString(_cursorIndexOfPaperNameEn);
        }
        _item_1.setPaperNameEn(_tmpPaperNameEn);
        final String _tmpItem;
        if (_cursor.isNull(_cursorIndexOfItem)) {
          _tmpItem = null;
        } else {
          _tmpItem = _cursor.getString(_cursorIndexOfItem);
        }
        _item_1.setItem(_tmpItem);
        final String _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        _item_1.setSort(_tmpSort);
        final String _tmpPaperName_1;
        if (_cursor.isNull(_cursorIndexOfPaperName_1)) {
          _tmpPaperName_1 = null;
        } else {
          _tmpPaperName_1 = _cursor.getString(_cursorIndexOfPaperName_1);
        }
        // As in the single-row reads, this paperName value is set last on each bean.
        _item_1.setPaperName(_tmpPaperName_1);
        _result.add(_item_1);
      }
      // Returned after the loop, and the finally block still runs to close the cursor and release
      // the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists one user's records strictly inside the time range, highest id first. Both bounds are
   * exclusive: with startTime 100 and endTime 200, createTime 150 matches but 100 and 200 do not.
   * Unlike search, a bound of 0 is not an off switch; startTime 0 just means createTime > 0.
   */
  @Override
  public List<MonitorRecordBean> findByUserAndTimeRange(final int userId, final long startTime,
      final long endTime) {
    // The join supplies paperName. Three placeholders are used: user, lower bound, upper bound.
    final String _sql = "SELECT record.*, p.paperName FROM monitor_record record LEFT JOIN paper p ON record.testPaperId = p.id  WHERE record.userId = (?) AND record.createTime > ? AND record.createTime < ? ORDER BY record.id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Slots 1 to 3 take userId, startTime and endTime, in the order they appear in the SQL.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTestPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperName");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfTestPaperCode = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperCode");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
      final int _cursorIndexOfNormalResultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "normalResultCount");
      final int _cursorIndexOfExceptionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionCount");
      final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
      final int _cursorIndexOfPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "positions");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "paperName");
      final int _cursorIndexOfPaperNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "paperNameEn");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfPaperName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "paperName");
      // An empty list is returned when the user has no records in the range, or when startTime is
      // not below endTime.
      final List<MonitorRecordBean> _result = new ArrayList<MonitorRecordBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MonitorRecordBean _item;
        _item = new MonitorRecordBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpTestPaperName;
        if (_cursor.isNull(_cursorIndexOfTestPaperName)) {
          _tmpTestPaperName = null;
        } else {
          _tmpTestPaperName = _cursor.getString(_cursorIndexOfTestPaperName);
        }
        _item.setTestPaperName(_tmpTestPaperName);
        final int _tmpTestPaperId;
        _tmpTestPaperId = _cursor.getInt(_cursorIndexOfTestPaperId);
        _item.setTestPaperId(_tmpTestPaperId);
        final int _tmpTestPaperCode;
        _tmpTestPaperCode = _cursor.getInt(_cursorIndexOfTestPaperCode);
        _item.setTestPaperCode(_tmpTestPaperCode);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpResults;
        if (_cursor.isNull(_cursorIndexOfResults)) {
          _tmpResults = null;
        } else {
          _tmpResults = _cursor.getString(_cursorIndexOfResults);
        }
        _item.setResults(_tmpResults);
        final int _tmpNormalResultCount;
        _tmpNormalResultCount = _cursor.getInt(_cursorIndexOfNormalResultCount);
        _item.setNormalResultCount(_tmpNormalResultCount);
        final int _tmpExceptionCount;
        _tmpExceptionCount = _cursor.getInt(_cursorIndexOfExceptionCount);
        _item.setExceptionCount(_tmpExceptionCount);
        final String _tmpColors;
        if (_cursor.isNull(_cursorIndexOfColors)) {
          _tmpColors = null;
        } else {
          _tmpColors = _cursor.getString(_cursorIndexOfColors);
        }
        _item.setColors(_tmpColors);
        final String _tmpPositions;
        if (_cursor.isNull(_cursorIndexOfPositions)) {
          _tmpPositions = null;
        } else {
          _tmpPositions = _cursor.getString(_cursorIndexOfPositions);
        }
        _item.setPositions(_tmpPositions);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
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
        final String _tmpItem;
        if (_cursor.isNull(_cursorIndexOfItem)) {
          _tmpItem = null;
        } else {
          _tmpItem = _cursor.getString(_cursorIndexOfItem);
        }
        _item.setItem(_tmpItem);
        final String _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        _item.setSort(_tmpSort);
        final String _tmpPaperName_1;
        if (_cursor.isNull(_cursorIndexOfPaperName_1)) {
          _tmpPaperName_1 = null;
        } else {
          _tmpPaperName_1 = _cursor.getString(_cursorIndexOfPaperName_1);
        }
        _item.setPaperName(_tmpPaperName_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as findByUserAndTimeRange plus an exact testPaperCode match. The code is a primitive int,
   * so this filter cannot be switched off. Example: userId 2, range 100 to 200, code 5 keeps only
   * user 2's code-5 records with createTime strictly between 100 and 200.
   */
  @Override
  public List<MonitorRecordBean> findByUserAndTimeRangeAndCode(final int userId,
      final long startTime, final long endTime, final int testPaperCode) {
    // Four placeholders, and the time bounds stay exclusive as in the method without a code.
    final String _sql = "SELECT record.*, p.paperName FROM monitor_record record LEFT JOIN paper p ON record.testPaperId = p.id  WHERE record.userId = (?) AND record.createTime > ? AND record.createTime < ? AND record.testPaperCode = ? ORDER BY record.id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 4;
    // testPaperCode fills the fourth slot, matching its place after the two time bounds.
    _statement.bindLong(_argIndex, testPaperCode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTestPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperName");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfTestPaperCode = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperCode");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
      final int _cursorIndexOfNormalResultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "normalResultCount");
      final int _cursorIndexOfExceptionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionCount");
      final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
      final int _cursorIndexOfPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "positions");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "paperName");
      final int _cursorIndexOfPaperNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "paperNameEn");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfPaperName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "paperName");
      final List<MonitorRecordBean> _result = new ArrayList<MonitorRecordBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MonitorRecordBean _item;
        _item = new MonitorRecordBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpTestPaperName;
        if (_cursor.isNull(_cursorIndexOfTestPaperName)) {
          _tmpTestPaperName = null;
        } else {
          _tmpTestPaperName = _cursor.getString(_cursorIndexOfTestPaperName);
        }
        _item.setTestPaperName(_tmpTestPaperName);
        final int _tmpTestPaperId;
        _tmpTestPaperId = _cursor.getInt(_cursorIndexOfTestPaperId);
        _item.setTestPaperId(_tmpTestPaperId);
        final int _tmpTestPaperCode;
        _tmpTestPaperCode = _cursor.getInt(_cursorIndexOfTestPaperCode);
        _item.setTestPaperCode(_tmpTestPaperCode);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpResults;
        if (_cursor.isNull(_cursorIndexOfResults)) {
          _tmpResults = null;
        } else {
          _tmpResults = _cursor.getString(_cursorIndexOfResults);
        }
        _item.setResults(_tmpResults);
        final int _tmpNormalResultCount;
        _tmpNormalResultCount = _cursor.getInt(_cursorIndexOfNormalResultCount);
        _item.setNormalResultCount(_tmpNormalResultCount);
        final int _tmpExceptionCount;
        _tmpExceptionCount = _cursor.getInt(_cursorIndexOfExceptionCount);
        _item.setExceptionCount(_tmpExceptionCount);
        final String _tmpColors;
        if (_cursor.isNull(_cursorIndexOfColors)) {
          _tmpColors = null;
        } else {
          _tmpColors = _cursor.getString(_cursorIndexOfColors);
        }
        _item.setColors(_tmpColors);
        final String _tmpPositions;
        if (_cursor.isNull(_cursorIndexOfPositions)) {
          _tmpPositions = null;
        } else {
          _tmpPositions = _cursor.getString(_cursorIndexOfPositions);
        }
        _item.setPositions(_tmpPositions);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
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
        final String _tmpItem;
        if (_cursor.isNull(_cursorIndexOfItem)) {
          _tmpItem = null;
        } else {
          _tmpItem = _cursor.getString(_cursorIndexOfItem);
        }
        _item.setItem(_tmpItem);
        final String _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        _item.setSort(_tmpSort);
        final String _tmpPaperName_1;
        if (_cursor.isNull(_cursorIndexOfPaperName_1)) {
          _tmpPaperName_1 = null;
        } else {
          _tmpPaperName_1 = _cursor.getString(_cursorIndexOfPaperName_1);
        }
        _item.setPaperName(_tmpPaperName_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the record with the greatest createTime across all users, or null on an empty table.
   */
  @Override
  public MonitorRecordBean findLatest() {
    // Takes no arguments. Ordering plus LIMIT 1 picks the single newest row, and ties on
    // createTime are not settled by the query.
    final String _sql = "SELECT record.*, p.paperName FROM monitor_record record LEFT JOIN paper p ON record.testPaperId = p.id ORDER BY record.createTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTestPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperName");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfTestPaperCode = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperCode");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
      final int _cursorIndexOfNormalResultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "normalResultCount");
      final int _cursorIndexOfExceptionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionCount");
      final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
      final int _cursorIndexOfPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "positions");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "paperName");
      final int _cursorIndexOfPaperNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "paperNameEn");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfPaperName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "paperName");
      final MonitorRecordBean _result;
      // An empty table gives null through the else branch.
      if (_cursor.moveToFirst()) {
        _result = new MonitorRecordBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpTestPaperName;
        if (_cursor.isNull(_cursorIndexOfTestPaperName)) {
          _tmpTestPaperName = null;
        } else {
          _tmpTestPaperName = _cursor.getString(_cursorIndexOfTestPaperName);
        }
        _result.setTestPaperName(_tmpTestPaperName);
        final int _tmpTestPaperId;
        _tmpTestPaperId = _cursor.getInt(_cursorIndexOfTestPaperId);
        _result.setTestPaperId(_tmpTestPaperId);
        final int _tmpTestPaperCode;
        _tmpTestPaperCode = _cursor.getInt(_cursorIndexOfTestPaperCode);
        _result.setTestPaperCode(_tmpTestPaperCode);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _result.setCreateDate(_tmpCreateDate);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpResults;
        if (_cursor.isNull(_cursorIndexOfResults)) {
          _tmpResults = null;
        } else {
          _tmpResults = _cursor.getString(_cursorIndexOfResults);
        }
        _result.setResults(_tmpResults);
        final int _tmpNormalResultCount;
        _tmpNormalResultCount = _cursor.getInt(_cursorIndexOfNormalResultCount);
        _result.setNormalResultCount(_tmpNormalResultCount);
        final int _tmpExceptionCount;
        _tmpExceptionCount = _cursor.getInt(_cursorIndexOfExceptionCount);
        _result.setExceptionCount(_tmpExceptionCount);
        final String _tmpColors;
        if (_cursor.isNull(_cursorIndexOfColors)) {
          _tmpColors = null;
        } else {
          _tmpColors = _cursor.getString(_cursorIndexOfColors);
        }
        _result.setColors(_tmpColors);
        final String _tmpPositions;
        if (_cursor.isNull(_cursorIndexOfPositions)) {
          _tmpPositions = null;
        } else {
          _tmpPositions = _cursor.getString(_cursorIndexOfPositions);
        }
        _result.setPositions(_tmpPositions);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _result.setUserName(_tmpUserName);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpPaperName;
        if (_cursor.isNull(_cursorIndexOfPaperName)) {
          _tmpPaperName = null;
        } else {
          _tmpPaperName = _cursor.getString(_cursorIndexOfPaperName);
        }
        _result.setPaperName(_tmpPaperName);
        final String _tmpPaperNameEn;
        if (_cursor.isNull(_cursorIndexOfPaperNameEn)) {
          _tmpPaperNameEn = null;
        } else {
          _tmpPaperNameEn = _cursor.getString(_cursorIndexOfPaperNameEn);
        }
        _result.setPaperNameEn(_tmpPaperNameEn);
        final String _tmpItem;
        if (_cursor.isNull(_cursorIndexOfItem)) {
          _tmpItem = null;
        } else {
          _tmpItem = _cursor.getString(_cursorIndexOfItem);
        }
        _result.setItem(_tmpItem);
        final String _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        _result.setSort(_tmpSort);
        final String _tmpPaperName_1;
        if (_cursor.isNull(_cursorIndexOfPaperName_1)) {
          _tmpPaperName_1 = null;
        } else {
          _tmpPaperName_1 = _cursor.getString(_cursorIndexOfPaperName_1);
        }
        _result.setPaperName(_tmpPaperName_1);
      } else {
        // Null here means monitor_record has no rows at all.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like findAll but ordered with the highest id first. It also skips the paper join, so paperName
   * comes only from the record's own column and no second paperName lookup is made.
   */
  @Override
  public List<MonitorRecordBean> findAllSortedById() {
    // The table alias is only used in the select list and ORDER BY. No other table is read.
    final String _sql = "SELECT record.* FROM monitor_record record ORDER BY record.id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTestPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperName");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfTestPaperCode = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperCode");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
      final int _cursorIndexOfNormalResultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "normalResultCount");
      final int _cursorIndexOfExceptionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionCount");
      final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
      final int _cursorIndexOfPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "positions");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "paperName");
      final int _cursorIndexOfPaperNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "paperNameEn");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      // One bean per row, in id-descending order. An empty table gives an empty list.
      final List<MonitorRecordBean> _result = new ArrayList<MonitorRecordBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MonitorRecordBean _item;
        _item = new MonitorRecordBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpTestPaperName;
        if (_cursor.isNull(_cursorIndexOfTestPaperName)) {
          _tmpTestPaperName = null;
        } else {
          _tmpTestPaperName = _cursor.getString(_cursorIndexOfTestPaperName);
        }
        _item.setTestPaperName(_tmpTestPaperName);
        final int _tmpTestPaperId;
        _tmpTestPaperId = _cursor.getInt(_cursorIndexOfTestPaperId);
        _item.setTestPaperId(_tmpTestPaperId);
        final int _tmpTestPaperCode;
        _tmpTestPaperCode = _cursor.getInt(_cursorIndexOfTestPaperCode);
        _item.setTestPaperCode(_tmpTestPaperCode);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpResults;
        if (_cursor.isNull(_cursorIndexOfResults)) {
          _tmpResults = null;
        } else {
          _tmpResults = _cursor.getString(_cursorIndexOfResults);
        }
        _item.setResults(_tmpResults);
        final int _tmpNormalResultCount;
        _tmpNormalResultCount = _cursor.getInt(_cursorIndexOfNormalResultCount);
        _item.setNormalResultCount(_tmpNormalResultCount);
        final int _tmpExceptionCount;
        _tmpExceptionCount = _cursor.getInt(_cursorIndexOfExceptionCount);
        _item.setExceptionCount(_tmpExceptionCount);
        final String _tmpColors;
        if (_cursor.isNull(_cursorIndexOfColors)) {
          _tmpColors = null;
        } else {
          _tmpColors = _cursor.getString(_cursorIndexOfColors);
        }
        _item.setColors(_tmpColors);
        final String _tmpPositions;
        if (_cursor.isNull(_cursorIndexOfPositions)) {
          _tmpPositions = null;
        } else {
          _tmpPositions = _cursor.getString(_cursorIndexOfPositions);
        }
        _item.setPositions(_tmpPositions);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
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
        final String _tmpItem;
        if (_cursor.isNull(_cursorIndexOfItem)) {
          _tmpItem = null;
        } else {
          _tmpItem = _cursor.getString(_cursorIndexOfItem);
        }
        _item.setItem(_tmpItem);
        final String _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        _item.setSort(_tmpSort);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that no type-converter classes are needed. Every column is read and written as an int,
   * a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
