/*
 * Implements PaperDao on a RoomDatabase by binding each PaperBean field to SQL parameters and
 * reading cursor columns back into new beans. The constructor builds three entity adapters and one
 * shared delete statement, and every call reuses them. Each write runs inside its own transaction,
 * which is committed only if the statement finishes. Each read acquires a pooled query and maps
 * rows, then closes the cursor and releases the query in a finally block. Every method first
 * asserts that it is not inside a suspending transaction.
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

import com.valmelia.module.urine.room.bean.PaperBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PaperDaoImpl implements PaperDao {
  /**
   * Database that every statement and transaction of this DAO runs against.
   */
  public final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and binds one bean per row; insert uses it.
   */
  public final EntityInsertionAdapter<PaperBean> __insertionAdapterOfPaperBean;

  /**
   * Deletes rows by primary key, reading only the bean's id.
   */
  public final EntityDeletionOrUpdateAdapter<PaperBean> __deletionAdapterOfPaperBean;

  /**
   * Rewrites all eight columns of the row whose id equals the bean's id.
   */
  public final EntityDeletionOrUpdateAdapter<PaperBean> __updateAdapterOfPaperBean;

  /**
   * Reusable DELETE FROM paper statement. Each acquire must be paired with a release so that the
   * next deleteAll can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * All adapters and the shared statement are created here, before any call, and are bound to the
   * same database.
   */
  public PaperDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaperBean = new EntityInsertionAdapter<PaperBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the table assigns a fresh id. A bean with id
        // 0 is added as a new row, while a bean with id 7 replaces any existing row 7 instead of
        // failing.
        return "INSERT OR REPLACE INTO `paper` (`id`,`paperType`,`sort`,`paperName`,`paperNameEn`,`image`,`item`,`state`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaperBean value) {
        // Parameter positions follow the column list, from 1 for id through 8 for state.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPaperType());
        // Each text column binds SQL NULL when its getter returns null, so a Java null is stored
        // as NULL.
        if (value.getSort() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSort());
        }
        if (value.getPaperName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPaperName());
        }
        if (value.getPaperNameEn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPaperNameEn());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getItem() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItem());
        }
        stmt.bindLong(8, value.getState());
      }
    };
    this.__deletionAdapterOfPaperBean = new EntityDeletionOrUpdateAdapter<PaperBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `paper` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaperBean value) {
        // Only the id matters. A bean whose id matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPaperBean = new EntityDeletionOrUpdateAdapter<PaperBean>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation stops the statement and throws. The
        // surrounding transaction in update then rolls back every bean in the batch.
        return "UPDATE OR ABORT `paper` SET `id` = ?,`paperType` = ?,`sort` = ?,`paperName` = ?,`paperNameEn` = ?,`image` = ?,`item` = ?,`state` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaperBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPaperType());
        if (value.getSort() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSort());
        }
        if (value.getPaperName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPaperName());
        }
        if (value.getPaperNameEn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPaperNameEn());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getItem() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItem());
        }
        stmt.bindLong(8, value.getState());
        // The ninth parameter is the WHERE key. Because SET id uses the same value, this update
        // never changes a row's id.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM paper";
        return _query;
      }
    };
  }

  /**
   * Reports no extra classes that this DAO depends on; the returned list is empty and cannot be
   * modified.
   */
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }

  @Override
  public PaperBean findById(final int id) {
    final String _sql = "SELECT * FROM paper WHERE id = (?)";
    // Takes a pooled query with room for one argument; the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Rejects a call made from inside a suspending transaction before touching the database.
    __db.assertNotSuspendingTransaction();
    // false and null mean the cursor is used as returned and no cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per call. A missing column throws
      // IllegalArgumentException instead of yielding -1, so the table must carry all eight
      // columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaperType = CursorUtil.getColumnIndexOrThrow(_cursor, "paperType");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "paperName");
      final int _cursorIndexOfPaperNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "paperNameEn");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final PaperBean _result;
      // Only the first row is mapped. With several matching rows the rest are ignored, and with
      // none the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new PaperBean();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setPaperType(_cursor.getInt(_cursorIndexOfPaperType));
        final String _tmpSort;
        // Nullable text columns are checked with isNull so that SQL NULL stays a Java null.
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        _result.setSort(_tmpSort);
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
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpItem;
        if (_cursor.isNull(_cursorIndexOfItem)) {
          _tmpItem = null;
        } else {
          _tmpItem = _cursor.getString(_cursorIndexOfItem);
        }
        _result.setItem(_tmpItem);
        _result.setState(_cursor.getInt(_cursorIndexOfState));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PaperBean findByPaperType(final int paperType) {
    final String _sql = "SELECT * FROM paper WHERE paperType = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, paperType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaperType = CursorUtil.getColumnIndexOrThrow(_cursor, "paperType");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "paperName");
      final int _cursorIndexOfPaperNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "paperNameEn");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final PaperBean _result;
      if(_cursor.moveToFirst()) {
        _result = new PaperBean();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setPaperType(_cursor.getInt(_cursorIndexOfPaperType));
        final String _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        _result.setSort(_tmpSort);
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
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpItem;
        if (_cursor.isNull(_cursorIndexOfItem)) {
          _tmpItem = null;
        } else {
          _tmpItem = _cursor.getString(_cursorIndexOfItem);
        }
        _result.setItem(_tmpItem);
        _result.setState(_cursor.getInt(_cursorIndexOfState));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement, which must be released after the transaction ends, as the
    // finally block does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marks success only if the delete ran. If the delete threw, endTransaction rolls the
      // transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(final PaperBean... paperBeans) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole array. If the third of three beans fails, the first two are
    // rolled back as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaperBean.insert(paperBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PaperBean findByPaperName(final String paperName) {
    final String _sql = "SELECT * FROM paper WHERE paperName = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and paperName = NULL is never true. A null argument therefore
    // always returns null, even when some rows have no name.
    if (paperName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaperType = CursorUtil.getColumnIndexOrThrow(_cursor, "paperType");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "paperName");
      final int _cursorIndexOfPaperNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "paperNameEn");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final PaperBean _result;
      if(_cursor.moveToFirst()) {
        _result = new PaperBean();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setPaperType(_cursor.getInt(_cursorIndexOfPaperType));
        final String _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        _result.setSort(_tmpSort);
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
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpItem;
        if (_cursor.isNull(_cursorIndexOfItem)) {
          _tmpItem = null;
        } else {
          _tmpItem = _cursor.getString(_cursorIndexOfItem);
        }
        _result.setItem(_tmpItem);
        _result.setState(_cursor.getInt(_cursorIndexOfState));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PaperBean> findAll() {
    final String _sql = "SELECT * FROM paper";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query takes no arguments, so the pooled query is acquired with zero slots.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaperType = CursorUtil.getColumnIndexOrThrow(_cursor, "paperType");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "paperName");
      final int _cursorIndexOfPaperNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "paperNameEn");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      // The list is presized to the row count. An empty table gives an empty list, never null.
      final List<PaperBean> _result = new ArrayList<PaperBean>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once.
      while(_cursor.moveToNext()) {
        final PaperBean _item;
        _item = new PaperBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setPaperType(_cursor.getInt(_cursorIndexOfPaperType));
        final String _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        _item.setSort(_tmpSort);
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
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpItem;
        if (_cursor.isNull(_cursorIndexOfItem)) {
          _tmpItem = null;
        } else {
          _tmpItem = _cursor.getString(_cursorIndexOfItem);
        }
        _item.setItem(_tmpItem);
        _item.setState(_cursor.getInt(_cursorIndexOfState));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final PaperBean... paperBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each bean by id in turn, all within this one transaction.
      __deletionAdapterOfPaperBean.handleMultiple(paperBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PaperBean... paperBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each bean updates the row with its own id. A bean with no matching row changes nothing,
      // and the others still apply.
      __updateAdapterOfPaperBean.handleMultiple(paperBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
