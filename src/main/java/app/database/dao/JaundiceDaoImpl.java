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

import com.valmelia.library.room.bean.JaundiceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of JaundiceDao: the rows of the jaundice table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JaundiceDaoImpl implements JaundiceDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<JaundiceBean> __insertionAdapterOfJaundiceBean;

    private final EntityInsertionAdapter<JaundiceBean> __insertionAdapterOfJaundiceBean_1;

    private final EntityDeletionOrUpdateAdapter<JaundiceBean> __deletionAdapterOfJaundiceBean;

    private final EntityDeletionOrUpdateAdapter<JaundiceBean> __updateAdapterOfJaundiceBean;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByUser;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByUserAndChild;

    public JaundiceDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfJaundiceBean = new EntityInsertionAdapter<JaundiceBean>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `jaundice` (`id`,`userId`,`childId`,`value`,`mode`,`position`,`time`,`isUpload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JaundiceBean value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.userId);
                stmt.bindLong(3, value.childId);
                stmt.bindLong(4, value.value);
                stmt.bindLong(5, value.mode);
                stmt.bindLong(6, value.position);
                stmt.bindLong(7, value.time);
                final int _tmp;
                _tmp = value.isUpload ? 1 : 0;
                stmt.bindLong(8, _tmp);
            }
        };
        this.__insertionAdapterOfJaundiceBean_1 = new EntityInsertionAdapter<JaundiceBean>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `jaundice` (`id`,`userId`,`childId`,`value`,`mode`,`position`,`time`,`isUpload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JaundiceBean value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.userId);
                stmt.bindLong(3, value.childId);
                stmt.bindLong(4, value.value);
                stmt.bindLong(5, value.mode);
                stmt.bindLong(6, value.position);
                stmt.bindLong(7, value.time);
                final int _tmp;
                _tmp = value.isUpload ? 1 : 0;
                stmt.bindLong(8, _tmp);
            }
        };
        this.__deletionAdapterOfJaundiceBean = new EntityDeletionOrUpdateAdapter<JaundiceBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `jaundice` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JaundiceBean value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfJaundiceBean = new EntityDeletionOrUpdateAdapter<JaundiceBean>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `jaundice` SET `id` = ?,`userId` = ?,`childId` = ?,`value` = ?,`mode` = ?,`position` = ?,`time` = ?,`isUpload` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JaundiceBean value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.userId);
                stmt.bindLong(3, value.childId);
                stmt.bindLong(4, value.value);
                stmt.bindLong(5, value.mode);
                stmt.bindLong(6, value.position);
                stmt.bindLong(7, value.time);
                final int _tmp;
                _tmp = value.isUpload ? 1 : 0;
                stmt.bindLong(8, _tmp);
                stmt.bindLong(9, value.id);
            }
        };
        this.__preparedStmtOfDeleteByUser = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM jaundice WHERE userId = (?)";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM jaundice";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByUserAndChild = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM jaundice WHERE userId = (?) AND childId = (?)";
                return _query;
            }
        };
    }

    @Override
    public void insertOrReplace(final JaundiceBean... jaundiceBeans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfJaundiceBean.insert(jaundiceBeans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final JaundiceBean jaundiceBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfJaundiceBean_1.insert(jaundiceBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final JaundiceBean... jaundiceBeans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfJaundiceBean.handleMultiple(jaundiceBeans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final JaundiceBean... jaundiceBeans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfJaundiceBean.handleMultiple(jaundiceBeans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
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

    @Override
    public void deleteByUserAndChild(final int userId, final int childId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserAndChild.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, childId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByUserAndChild.release(_stmt);
        }
    }

    @Override
    public JaundiceBean getByTime(final long time) {
        final String _sql = "SELECT * FROM jaundice WHERE time = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, time);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
            final JaundiceBean _result;
            if (_cursor.moveToFirst()) {
                _result = new JaundiceBean();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                _result.userId = _cursor.getInt(_cursorIndexOfUserId);
                _result.childId = _cursor.getInt(_cursorIndexOfChildId);
                _result.value = _cursor.getInt(_cursorIndexOfValue);
                _result.mode = _cursor.getInt(_cursorIndexOfMode);
                _result.position = _cursor.getInt(_cursorIndexOfPosition);
                _result.time = _cursor.getLong(_cursorIndexOfTime);
                final int _tmpIsUpload;
                _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
                _result.isUpload = _tmpIsUpload != 0;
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
    public List<JaundiceBean> getByUser(final int userId) {
        final String _sql = "SELECT * FROM jaundice WHERE userId = (?) ORDER BY time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
            final List<JaundiceBean> _result = new ArrayList<JaundiceBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final JaundiceBean _item;
                _item = new JaundiceBean();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.userId = _cursor.getInt(_cursorIndexOfUserId);
                _item.childId = _cursor.getInt(_cursorIndexOfChildId);
                _item.value = _cursor.getInt(_cursorIndexOfValue);
                _item.mode = _cursor.getInt(_cursorIndexOfMode);
                _item.position = _cursor.getInt(_cursorIndexOfPosition);
                _item.time = _cursor.getLong(_cursorIndexOfTime);
                final int _tmpIsUpload;
                _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
                _item.isUpload = _tmpIsUpload != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public JaundiceBean getLatestByUser(final int userId) {
        final String _sql = "SELECT * FROM jaundice WHERE userId = (?) ORDER BY time DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
            final JaundiceBean _result;
            if (_cursor.moveToFirst()) {
                _result = new JaundiceBean();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                _result.userId = _cursor.getInt(_cursorIndexOfUserId);
                _result.childId = _cursor.getInt(_cursorIndexOfChildId);
                _result.value = _cursor.getInt(_cursorIndexOfValue);
                _result.mode = _cursor.getInt(_cursorIndexOfMode);
                _result.position = _cursor.getInt(_cursorIndexOfPosition);
                _result.time = _cursor.getLong(_cursorIndexOfTime);
                final int _tmpIsUpload;
                _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
                _result.isUpload = _tmpIsUpload != 0;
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
    public List<JaundiceBean> getAll() {
        final String _sql = "SELECT * FROM jaundice ORDER BY time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
            final List<JaundiceBean> _result = new ArrayList<JaundiceBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final JaundiceBean _item;
                _item = new JaundiceBean();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.userId = _cursor.getInt(_cursorIndexOfUserId);
                _item.childId = _cursor.getInt(_cursorIndexOfChildId);
                _item.value = _cursor.getInt(_cursorIndexOfValue);
                _item.mode = _cursor.getInt(_cursorIndexOfMode);
                _item.position = _cursor.getInt(_cursorIndexOfPosition);
                _item.time = _cursor.getLong(_cursorIndexOfTime);
                final int _tmpIsUpload;
                _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
                _item.isUpload = _tmpIsUpload != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<JaundiceBean> getByUserAndUploaded(final int userId, final boolean isUpload) {
        final String _sql = "SELECT * FROM jaundice WHERE userId = (?) AND isUpload = (?) ORDER BY time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        final int _tmp_1 = isUpload ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
            final List<JaundiceBean> _result = new ArrayList<JaundiceBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final JaundiceBean _item;
                _item = new JaundiceBean();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.userId = _cursor.getInt(_cursorIndexOfUserId);
                _item.childId = _cursor.getInt(_cursorIndexOfChildId);
                _item.value = _cursor.getInt(_cursorIndexOfValue);
                _item.mode = _cursor.getInt(_cursorIndexOfMode);
                _item.position = _cursor.getInt(_cursorIndexOfPosition);
                _item.time = _cursor.getLong(_cursorIndexOfTime);
                final int _tmpIsUpload;
                _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
                _item.isUpload = _tmpIsUpload != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<JaundiceBean> getByUserAndChild(final int userId, final int childId) {
        final String _sql = "SELECT * FROM jaundice WHERE userId = (?) AND childId = (?) ORDER BY time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, childId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
            final List<JaundiceBean> _result = new ArrayList<JaundiceBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final JaundiceBean _item;
                _item = new JaundiceBean();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.userId = _cursor.getInt(_cursorIndexOfUserId);
                _item.childId = _cursor.getInt(_cursorIndexOfChildId);
                _item.value = _cursor.getInt(_cursorIndexOfValue);
                _item.mode = _cursor.getInt(_cursorIndexOfMode);
                _item.position = _cursor.getInt(_cursorIndexOfPosition);
                _item.time = _cursor.getLong(_cursorIndexOfTime);
                final int _tmpIsUpload;
                _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
                _item.isUpload = _tmpIsUpload != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<JaundiceBean> getByUserChildAndUploaded(final int userId, final int childId, final boolean isUpload) {
        final String _sql = "SELECT * FROM jaundice WHERE userId = (?) AND childId = (?) AND isUpload = (?) ORDER BY time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, childId);
        _argIndex = 3;
        final int _tmp_2 = isUpload ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_2);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
            final List<JaundiceBean> _result = new ArrayList<JaundiceBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final JaundiceBean _item;
                _item = new JaundiceBean();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.userId = _cursor.getInt(_cursorIndexOfUserId);
                _item.childId = _cursor.getInt(_cursorIndexOfChildId);
                _item.value = _cursor.getInt(_cursorIndexOfValue);
                _item.mode = _cursor.getInt(_cursorIndexOfMode);
                _item.position = _cursor.getInt(_cursorIndexOfPosition);
                _item.time = _cursor.getLong(_cursorIndexOfTime);
                final int _tmpIsUpload;
                _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
                _item.isUpload = _tmpIsUpload != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
