/*
 * Implements the NotifyDao contract for the notify table on top of a RoomDatabase. NotifyBean
 * objects are written through insert, update and delete adapters that the constructor builds once
 * and keeps for reuse. They are read back through per-call queries that copy cursor rows into new
 * NotifyBean instances. Each write method wraps its work in a transaction and marks it successful
 * only after every row is handled, so an exception from any row rolls back the whole call. Each
 * read closes its cursor and returns its query object to the pool in a finally block, even when
 * mapping throws.
 */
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

import com.valmelia.library.room.bean.NotifyBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotifyDaoImpl implements NotifyDao {
    // Database that every adapter, statement and query in this class runs against; it also
    // supplies the transactions used by the write methods.
    private final RoomDatabase db;

    // Holds the prepared INSERT for one bean; insert(...) runs it once for each element of the
    // varargs array.
    private final EntityInsertionAdapter<NotifyBean> insertAdapter;

    // Deletes by primary key only, so the other fields of the passed beans are ignored.
    private final EntityDeletionOrUpdateAdapter<NotifyBean> deleteAdapter;

    // Rewrites every column of the row whose id matches the bean's id.
    private final EntityDeletionOrUpdateAdapter<NotifyBean> updateAdapter;

    // Parameterless DELETE of the whole table, shared so the compiled statement can be reused
    // across deleteAll() calls.
    private final SharedSQLiteStatement deleteAllStatement;

    // The adapters compile their SQL lazily from createQuery(), so building them here does not
    // touch the database yet.
    public NotifyDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.insertAdapter = new EntityInsertionAdapter<NotifyBean>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a bean whose id was never set is written
                // with a NULL id instead of the literal key 0. OR ABORT makes a constraint
                // conflict throw rather than skip or replace the row.
                return "INSERT OR ABORT INTO `notify` (`id`,`userId`,`userType`,`notifyCategory`,`notifyTitle`,`notifyContent`,`notifyTime`,`notifyType`,`notifyId`,`isNotify`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NotifyBean value) {
                // Bind indexes follow the column list in the INSERT string one for one; adding or
                // reordering a column means changing both together.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUserId());
                stmt.bindLong(3, value.getUserType());
                stmt.bindLong(4, value.getNotifyCategory());
                // String fields may be null, and bindString cannot take null, so each one is
                // checked and bound as SQL NULL instead.
                if (value.getNotifyTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getNotifyTitle());
                }
                if (value.getNotifyContent() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getNotifyContent());
                }
                if (value.getNotifyTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getNotifyTime());
                }
                stmt.bindLong(8, value.getNotifyType());
                if (value.getNotifyId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getNotifyId());
                }
                final int _tmp;
                // The boolean is stored as an integer: true becomes 1 and false becomes 0. The
                // read methods map any nonzero value back to true.
                _tmp = value.isNotify() ? 1 : 0;
                stmt.bindLong(10, _tmp);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<NotifyBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `notify` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NotifyBean value) {
                // Only the key is bound; a bean whose id matches no row deletes nothing and raises
                // no error.
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<NotifyBean>(__db) {
            @Override
            public String createQuery() {
                // Eleven placeholders: ten for the SET list and one for the WHERE id. Because both
                // id slots receive the same value, the key of the row never changes.
                return "UPDATE OR ABORT `notify` SET `id` = ?,`userId` = ?,`userType` = ?,`notifyCategory` = ?,`notifyTitle` = ?,`notifyContent` = ?,`notifyTime` = ?,`notifyType` = ?,`notifyId` = ?,`isNotify` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NotifyBean value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUserId());
                stmt.bindLong(3, value.getUserType());
                stmt.bindLong(4, value.getNotifyCategory());
                if (value.getNotifyTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getNotifyTitle());
                }
                if (value.getNotifyContent() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getNotifyContent());
                }
                if (value.getNotifyTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getNotifyTime());
                }
                stmt.bindLong(8, value.getNotifyType());
                if (value.getNotifyId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getNotifyId());
                }
                final int _tmp;
                _tmp = value.isNotify() ? 1 : 0;
                stmt.bindLong(10, _tmp);
                // The eleventh parameter is the WHERE key. For example, a bean with id 7 rewrites
                // only the row whose id is 7, and it affects no row if 7 does not exist.
                stmt.bindLong(11, value.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in notify is removed regardless of user.
                final String _query = "DELETE FROM notify";
                return _query;
            }
        };
    }

    @Override
    public void delete(final NotifyBean... notify) {
        // Fails fast if called from inside a coroutine-based Room transaction, where a blocking
        // call on this thread would not join that transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Runs the DELETE once per bean; an empty array runs nothing and still commits an
            // empty transaction.
            deleteAdapter.handleMultiple(notify);
            // Marking success before endTransaction is what commits; if handleMultiple throws,
            // this line is skipped and endTransaction rolls back.
            db.setTransactionSuccessful();
        } finally {
            // Always ends the transaction, so the database is not left with an open transaction
            // after an exception.
            db.endTransaction();
        }
    }

    @Override
    public void insert(final NotifyBean... notify) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Inserts each bean in array order; with OR ABORT, a conflict on any bean throws and,
            // through the skipped success mark, undoes the earlier inserts of the same call.
            insertAdapter.insert(notify);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and handed back in finally, so
        // it is returned even if the delete fails.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, but that count is not passed
            // on to the caller.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Releasing after endTransaction lets the next deleteAll() reuse the same compiled
            // statement.
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public void update(final NotifyBean... notify) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Updates each bean by id in order; any bean whose id has no row simply changes
            // nothing.
            updateAdapter.handleMultiple(notify);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public NotifyBean findByUserCategoryTime(final int userId, final int notifyCategory,
            final String notifyTime) {
        // Matches on three columns at once. Because SQL equality with NULL is never true, a null
        // notifyTime finds no row and the method returns null.
        final String _sql = "SELECT * FROM notify WHERE userId = (?) AND notifyCategory = (?) AND notifyTime = (?)";
        // The second argument is the number of placeholders in the SQL, three here; binding an
        // index beyond it would fail.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, notifyCategory);
        _argIndex = 3;
        // A null time cannot go through bindString, so it is bound as NULL and, as noted above,
        // matches nothing.
        if (notifyTime == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, notifyTime);
        }
        db.assertNotSuspendingTransaction();
        // The false flag means the live cursor is used without copying it first, and null means no
        // cancellation signal is given.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Columns are looked up by name from SELECT *, so column order in the table does not
            // matter, but a missing column throws here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
            final int _cursorIndexOfNotifyCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyCategory");
            final int _cursorIndexOfNotifyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyTitle");
            final int _cursorIndexOfNotifyContent = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyContent");
            final int _cursorIndexOfNotifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyTime");
            final int _cursorIndexOfNotifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyType");
            final int _cursorIndexOfNotifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyId");
            final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotify");
            final NotifyBean _result;
            // Only the first matching row is mapped; any further rows with the same user, category
            // and time are ignored.
            if (_cursor.moveToFirst()) {
                _result = new NotifyBean();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
                _result.setUserType(_cursor.getInt(_cursorIndexOfUserType));
                _result.setNotifyCategory(_cursor.getInt(_cursorIndexOfNotifyCategory));
                final String _tmpNotifyTitle;
                // Nullable text columns are checked with isNull before reading, so a stored NULL
                // reaches the bean as null.
                if (_cursor.isNull(_cursorIndexOfNotifyTitle)) {
                    _tmpNotifyTitle = null;
                } else {
                    _tmpNotifyTitle = _cursor.getString(_cursorIndexOfNotifyTitle);
                }
                _result.setNotifyTitle(_tmpNotifyTitle);
                final String _tmpNotifyContent;
                if (_cursor.isNull(_cursorIndexOfNotifyContent)) {
                    _tmpNotifyContent = null;
                } else {
                    _tmpNotifyContent = _cursor.getString(_cursorIndexOfNotifyContent);
                }
                _result.setNotifyContent(_tmpNotifyContent);
                final String _tmpNotifyTime;
                if (_cursor.isNull(_cursorIndexOfNotifyTime)) {
                    _tmpNotifyTime = null;
                } else {
                    _tmpNotifyTime = _cursor.getString(_cursorIndexOfNotifyTime);
                }
                _result.setNotifyTime(_tmpNotifyTime);
                _result.setNotifyType(_cursor.getInt(_cursorIndexOfNotifyType));
                final String _tmpNotifyId;
                if (_cursor.isNull(_cursorIndexOfNotifyId)) {
                    _tmpNotifyId = null;
                } else {
                    _tmpNotifyId = _cursor.getString(_cursorIndexOfNotifyId);
                }
                _result.setNotifyId(_tmpNotifyId);
                final boolean _tmpNotify;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfNotify);
                // Reverses the 1/0 encoding of the bind methods; any nonzero stored value, such as
                // 2, also reads as true.
                _tmpNotify = _tmp != 0;
                _result.setNotify(_tmpNotify);
            } else {
                // An empty result gives null, not an empty bean, so callers must check for null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Returns the query object to the shared pool; it must not be used after this.
            _statement.release();
        }
    }

    @Override
    public List<NotifyBean> findByUserId(final int userId) {
        // The query has no ORDER BY, so the order of the returned list is whatever SQLite
        // produces.
        final String _sql = "SELECT * FROM notify WHERE userId = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
            final int _cursorIndexOfNotifyCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyCategory");
            final int _cursorIndexOfNotifyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyTitle");
            final int _cursorIndexOfNotifyContent = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyContent");
            final int _cursorIndexOfNotifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyTime");
            final int _cursorIndexOfNotifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyType");
            final int _cursorIndexOfNotifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyId");
            final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotify");
            // Sized from the row count up front. An empty result gives an empty list, never null.
            final List<NotifyBean> _result = new ArrayList<NotifyBean>(_cursor.getCount());
            // moveToNext starts from before the first row, so every row, including the first, is
            // visited exactly once.
            while (_cursor.moveToNext()) {
                final NotifyBean _item;
                _item = new NotifyBean();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
                _item.setUserType(_cursor.getInt(_cursorIndexOfUserType));
                _item.setNotifyCategory(_cursor.getInt(_cursorIndexOfNotifyCategory));
                final String _tmpNotifyTitle;
                if (_cursor.isNull(_cursorIndexOfNotifyTitle)) {
                    _tmpNotifyTitle = null;
                } else {
                    _tmpNotifyTitle = _cursor.getString(_cursorIndexOfNotifyTitle);
                }
                _item.setNotifyTitle(_tmpNotifyTitle);
                final String _tmpNotifyContent;
                if (_cursor.isNull(_cursorIndexOfNotifyContent)) {
                    _tmpNotifyContent = null;
                } else {
                    _tmpNotifyContent = _cursor.getString(_cursorIndexOfNotifyContent);
                }
                _item.setNotifyContent(_tmpNotifyContent);
                final String _tmpNotifyTime;
                if (_cursor.isNull(_cursorIndexOfNotifyTime)) {
                    _tmpNotifyTime = null;
                } else {
                    _tmpNotifyTime = _cursor.getString(_cursorIndexOfNotifyTime);
                }
                _item.setNotifyTime(_tmpNotifyTime);
                _item.setNotifyType(_cursor.getInt(_cursorIndexOfNotifyType));
                final String _tmpNotifyId;
                if (_cursor.isNull(_cursorIndexOfNotifyId)) {
                    _tmpNotifyId = null;
                } else {
                    _tmpNotifyId = _cursor.getString(_cursorIndexOfNotifyId);
                }
                _item.setNotifyId(_tmpNotifyId);
                final boolean _tmpNotify;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfNotify);
                _tmpNotify = _tmp != 0;
                _item.setNotify(_tmpNotify);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<NotifyBean> findAll() {
        // Reads the whole table for all users with no filter or ordering; the list grows with the
        // table.
        final String _sql = "SELECT * FROM notify";
        // Zero placeholders, so nothing is bound before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
            final int _cursorIndexOfNotifyCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyCategory");
            final int _cursorIndexOfNotifyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyTitle");
            final int _cursorIndexOfNotifyContent = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyContent");
            final int _cursorIndexOfNotifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyTime");
            final int _cursorIndexOfNotifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyType");
            final int _cursorIndexOfNotifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyId");
            final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotify");
            final List<NotifyBean> _result = new ArrayList<NotifyBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NotifyBean _item;
                _item = new NotifyBean();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
                _item.setUserType(_cursor.getInt(_cursorIndexOfUserType));
                _item.setNotifyCategory(_cursor.getInt(_cursorIndexOfNotifyCategory));
                final String _tmpNotifyTitle;
                if (_cursor.isNull(_cursorIndexOfNotifyTitle)) {
                    _tmpNotifyTitle = null;
                } else {
                    _tmpNotifyTitle = _cursor.getString(_cursorIndexOfNotifyTitle);
                }
                _item.setNotifyTitle(_tmpNotifyTitle);
                final String _tmpNotifyContent;
                if (_cursor.isNull(_cursorIndexOfNotifyContent)) {
                    _tmpNotifyContent = null;
                } else {
                    _tmpNotifyContent = _cursor.getString(_cursorIndexOfNotifyContent);
                }
                _item.setNotifyContent(_tmpNotifyContent);
                final String _tmpNotifyTime;
                if (_cursor.isNull(_cursorIndexOfNotifyTime)) {
                    _tmpNotifyTime = null;
                } else {
                    _tmpNotifyTime = _cursor.getString(_cursorIndexOfNotifyTime);
                }
                _item.setNotifyTime(_tmpNotifyTime);
                _item.setNotifyType(_cursor.getInt(_cursorIndexOfNotifyType));
                final String _tmpNotifyId;
                if (_cursor.isNull(_cursorIndexOfNotifyId)) {
                    _tmpNotifyId = null;
                } else {
                    _tmpNotifyId = _cursor.getString(_cursorIndexOfNotifyId);
                }
                _item.setNotifyId(_tmpNotifyId);
                final boolean _tmpNotify;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfNotify);
                _tmpNotify = _tmp != 0;
                _item.setNotify(_tmpNotify);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public NotifyBean findFirstByUserId(final int userId) {
        // Same SQL as findByUserId but keeps only one row. Without ORDER BY, which row of a user
        // with several notifications comes back is not fixed by SQL.
        final String _sql = "SELECT * FROM notify WHERE userId = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
            final int _cursorIndexOfNotifyCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyCategory");
            final int _cursorIndexOfNotifyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyTitle");
            final int _cursorIndexOfNotifyContent = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyContent");
            final int _cursorIndexOfNotifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyTime");
            final int _cursorIndexOfNotifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyType");
            final int _cursorIndexOfNotifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyId");
            final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotify");
            final NotifyBean _result;
            // If the user has no rows, this fails and the method returns null instead of throwing.
            if (_cursor.moveToFirst()) {
                _result = new NotifyBean();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
                _result.setUserType(_cursor.getInt(_cursorIndexOfUserType));
                _result.setNotifyCategory(_cursor.getInt(_cursorIndexOfNotifyCategory));
                final String _tmpNotifyTitle;
                if (_cursor.isNull(_cursorIndexOfNotifyTitle)) {
                    _tmpNotifyTitle = null;
                } else {
                    _tmpNotifyTitle = _cursor.getString(_cursorIndexOfNotifyTitle);
                }
                _result.setNotifyTitle(_tmpNotifyTitle);
                final String _tmpNotifyContent;
                if (_cursor.isNull(_cursorIndexOfNotifyContent)) {
                    _tmpNotifyContent = null;
                } else {
                    _tmpNotifyContent = _cursor.getString(_cursorIndexOfNotifyContent);
                }
                _result.setNotifyContent(_tmpNotifyContent);
                final String _tmpNotifyTime;
                if (_cursor.isNull(_cursorIndexOfNotifyTime)) {
                    _tmpNotifyTime = null;
                } else {
                    _tmpNotifyTime = _cursor.getString(_cursorIndexOfNotifyTime);
                }
                _result.setNotifyTime(_tmpNotifyTime);
                _result.setNotifyType(_cursor.getInt(_cursorIndexOfNotifyType));
                final String _tmpNotifyId;
                if (_cursor.isNull(_cursorIndexOfNotifyId)) {
                    _tmpNotifyId = null;
                } else {
                    _tmpNotifyId = _cursor.getString(_cursorIndexOfNotifyId);
                }
                _result.setNotifyId(_tmpNotifyId);
                final boolean _tmpNotify;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfNotify);
                _tmpNotify = _tmp != 0;
                _result.setNotify(_tmpNotify);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Every mapped column is an int, String or boolean, stored natively, so no type converters are
    // needed and the list is empty.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
