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

import com.valmelia.module.urine.room.bean.MonitorBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps MonitorDao onto the monitor table. Column names, their order in each SQL string and the bind
 * indexes must stay in step.
 */
public final class MonitorDaoImpl implements MonitorDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MonitorBean> __insertionAdapterOfMonitorBean;

  public final EntityDeletionOrUpdateAdapter<MonitorBean> __deletionAdapterOfMonitorBean;

  public final EntityDeletionOrUpdateAdapter<MonitorBean> __updateAdapterOfMonitorBean;

  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MonitorDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMonitorBean = new EntityInsertionAdapter<MonitorBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `monitor` (`id`,`userId`,`userName`,`phone`,`testPaperId`,`testPaperName`,`exceptionNumb`,`color`,`positionValues`,`result`,`image`,`createTime`,`createDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MonitorBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        stmt.bindLong(5, value.getTestPaperId());
        if (value.getTestPaperName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTestPaperName());
        }
        stmt.bindLong(7, value.getExceptionNumb());
        if (value.getColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColor());
        }
        if (value.getPositionValues() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPositionValues());
        }
        if (value.getResult() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getResult());
        }
        if (value.getImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImage());
        }
        stmt.bindLong(12, value.getCreateTime());
        if (value.getCreateDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreateDate());
        }
      }
    };
    this.__deletionAdapterOfMonitorBean = new EntityDeletionOrUpdateAdapter<MonitorBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `monitor` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MonitorBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMonitorBean = new EntityDeletionOrUpdateAdapter<MonitorBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `monitor` SET `id` = ?,`userId` = ?,`userName` = ?,`phone` = ?,`testPaperId` = ?,`testPaperName` = ?,`exceptionNumb` = ?,`color` = ?,`positionValues` = ?,`result` = ?,`image` = ?,`createTime` = ?,`createDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MonitorBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        stmt.bindLong(5, value.getTestPaperId());
        if (value.getTestPaperName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTestPaperName());
        }
        stmt.bindLong(7, value.getExceptionNumb());
        if (value.getColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColor());
        }
        if (value.getPositionValues() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPositionValues());
        }
        if (value.getResult() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getResult());
        }
        if (value.getImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImage());
        }
        stmt.bindLong(12, value.getCreateTime());
        if (value.getCreateDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreateDate());
        }
        stmt.bindLong(14, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM monitor WHERE id = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM monitor WHERE userId = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM monitor";
        return _query;
      }
    };
  }

  @Override
  public List<MonitorBean> getAll() {
    final String _sql = "SELECT * FROM monitor ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfTestPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperName");
      final int _cursorIndexOfExceptionNumb = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionNumb");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPositionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "positionValues");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final List<MonitorBean> _result = new ArrayList<MonitorBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MonitorBean _item;
        _item = new MonitorBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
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
        _item.setTestPaperId(_cursor.getInt(_cursorIndexOfTestPaperId));
        final String _tmpTestPaperName;
        if (_cursor.isNull(_cursorIndexOfTestPaperName)) {
          _tmpTestPaperName = null;
        } else {
          _tmpTestPaperName = _cursor.getString(_cursorIndexOfTestPaperName);
        }
        _item.setTestPaperName(_tmpTestPaperName);
        _item.setExceptionNumb(_cursor.getInt(_cursorIndexOfExceptionNumb));
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final String _tmpPositionValues;
        if (_cursor.isNull(_cursorIndexOfPositionValues)) {
          _tmpPositionValues = null;
        } else {
          _tmpPositionValues = _cursor.getString(_cursorIndexOfPositionValues);
        }
        _item.setPositionValues(_tmpPositionValues);
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        _item.setResult(_tmpResult);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(_tmpCreateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MonitorBean getByCreateTime(final long createTime) {
    final String _sql = "SELECT * FROM monitor WHERE createTime = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, createTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfTestPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperName");
      final int _cursorIndexOfExceptionNumb = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionNumb");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPositionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "positionValues");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final MonitorBean _result;
      if(_cursor.moveToFirst()) {
        _result = new MonitorBean();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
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
        _result.setTestPaperId(_cursor.getInt(_cursorIndexOfTestPaperId));
        final String _tmpTestPaperName;
        if (_cursor.isNull(_cursorIndexOfTestPaperName)) {
          _tmpTestPaperName = null;
        } else {
          _tmpTestPaperName = _cursor.getString(_cursorIndexOfTestPaperName);
        }
        _result.setTestPaperName(_tmpTestPaperName);
        _result.setExceptionNumb(_cursor.getInt(_cursorIndexOfExceptionNumb));
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _result.setColor(_tmpColor);
        final String _tmpPositionValues;
        if (_cursor.isNull(_cursorIndexOfPositionValues)) {
          _tmpPositionValues = null;
        } else {
          _tmpPositionValues = _cursor.getString(_cursorIndexOfPositionValues);
        }
        _result.setPositionValues(_tmpPositionValues);
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        _result.setResult(_tmpResult);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _result.setCreateDate(_tmpCreateDate);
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
  public MonitorBean getByUserId(final int userId) {
    final String _sql = "SELECT * FROM monitor WHERE userId = (?) ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfTestPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperName");
      final int _cursorIndexOfExceptionNumb = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionNumb");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPositionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "positionValues");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final MonitorBean _result;
      if(_cursor.moveToFirst()) {
        _result = new MonitorBean();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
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
        _result.setTestPaperId(_cursor.getInt(_cursorIndexOfTestPaperId));
        final String _tmpTestPaperName;
        if (_cursor.isNull(_cursorIndexOfTestPaperName)) {
          _tmpTestPaperName = null;
        } else {
          _tmpTestPaperName = _cursor.getString(_cursorIndexOfTestPaperName);
        }
        _result.setTestPaperName(_tmpTestPaperName);
        _result.setExceptionNumb(_cursor.getInt(_cursorIndexOfExceptionNumb));
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _result.setColor(_tmpColor);
        final String _tmpPositionValues;
        if (_cursor.isNull(_cursorIndexOfPositionValues)) {
          _tmpPositionValues = null;
        } else {
          _tmpPositionValues = _cursor.getString(_cursorIndexOfPositionValues);
        }
        _result.setPositionValues(_tmpPositionValues);
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        _result.setResult(_tmpResult);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _result.setCreateDate(_tmpCreateDate);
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
  public List<MonitorBean> listByUserId(final int userId) {
    final String _sql = "SELECT * FROM monitor WHERE userId = (?) ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfTestPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperName");
      final int _cursorIndexOfExceptionNumb = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionNumb");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPositionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "positionValues");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final List<MonitorBean> _result = new ArrayList<MonitorBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MonitorBean _item;
        _item = new MonitorBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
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
        _item.setTestPaperId(_cursor.getInt(_cursorIndexOfTestPaperId));
        final String _tmpTestPaperName;
        if (_cursor.isNull(_cursorIndexOfTestPaperName)) {
          _tmpTestPaperName = null;
        } else {
          _tmpTestPaperName = _cursor.getString(_cursorIndexOfTestPaperName);
        }
        _item.setTestPaperName(_tmpTestPaperName);
        _item.setExceptionNumb(_cursor.getInt(_cursorIndexOfExceptionNumb));
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final String _tmpPositionValues;
        if (_cursor.isNull(_cursorIndexOfPositionValues)) {
          _tmpPositionValues = null;
        } else {
          _tmpPositionValues = _cursor.getString(_cursorIndexOfPositionValues);
        }
        _item.setPositionValues(_tmpPositionValues);
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        _item.setResult(_tmpResult);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(_tmpCreateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MonitorBean> listByTimeRange(final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM monitor WHERE createTime > ? AND createTime < ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfTestPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperName");
      final int _cursorIndexOfExceptionNumb = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionNumb");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPositionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "positionValues");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final List<MonitorBean> _result = new ArrayList<MonitorBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MonitorBean _item;
        _item = new MonitorBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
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
        _item.setTestPaperId(_cursor.getInt(_cursorIndexOfTestPaperId));
        final String _tmpTestPaperName;
        if (_cursor.isNull(_cursorIndexOfTestPaperName)) {
          _tmpTestPaperName = null;
        } else {
          _tmpTestPaperName = _cursor.getString(_cursorIndexOfTestPaperName);
        }
        _item.setTestPaperName(_tmpTestPaperName);
        _item.setExceptionNumb(_cursor.getInt(_cursorIndexOfExceptionNumb));
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final String _tmpPositionValues;
        if (_cursor.isNull(_cursorIndexOfPositionValues)) {
          _tmpPositionValues = null;
        } else {
          _tmpPositionValues = _cursor.getString(_cursorIndexOfPositionValues);
        }
        _item.setPositionValues(_tmpPositionValues);
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        _item.setResult(_tmpResult);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(_tmpCreateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MonitorBean> listByUserIdAndTimeRange(final int userId, final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM monitor WHERE userId = (?) AND createTime > ? AND createTime < ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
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
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfTestPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperName");
      final int _cursorIndexOfExceptionNumb = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionNumb");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPositionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "positionValues");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final List<MonitorBean> _result = new ArrayList<MonitorBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MonitorBean _item;
        _item = new MonitorBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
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
        _item.setTestPaperId(_cursor.getInt(_cursorIndexOfTestPaperId));
        final String _tmpTestPaperName;
        if (_cursor.isNull(_cursorIndexOfTestPaperName)) {
          _tmpTestPaperName = null;
        } else {
          _tmpTestPaperName = _cursor.getString(_cursorIndexOfTestPaperName);
        }
        _item.setTestPaperName(_tmpTestPaperName);
        _item.setExceptionNumb(_cursor.getInt(_cursorIndexOfExceptionNumb));
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final String _tmpPositionValues;
        if (_cursor.isNull(_cursorIndexOfPositionValues)) {
          _tmpPositionValues = null;
        } else {
          _tmpPositionValues = _cursor.getString(_cursorIndexOfPositionValues);
        }
        _item.setPositionValues(_tmpPositionValues);
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        _item.setResult(_tmpResult);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(_tmpCreateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MonitorBean> searchByFields(final String name, final String phone, final String createDate, final String testPaperName) {
    final String _sql = "SELECT * FROM monitor WHERE (? IS NULL OR userName LIKE '%' || ? || '%') AND (? IS NULL OR phone LIKE '%' || ? || '%') AND (? IS NULL OR createDate LIKE '%' || ? || '%') AND (? IS NULL OR testPaperName LIKE '%' || ? || '%') ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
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
    if (createDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, createDate);
    }
    _argIndex = 6;
    if (createDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, createDate);
    }
    _argIndex = 7;
    if (testPaperName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, testPaperName);
    }
    _argIndex = 8;
    if (testPaperName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, testPaperName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfTestPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperName");
      final int _cursorIndexOfExceptionNumb = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionNumb");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPositionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "positionValues");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final List<MonitorBean> _result = new ArrayList<MonitorBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MonitorBean _item;
        _item = new MonitorBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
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
        _item.setTestPaperId(_cursor.getInt(_cursorIndexOfTestPaperId));
        final String _tmpTestPaperName;
        if (_cursor.isNull(_cursorIndexOfTestPaperName)) {
          _tmpTestPaperName = null;
        } else {
          _tmpTestPaperName = _cursor.getString(_cursorIndexOfTestPaperName);
        }
        _item.setTestPaperName(_tmpTestPaperName);
        _item.setExceptionNumb(_cursor.getInt(_cursorIndexOfExceptionNumb));
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final String _tmpPositionValues;
        if (_cursor.isNull(_cursorIndexOfPositionValues)) {
          _tmpPositionValues = null;
        } else {
          _tmpPositionValues = _cursor.getString(_cursorIndexOfPositionValues);
        }
        _item.setPositionValues(_tmpPositionValues);
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        _item.setResult(_tmpResult);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(_tmpCreateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MonitorBean> searchByAnyField(final String name, final String phone, final String createDate, final String testPaperName) {
    final String _sql = "SELECT * FROM monitor WHERE userName LIKE '%' || ? || '%' OR phone LIKE '%' || ? || '%' OR createDate LIKE '%' || ? || '%'  OR testPaperName LIKE '%' || ? || '%' ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    _argIndex = 3;
    if (createDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, createDate);
    }
    _argIndex = 4;
    if (testPaperName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, testPaperName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfTestPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperName");
      final int _cursorIndexOfExceptionNumb = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionNumb");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPositionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "positionValues");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final List<MonitorBean> _result = new ArrayList<MonitorBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MonitorBean _item;
        _item = new MonitorBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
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
        _item.setTestPaperId(_cursor.getInt(_cursorIndexOfTestPaperId));
        final String _tmpTestPaperName;
        if (_cursor.isNull(_cursorIndexOfTestPaperName)) {
          _tmpTestPaperName = null;
        } else {
          _tmpTestPaperName = _cursor.getString(_cursorIndexOfTestPaperName);
        }
        _item.setTestPaperName(_tmpTestPaperName);
        _item.setExceptionNumb(_cursor.getInt(_cursorIndexOfExceptionNumb));
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final String _tmpPositionValues;
        if (_cursor.isNull(_cursorIndexOfPositionValues)) {
          _tmpPositionValues = null;
        } else {
          _tmpPositionValues = _cursor.getString(_cursorIndexOfPositionValues);
        }
        _item.setPositionValues(_tmpPositionValues);
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        _item.setResult(_tmpResult);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(_tmpCreateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final MonitorBean... monitors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMonitorBean.insert(monitors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOne(final MonitorBean monitor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMonitorBean.insert(monitor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MonitorBean... monitors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMonitorBean.handleMultiple(monitors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MonitorBean... monitors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMonitorBean.handleMultiple(monitors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MonitorBean> searchByContent(final String content) {
    final String _sql = "SELECT * FROM monitor WHERE userName LIKE '%' || ? || '%' OR phone LIKE '%' || ? || '%' OR testPaperName LIKE '%' || ? || '%' ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (content == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, content);
    }
    _argIndex = 2;
    if (content == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, content);
    }
    _argIndex = 3;
    if (content == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, content);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfTestPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperName");
      final int _cursorIndexOfExceptionNumb = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionNumb");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPositionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "positionValues");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final List<MonitorBean> _result = new ArrayList<MonitorBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MonitorBean _item;
        _item = new MonitorBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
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
        _item.setTestPaperId(_cursor.getInt(_cursorIndexOfTestPaperId));
        final String _tmpTestPaperName;
        if (_cursor.isNull(_cursorIndexOfTestPaperName)) {
          _tmpTestPaperName = null;
        } else {
          _tmpTestPaperName = _cursor.getString(_cursorIndexOfTestPaperName);
        }
        _item.setTestPaperName(_tmpTestPaperName);
        _item.setExceptionNumb(_cursor.getInt(_cursorIndexOfExceptionNumb));
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final String _tmpPositionValues;
        if (_cursor.isNull(_cursorIndexOfPositionValues)) {
          _tmpPositionValues = null;
        } else {
          _tmpPositionValues = _cursor.getString(_cursorIndexOfPositionValues);
        }
        _item.setPositionValues(_tmpPositionValues);
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        _item.setResult(_tmpResult);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(_tmpCreateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteByUserId(final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
