package app.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valmelia.library.room.bean.Lp3RecordBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of Lp3RecordDao: the rows of the lp3_record table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Lp3RecordDaoImpl implements Lp3RecordDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Lp3RecordBean> __insertionAdapterOfLp3RecordBean;

    private final EntityInsertionAdapter<Lp3RecordBean> __insertionAdapterOfLp3RecordBean_1;

    private final EntityDeletionOrUpdateAdapter<Lp3RecordBean> __deletionAdapterOfLp3RecordBean;

    private final EntityDeletionOrUpdateAdapter<Lp3RecordBean> __updateAdapterOfLp3RecordBean;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByStartTime;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByUser;

    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public Lp3RecordDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLp3RecordBean = new EntityInsertionAdapter<Lp3RecordBean>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `lp3_record` (`id`,`userId`,`babyId`,`baby`,`startTime`,`endTime`,`base`,`data`,`alarmSetting`,`connectRecord`,`duration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Lp3RecordBean value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.userId);
                stmt.bindLong(3, value.babyId);
                if (value.baby == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.baby);
                }
                stmt.bindLong(5, value.startTime);
                stmt.bindLong(6, value.endTime);
                if (value.base == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.base);
                }
                if (value.data == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.data);
                }
                if (value.alarmSetting == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.alarmSetting);
                }
                if (value.connectRecord == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.connectRecord);
                }
                stmt.bindLong(11, value.getDuration());
            }
        };
        this.__insertionAdapterOfLp3RecordBean_1 = new EntityInsertionAdapter<Lp3RecordBean>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `lp3_record` (`id`,`userId`,`babyId`,`baby`,`startTime`,`endTime`,`base`,`data`,`alarmSetting`,`connectRecord`,`duration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Lp3RecordBean value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.userId);
                stmt.bindLong(3, value.babyId);
                if (value.baby == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.baby);
                }
                stmt.bindLong(5, value.startTime);
                stmt.bindLong(6, value.endTime);
                if (value.base == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.base);
                }
                if (value.data == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.data);
                }
                if (value.alarmSetting == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.alarmSetting);
                }
                if (value.connectRecord == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.connectRecord);
                }
                stmt.bindLong(11, value.getDuration());
            }
        };
        this.__deletionAdapterOfLp3RecordBean = new EntityDeletionOrUpdateAdapter<Lp3RecordBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `lp3_record` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Lp3RecordBean value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfLp3RecordBean = new EntityDeletionOrUpdateAdapter<Lp3RecordBean>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `lp3_record` SET `id` = ?,`userId` = ?,`babyId` = ?,`baby` = ?,`startTime` = ?,`endTime` = ?,`base` = ?,`data` = ?,`alarmSetting` = ?,`connectRecord` = ?,`duration` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Lp3RecordBean value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.userId);
                stmt.bindLong(3, value.babyId);
                if (value.baby == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.baby);
                }
                stmt.bindLong(5, value.startTime);
                stmt.bindLong(6, value.endTime);
                if (value.base == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.base);
                }
                if (value.data == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.data);
                }
                if (value.alarmSetting == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.alarmSetting);
                }
                if (value.connectRecord == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.connectRecord);
                }
                stmt.bindLong(11, value.getDuration());
                stmt.bindLong(12, value.id);
            }
        };
        this.__preparedStmtOfDeleteByStartTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM lp3_record WHERE startTime = (?)";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByUser = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM lp3_record WHERE userId = (?)";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM lp3_record WHERE id = (?)";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM lp3_record";
                return _query;
            }
        };
    }

    @Override
    public void insertOrReplace(final Lp3RecordBean... Lp3RecordBeans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLp3RecordBean.insert(Lp3RecordBeans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final Lp3RecordBean... Lp3RecordBeans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfLp3RecordBean.handleMultiple(Lp3RecordBeans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final Lp3RecordBean... Lp3RecordBeans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfLp3RecordBean.handleMultiple(Lp3RecordBeans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Lp3RecordBean> getByUser(final int userId) {
        final String _sql = "SELECT * FROM lp3_record WHERE userId = (?) ORDER BY startTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
            final int _cursorIndexOfBaby = CursorUtil.getColumnIndexOrThrow(_cursor, "baby");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfBase = CursorUtil.getColumnIndexOrThrow(_cursor, "base");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfAlarmSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmSetting");
            final int _cursorIndexOfConnectRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "connectRecord");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final List<Lp3RecordBean> _result = new ArrayList<Lp3RecordBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Lp3RecordBean _item;
                _item = new Lp3RecordBean();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.userId = _cursor.getInt(_cursorIndexOfUserId);
                _item.babyId = _cursor.getInt(_cursorIndexOfBabyId);
                if (_cursor.isNull(_cursorIndexOfBaby)) {
                    _item.baby = null;
                } else {
                    _item.baby = _cursor.getString(_cursorIndexOfBaby);
                }
                _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
                _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
                if (_cursor.isNull(_cursorIndexOfBase)) {
                    _item.base = null;
                } else {
                    _item.base = _cursor.getString(_cursorIndexOfBase);
                }
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _item.data = null;
                } else {
                    _item.data = _cursor.getString(_cursorIndexOfData);
                }
                if (_cursor.isNull(_cursorIndexOfAlarmSetting)) {
                    _item.alarmSetting = null;
                } else {
                    _item.alarmSetting = _cursor.getString(_cursorIndexOfAlarmSetting);
                }
                if (_cursor.isNull(_cursorIndexOfConnectRecord)) {
                    _item.connectRecord = null;
                } else {
                    _item.connectRecord = _cursor.getString(_cursorIndexOfConnectRecord);
                }
                _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Lp3RecordBean getByStartTime(final long startTime) {
        final String _sql = "SELECT * FROM lp3_record WHERE startTime = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, startTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
            final int _cursorIndexOfBaby = CursorUtil.getColumnIndexOrThrow(_cursor, "baby");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfBase = CursorUtil.getColumnIndexOrThrow(_cursor, "base");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfAlarmSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmSetting");
            final int _cursorIndexOfConnectRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "connectRecord");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final Lp3RecordBean _result;
            if (_cursor.moveToFirst()) {
                _result = new Lp3RecordBean();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                _result.userId = _cursor.getInt(_cursorIndexOfUserId);
                _result.babyId = _cursor.getInt(_cursorIndexOfBabyId);
                if (_cursor.isNull(_cursorIndexOfBaby)) {
                    _result.baby = null;
                } else {
                    _result.baby = _cursor.getString(_cursorIndexOfBaby);
                }
                _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
                _result.endTime = _cursor.getLong(_cursorIndexOfEndTime);
                if (_cursor.isNull(_cursorIndexOfBase)) {
                    _result.base = null;
                } else {
                    _result.base = _cursor.getString(_cursorIndexOfBase);
                }
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _result.data = null;
                } else {
                    _result.data = _cursor.getString(_cursorIndexOfData);
                }
                if (_cursor.isNull(_cursorIndexOfAlarmSetting)) {
                    _result.alarmSetting = null;
                } else {
                    _result.alarmSetting = _cursor.getString(_cursorIndexOfAlarmSetting);
                }
                if (_cursor.isNull(_cursorIndexOfConnectRecord)) {
                    _result.connectRecord = null;
                } else {
                    _result.connectRecord = _cursor.getString(_cursorIndexOfConnectRecord);
                }
                _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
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
    public List<Lp3RecordBean> getByUserAndEndTimeRange(final int userId, final long startTime, final long endTime) {
        final String _sql = "SELECT * FROM lp3_record WHERE userId = (?) AND  endTime > ? AND endTime < ? ORDER BY id DESC";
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
            final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
            final int _cursorIndexOfBaby = CursorUtil.getColumnIndexOrThrow(_cursor, "baby");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfBase = CursorUtil.getColumnIndexOrThrow(_cursor, "base");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfAlarmSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmSetting");
            final int _cursorIndexOfConnectRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "connectRecord");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final List<Lp3RecordBean> _result = new ArrayList<Lp3RecordBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Lp3RecordBean _item;
                _item = new Lp3RecordBean();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.userId = _cursor.getInt(_cursorIndexOfUserId);
                _item.babyId = _cursor.getInt(_cursorIndexOfBabyId);
                if (_cursor.isNull(_cursorIndexOfBaby)) {
                    _item.baby = null;
                } else {
                    _item.baby = _cursor.getString(_cursorIndexOfBaby);
                }
                _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
                _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
                if (_cursor.isNull(_cursorIndexOfBase)) {
                    _item.base = null;
                } else {
                    _item.base = _cursor.getString(_cursorIndexOfBase);
                }
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _item.data = null;
                } else {
                    _item.data = _cursor.getString(_cursorIndexOfData);
                }
                if (_cursor.isNull(_cursorIndexOfAlarmSetting)) {
                    _item.alarmSetting = null;
                } else {
                    _item.alarmSetting = _cursor.getString(_cursorIndexOfAlarmSetting);
                }
                if (_cursor.isNull(_cursorIndexOfConnectRecord)) {
                    _item.connectRecord = null;
                } else {
                    _item.connectRecord = _cursor.getString(_cursorIndexOfConnectRecord);
                }
                _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteByStartTime(final long startTime) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStartTime.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, startTime);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByStartTime.release(_stmt);
        }
    }

    @Override
    public void deleteByUser(final int userId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUser.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByUser.release(_stmt);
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
    public Lp3RecordBean getById(final long id) {
        final String _sql = "SELECT * FROM lp3_record WHERE id = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
            final int _cursorIndexOfBaby = CursorUtil.getColumnIndexOrThrow(_cursor, "baby");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfBase = CursorUtil.getColumnIndexOrThrow(_cursor, "base");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfAlarmSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmSetting");
            final int _cursorIndexOfConnectRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "connectRecord");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final Lp3RecordBean _result;
            if (_cursor.moveToFirst()) {
                _result = new Lp3RecordBean();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                _result.userId = _cursor.getInt(_cursorIndexOfUserId);
                _result.babyId = _cursor.getInt(_cursorIndexOfBabyId);
                if (_cursor.isNull(_cursorIndexOfBaby)) {
                    _result.baby = null;
                } else {
                    _result.baby = _cursor.getString(_cursorIndexOfBaby);
                }
                _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
                _result.endTime = _cursor.getLong(_cursorIndexOfEndTime);
                if (_cursor.isNull(_cursorIndexOfBase)) {
                    _result.base = null;
                } else {
                    _result.base = _cursor.getString(_cursorIndexOfBase);
                }
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _result.data = null;
                } else {
                    _result.data = _cursor.getString(_cursorIndexOfData);
                }
                if (_cursor.isNull(_cursorIndexOfAlarmSetting)) {
                    _result.alarmSetting = null;
                } else {
                    _result.alarmSetting = _cursor.getString(_cursorIndexOfAlarmSetting);
                }
                if (_cursor.isNull(_cursorIndexOfConnectRecord)) {
                    _result.connectRecord = null;
                } else {
                    _result.connectRecord = _cursor.getString(_cursorIndexOfConnectRecord);
                }
                _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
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
    public long insert(final Lp3RecordBean lp3RecordBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfLp3RecordBean_1.insertAndReturnId(lp3RecordBean);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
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
