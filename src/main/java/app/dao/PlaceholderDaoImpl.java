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

import com.valmelia.module.urine.room.bean.VersionBean;

import java.util.Collections;
import java.util.List;

/**
 * Maps PlaceholderDao onto the version table, which keeps the version of the paper data.
 */
public final class PlaceholderDaoImpl implements PlaceholderDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<VersionBean> __insertionAdapterOfVersionBean;

  public final EntityDeletionOrUpdateAdapter<VersionBean> __deletionAdapterOfVersionBean;

  public final EntityDeletionOrUpdateAdapter<VersionBean> __updateAdapterOfVersionBean;

  public PlaceholderDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVersionBean = new EntityInsertionAdapter<VersionBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `version` (`id`,`version`,`time`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VersionBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersion());
        stmt.bindLong(3, value.getTime());
      }
    };
    this.__deletionAdapterOfVersionBean = new EntityDeletionOrUpdateAdapter<VersionBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `version` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VersionBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfVersionBean = new EntityDeletionOrUpdateAdapter<VersionBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `version` SET `id` = ?,`version` = ?,`time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VersionBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersion());
        stmt.bindLong(3, value.getTime());
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void insert(final VersionBean... versionBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVersionBean.insert(versionBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public VersionBean getVersion() {
    final String _sql = "SELECT * FROM version ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final VersionBean _result;
      if(_cursor.moveToFirst()) {
        _result = new VersionBean();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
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
  public void update(final VersionBean... versionBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVersionBean.handleMultiple(versionBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VersionBean... versionBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVersionBean.handleMultiple(versionBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
