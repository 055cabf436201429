/*
 * Stores and reads PaperDetailBean objects in the paper_detail table through one RoomDatabase,
 * with four write operations (batch insert, delete, update and a full wipe) and five queries. The
 * constructor builds reusable write helpers once; each pairs a SQL string with a bind routine that
 * copies bean getters into numbered placeholders. The public write methods run those helpers
 * inside a transaction, so a batch is committed whole or rolled back whole. Each query acquires a
 * pooled RoomSQLiteQuery, binds its arguments and resolves the 27 column indexes by name. It then
 * copies rows into fresh beans, mapping SQL NULL to Java null and isNormal to and from 0/1, and
 * closes the cursor and releases the query in a finally block.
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

import com.valmelia.module.urine.room.bean.PaperDetailBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The suppression covers the whole class, so warnings from raw or deprecated library types
 * anywhere in it stay silent; new code added here inherits that and will not be flagged either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaperDetailDaoImpl implements PaperDetailDao {
  // The single database every method runs on. All three adapters and the shared delete statement
  // are constructed against this same instance, so their statements run on its connection and take
  // part in the transactions the methods below open on it.
  public final RoomDatabase __db;

  // Reused by every insert call; it owns the 27-column INSERT text and the bind routine that fills
  // its placeholders from one bean at a time.
  public final EntityInsertionAdapter<PaperDetailBean> __insertionAdapterOfPaperDetailBean;

  // Used by delete; its statement matches rows on id alone, so every other field of the beans
  // handed to it is ignored.
  public final EntityDeletionOrUpdateAdapter<PaperDetailBean> __deletionAdapterOfPaperDetailBean;

  // Used by update; rewrites all 27 columns of the row whose id equals the bean's id, binding 28
  // values per bean.
  public final EntityDeletionOrUpdateAdapter<PaperDetailBean> __updateAdapterOfPaperDetailBean;

  // One compiled DELETE without a WHERE clause, shared across deleteAll calls so the same
  // statement is acquired and released rather than rebuilt each time.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every write helper up front against the given database. No SQL runs here; each helper
  // only supplies statement text and a bind routine, which the write methods use later when they
  // execute.
  public PaperDetailDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaperDetailBean = new EntityInsertionAdapter<PaperDetailBean>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder numbering that bind must follow: id is 1, type 2,
        // and so on through isNormal at 27. nullif(?, 0) turns a bound id of 0 into NULL, so a new
        // bean with id 0 is stored with a NULL id, which SQLite replaces with a fresh rowid when
        // id is the table's INTEGER PRIMARY KEY. OR ABORT makes a constraint violation abort this
        // statement and throw. `values` is quoted because VALUES is an SQL keyword.
        return "INSERT OR ABORT INTO `paper_detail` (`id`,`type`,`name`,`nameEn`,`unit`,`values`,`upperValue`,`lowerValue`,`testPaperId`,`referenceRange`,`referenceRangeEn`,`normalTip`,`lowTip`,`highTip`,`info`,`normalTipEn`,`lowTipEn`,`highTipEn`,`infoEn`,`clinicalSignificance`,`colors`,`symbols`,`image`,`cover`,`value`,`position`,`isNormal`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per bean by the adapter; every index passed to a bind call must match the
      // position of its column in the INSERT list above, so adding, removing or reordering a
      // column means changing both together.
      @Override
      public void bind(SupportSQLiteStatement stmt, PaperDetailBean value) {
        // The raw id goes in even when it is 0; the nullif in the SQL, not this code, decides
        // whether it becomes NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        // Each nullable string is checked first so that a null getter result is stored as SQL NULL
        // instead of being handed to bindString; the same pattern repeats for every string column
        // through cover at 24.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getNameEn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameEn());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnit());
        }
        if (value.getValues() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValues());
        }
        // The two bounds and testPaperId are bound as integers with no null check, so these
        // columns always receive a number from insert, never NULL.
        stmt.bindLong(7, value.getUpperValue());
        stmt.bindLong(8, value.getLowerValue());
        stmt.bindLong(9, value.getTestPaperId());
        if (value.getReferenceRange() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReferenceRange());
        }
        if (value.getReferenceRangeEn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReferenceRangeEn());
        }
        if (value.getNormalTip() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNormalTip());
        }
        if (value.getLowTip() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLowTip());
        }
        if (value.getHighTip() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHighTip());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getInfo());
        }
        // Positions 16 to 19 hold the English counterparts of the tip and info texts at 12 to 15;
        // each column is bound independently, so a bean may carry one language and leave the other
        // NULL.
        if (value.getNormalTipEn() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNormalTipEn());
        }
        if (value.getLowTipEn() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLowTipEn());
        }
        if (value.getHighTipEn() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHighTipEn());
        }
        if (value.getInfoEn() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getInfoEn());
        }
        if (value.getClinicalSignificance() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getClinicalSignificance());
        }
        if (value.getColors() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getColors());
        }
        if (value.getSymbols() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSymbols());
        }
        if (value.getImage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getImage());
        }
        if (value.getCover() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCover());
        }
        // value and position are plain integers bound at 25 and 26 with no null branch.
        stmt.bindLong(25, value.getValue());
        stmt.bindLong(26, value.getPosition());
        // The boolean is stored as an integer: true binds 1 and false binds 0, so isNormal only
        // ever holds 0 or 1 for rows written here.
        final int _tmp;
        _tmp = value.isNormal() ? 1 : 0;
        stmt.bindLong(27, _tmp);
      }
    };
    // The delete statement identifies a row only by id; a bean with id 7 removes row 7 whatever
    // its other fields say, and a bean whose id matches no row removes nothing.
    this.__deletionAdapterOfPaperDetailBean = new EntityDeletionOrUpdateAdapter<PaperDetailBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `paper_detail` WHERE `id` = ?";
      }

      // Binds the single placeholder; it must stay in step with the one ? in the DELETE text
      // above.
      @Override
      public void bind(SupportSQLiteStatement stmt, PaperDetailBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update helper: SET rewrites every column, including id, and the WHERE clause picks the row
    // by the bean's current id.
    this.__updateAdapterOfPaperDetailBean = new EntityDeletionOrUpdateAdapter<PaperDetailBean>(__db) {
      @Override
      public String createQuery() {
        // 28 placeholders: 1 to 27 for the SET list in the same column order as the INSERT, then
        // 28 for the WHERE id. A bean with id 12 binds 12 at 1 and at 28, giving SET id = 12 ...
        // WHERE id = 12, so this statement cannot move a row to another id. OR ABORT throws on a
        // constraint violation.
        return "UPDATE OR ABORT `paper_detail` SET `id` = ?,`type` = ?,`name` = ?,`nameEn` = ?,`unit` = ?,`values` = ?,`upperValue` = ?,`lowerValue` = ?,`testPaperId` = ?,`referenceRange` = ?,`referenceRangeEn` = ?,`normalTip` = ?,`lowTip` = ?,`highTip` = ?,`info` = ?,`normalTipEn` = ?,`lowTipEn` = ?,`highTipEn` = ?,`infoEn` = ?,`clinicalSignificance` = ?,`colors` = ?,`symbols` = ?,`image` = ?,`cover` = ?,`value` = ?,`position` = ?,`isNormal` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaperDetailBean value) {
        // Positions 1 to 27 are bound exactly as in the insertion bind; keep the two routines
        // identical whenever a column changes, or update and insert will write different columns
        // for the same bean.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getNameEn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameEn());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnit());
        }
        if (value.getValues() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValues());
        }
        stmt.bindLong(7, value.getUpperValue());
        stmt.bindLong(8, value.getLowerValue());
        stmt.bindLong(9, value.getTestPaperId());
        if (value.getReferenceRange() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReferenceRange());
        }
        if (value.getReferenceRangeEn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReferenceRangeEn());
        }
        if (value.getNormalTip() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNormalTip());
        }
        if (value.getLowTip() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLowTip());
        }
        if (value.getHighTip() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHighTip());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getInfo());
        }
        if (value.getNormalTipEn() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNormalTipEn());
        }
        if (value.getLowTipEn() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLowTipEn());
        }
        if (value.getHighTipEn() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHighTipEn());
        }
        if (value.getInfoEn() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getInfoEn());
        }
        if (value.getClinicalSignificance() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getClinicalSignificance());
        }
        if (value.getColors() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getColors());
        }
        if (value.getSymbols() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSymbols());
        }
        if (value.getImage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getImage());
        }
        if (value.getCover() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCover());
        }
        stmt.bindLong(25, value.getValue());
        stmt.bindLong(26, value.getPosition());
        final int _tmp;
        _tmp = value.isNormal() ? 1 : 0;
        stmt.bindLong(27, _tmp);
        // The WHERE id comes from the same getter as position 1. A bean whose id matches no stored
        // row updates zero rows and raises no error.
        stmt.bindLong(28, value.getId());
      }
    };
    // Statement text for deleteAll; with no WHERE clause it removes every row in paper_detail in
    // one execution.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM paper_detail";
        return _query;
      }
    };
  }

  // Inserts all given beans in one transaction. If any row trips OR ABORT, the exception skips
  // setTransactionSuccessful and endTransaction rolls back the rows already inserted: with three
  // beans where the second violates a constraint, none is kept. An empty array opens and commits
  // an empty transaction. Generated ids are not returned to the caller.
  @Override
  public void insert(PaperDetailBean... list) {
    // Throws before any work if the calling context is inside a suspending transaction that this
    // blocking call cannot join; Room's beginTransaction also rejects main-thread calls unless the
    // database was built to allow them.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaperDetailBean.insert(list);
      // Marks the transaction for commit; it must stay the last step in the try block, because
      // anything that throws before it leaves the transaction to be rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only if it was marked successful above, so a
      // failure never leaves the database inside an open transaction.
      __db.endTransaction();
    }
  }

  // Deletes each bean's row by id within one transaction, so either all matching rows are removed
  // or, on an exception, none are. Beans whose ids are absent are skipped silently.
  @Override
  public void delete(PaperDetailBean... list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per bean and returns the total affected count, which
      // this method discards; callers cannot learn how many rows were actually removed.
      __deletionAdapterOfPaperDetailBean.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites each bean's row in one transaction; a failure on any bean rolls back the updates
  // already applied to earlier beans in the same call.
  @Override
  public void update(PaperDetailBean... list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per bean, in array order; the affected-row count is dropped, so an
      // update that matched nothing is indistinguishable from one that succeeded.
      __updateAdapterOfPaperDetailBean.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in a transaction. The shared statement is acquired before the transaction
  // starts and released only after it ends, so no other deleteAll call gets it while it is
  // executing.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared compiled statement, or a fresh one if another caller currently holds it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; it is not used, so an already
      // empty table behaves the same as a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in the finally block after endTransaction, so the statement goes back for
      // reuse even if the delete throws; skipping it would leave the shared statement marked as in
      // use.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every stored row as a new bean. With no ORDER BY the row order is whatever SQLite
  // produces and must not be relied on; an empty table gives an empty list, never null.
  @Override
  public List<PaperDetailBean> findAll() {
    final String _sql = "SELECT * FROM paper_detail";
    // Takes a query object from Room's pool sized for 0 bound arguments; it must be released in
    // the finally block below so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. false asks for the cursor as returned instead of a
    // copied in-memory version, and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once before the loop, so each row only does indexed
      // reads; getColumnIndexOrThrow throws if the table lacks a column, which surfaces schema
      // mismatches before any bean is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
      final int _cursorIndexOfUpperValue = CursorUtil.getColumnIndexOrThrow(_cursor, "upperValue");
      final int _cursorIndexOfLowerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerValue");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfReferenceRange = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceRange");
      final int _cursorIndexOfReferenceRangeEn = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceRangeEn");
      final int _cursorIndexOfNormalTip = CursorUtil.getColumnIndexOrThrow(_cursor, "normalTip");
      final int _cursorIndexOfLowTip = CursorUtil.getColumnIndexOrThrow(_cursor, "lowTip");
      final int _cursorIndexOfHighTip = CursorUtil.getColumnIndexOrThrow(_cursor, "highTip");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfNormalTipEn = CursorUtil.getColumnIndexOrThrow(_cursor, "normalTipEn");
      final int _cursorIndexOfLowTipEn = CursorUtil.getColumnIndexOrThrow(_cursor, "lowTipEn");
      final int _cursorIndexOfHighTipEn = CursorUtil.getColumnIndexOrThrow(_cursor, "highTipEn");
      final int _cursorIndexOfInfoEn = CursorUtil.getColumnIndexOrThrow(_cursor, "infoEn");
      final int _cursorIndexOfClinicalSignificance = CursorUtil.getColumnIndexOrThrow(_cursor, "clinicalSignificance");
      final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
      final int _cursorIndexOfSymbols = CursorUtil.getColumnIndexOrThrow(_cursor, "symbols");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormal");
      // getCount sizes the list to the number of rows in the result, so no resizing happens while
      // rows are added.
      final List<PaperDetailBean> _result = new ArrayList<PaperDetailBean>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row one and the loop
      // ends after the last; on an empty result the body never runs.
      while(_cursor.moveToNext()) {
        final PaperDetailBean _item;
        _item = new PaperDetailBean();
        final int _tmpId;
        // Integer columns are read back as Java int; the id stored by insert, including one SQLite
        // assigned, comes back here.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpName;
        // Checking isNull first keeps SQL NULL as Java null in the bean, which round-trips the
        // bindNull done by the insert and update binders.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpNameEn;
        if (_cursor.isNull(_cursorIndexOfNameEn)) {
          _tmpNameEn = null;
        } else {
          _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
        }
        _item.setNameEn(_tmpNameEn);
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        _item.setUnit(_tmpUnit);
        final String _tmpValues;
        if (_cursor.isNull(_cursorIndexOfValues)) {
          _tmpValues = null;
        } else {
          _tmpValues = _cursor.getString(_cursorIndexOfValues);
        }
        _item.setValues(_tmpValues);
        final int _tmpUpperValue;
        // The bounds are read without a null check because the write binders always store a number
        // in them.
        _tmpUpperValue = _cursor.getInt(_cursorIndexOfUpperValue);
        _item.setUpperValue(_tmpUpperValue);
        final int _tmpLowerValue;
        _tmpLowerValue = _cursor.getInt(_cursorIndexOfLowerValue);
        _item.setLowerValue(_tmpLowerValue);
        final int _tmpTestPaperId;
        _tmpTestPaperId = _cursor.getInt(_cursorIndexOfTestPaperId);
        _item.setTestPaperId(_tmpTestPaperId);
        final String _tmpReferenceRange;
        if (_cursor.isNull(_cursorIndexOfReferenceRange)) {
          _tmpReferenceRange = null;
        } else {
          _tmpReferenceRange = _cursor.getString(_cursorIndexOfReferenceRange);
        }
        _item.setReferenceRange(_tmpReferenceRange);
        final String _tmpReferenceRangeEn;
        if (_cursor.isNull(_cursorIndexOfReferenceRangeEn)) {
          _tmpReferenceRangeEn = null;
        } else {
          _tmpReferenceRangeEn = _cursor.getString(_cursorIndexOfReferenceRangeEn);
        }
        _item.setReferenceRangeEn(_tmpReferenceRangeEn);
        final String _tmpNormalTip;
        if (_cursor.isNull(_cursorIndexOfNormalTip)) {
          _tmpNormalTip = null;
        } else {
          _tmpNormalTip = _cursor.getString(_cursorIndexOfNormalTip);
        }
        _item.setNormalTip(_tmpNormalTip);
        final String _tmpLowTip;
        if (_cursor.isNull(_cursorIndexOfLowTip)) {
          _tmpLowTip = null;
        } else {
          _tmpLowTip = _cursor.getString(_cursorIndexOfLowTip);
        }
        _item.setLowTip(_tmpLowTip);
        final String _tmpHighTip;
        if (_cursor.isNull(_cursorIndexOfHighTip)) {
          _tmpHighTip = null;
        } else {
          _tmpHighTip = _cursor.getString(_cursorIndexOfHighTip);
        }
        _item.setHighTip(_tmpHighTip);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _item.setInfo(_tmpInfo);
        final String _tmpNormalTipEn;
        if (_cursor.isNull(_cursorIndexOfNormalTipEn)) {
          _tmpNormalTipEn = null;
        } else {
          _tmpNormalTipEn = _cursor.getString(_cursorIndexOfNormalTipEn);
        }
        _item.setNormalTipEn(_tmpNormalTipEn);
        final String _tmpLowTipEn;
        if (_cursor.isNull(_cursorIndexOfLowTipEn)) {
          _tmpLowTipEn = null;
        } else {
          _tmpLowTipEn = _cursor.getString(_cursorIndexOfLowTipEn);
        }
        _item.setLowTipEn(_tmpLowTipEn);
        final String _tmpHighTipEn;
        if (_cursor.isNull(_cursorIndexOfHighTipEn)) {
          _tmpHighTipEn = null;
        } else {
          _tmpHighTipEn = _cursor.getString(_cursorIndexOfHighTipEn);
        }
        _item.setHighTipEn(_tmpHighTipEn);
        final String _tmpInfoEn;
        if (_cursor.isNull(_cursorIndexOfInfoEn)) {
          _tmpInfoEn = null;
        } else {
          _tmpInfoEn = _cursor.getString(_cursorIndexOfInfoEn);
        }
        _item.setInfoEn(_tmpInfoEn);
        final String _tmpClinicalSignificance;
        if (_cursor.isNull(_cursorIndexOfClinicalSignificance)) {
          _tmpClinicalSignificance = null;
        } else {
          _tmpClinicalSignificance = _cursor.getString(_cursorIndexOfClinicalSignificance);
        }
        _item.setClinicalSignificance(_tmpClinicalSignificance);
        final String _tmpColors;
        if (_cursor.isNull(_cursorIndexOfColors)) {
          _tmpColors = null;
        } else {
          _tmpColors = _cursor.getString(_cursorIndexOfColors);
        }
        _item.setColors(_tmpColors);
        final String _tmpSymbols;
        if (_cursor.isNull(_cursorIndexOfSymbols)) {
          _tmpSymbols = null;
        } else {
          _tmpSymbols = _cursor.getString(_cursorIndexOfSymbols);
        }
        _item.setSymbols(_tmpSymbols);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _item.setCover(_tmpCover);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final boolean _tmpIsNormal;
        final int _tmp;
        // isNormal is decoded as any non-zero value meaning true: 1 gives true, 0 gives false, and
        // a stored 2 would also give true.
        _tmp = _cursor.getInt(_cursorIndexOfIsNormal);
        _tmpIsNormal = _tmp != 0;
        _item.setNormal(_tmpIsNormal);
        _result.add(_item);
      }
      // The list is returned from inside try; the finally block still runs afterwards, closing the
      // cursor after every bean has already been filled.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally covers both a normal return
      // and an exception thrown while reading a column.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row by id and returns it as a bean, or null when no row has that id.
  @Override
  public PaperDetailBean findById(int id) {
    final String _sql = "SELECT * FROM paper_detail WHERE id = (?)";
    // The pooled query object is sized for exactly one argument, matching the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument indexes start at 1; the int id is bound as a long.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
      final int _cursorIndexOfUpperValue = CursorUtil.getColumnIndexOrThrow(_cursor, "upperValue");
      final int _cursorIndexOfLowerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerValue");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfReferenceRange = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceRange");
      final int _cursorIndexOfReferenceRangeEn = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceRangeEn");
      final int _cursorIndexOfNormalTip = CursorUtil.getColumnIndexOrThrow(_cursor, "normalTip");
      final int _cursorIndexOfLowTip = CursorUtil.getColumnIndexOrThrow(_cursor, "lowTip");
      final int _cursorIndexOfHighTip = CursorUtil.getColumnIndexOrThrow(_cursor, "highTip");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfNormalTipEn = CursorUtil.getColumnIndexOrThrow(_cursor, "normalTipEn");
      final int _cursorIndexOfLowTipEn = CursorUtil.getColumnIndexOrThrow(_cursor, "lowTipEn");
      final int _cursorIndexOfHighTipEn = CursorUtil.getColumnIndexOrThrow(_cursor, "highTipEn");
      final int _cursorIndexOfInfoEn = CursorUtil.getColumnIndexOrThrow(_cursor, "infoEn");
      final int _cursorIndexOfClinicalSignificance = CursorUtil.getColumnIndexOrThrow(_cursor, "clinicalSignificance");
      final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
      final int _cursorIndexOfSymbols = CursorUtil.getColumnIndexOrThrow(_cursor, "symbols");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormal");
      final PaperDetailBean _result;
      // moveToFirst is false on an empty result, which leads to the null branch; when it is true
      // only that first row is read, so any later rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new PaperDetailBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpNameEn;
        if (_cursor.isNull(_cursorIndexOfNameEn)) {
          _tmpNameEn = null;
        } else {
          _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
        }
        _result.setNameEn(_tmpNameEn);
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        _result.setUnit(_tmpUnit);
        final String _tmpValues;
        if (_cursor.isNull(_cursorIndexOfValues)) {
          _tmpValues = null;
        } else {
          _tmpValues = _cursor.getString(_cursorIndexOfValues);
        }
        _result.setValues(_tmpValues);
        final int _tmpUpperValue;
        _tmpUpperValue = _cursor.getInt(_cursorIndexOfUpperValue);
        _result.setUpperValue(_tmpUpperValue);
        final int _tmpLowerValue;
        _tmpLowerValue = _cursor.getInt(_cursorIndexOfLowerValue);
        _result.setLowerValue(_tmpLowerValue);
        final int _tmpTestPaperId;
        _tmpTestPaperId = _cursor.getInt(_cursorIndexOfTestPaperId);
        _result.setTestPaperId(_tmpTestPaperId);
        final String _tmpReferenceRange;
        if (_cursor.isNull(_cursorIndexOfReferenceRange)) {
          _tmpReferenceRange = null;
        } else {
          _tmpReferenceRange = _cursor.getString(_cursorIndexOfReferenceRange);
        }
        _result.setReferenceRange(_tmpReferenceRange);
        final String _tmpReferenceRangeEn;
        if (_cursor.isNull(_cursorIndexOfReferenceRangeEn)) {
          _tmpReferenceRangeEn = null;
        } else {
          _tmpReferenceRangeEn = _cursor.getString(_cursorIndexOfReferenceRangeEn);
        }
        _result.setReferenceRangeEn(_tmpReferenceRangeEn);
        final String _tmpNormalTip;
        if (_cursor.isNull(_cursorIndexOfNormalTip)) {
          _tmpNormalTip = null;
        } else {
          _tmpNormalTip = _cursor.getString(_cursorIndexOfNormalTip);
        }
        _result.setNormalTip(_tmpNormalTip);
        final String _tmpLowTip;
        if (_cursor.isNull(_cursorIndexOfLowTip)) {
          _tmpLowTip = null;
        } else {
          _tmpLowTip = _cursor.getString(_cursorIndexOfLowTip);
        }
        _result.setLowTip(_tmpLowTip);
        final String _tmpHighTip;
        if (_cursor.isNull(_cursorIndexOfHighTip)) {
          _tmpHighTip = null;
        } else {
          _tmpHighTip = _cursor.getString(_cursorIndexOfHighTip);
        }
        _result.setHighTip(_tmpHighTip);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result.setInfo(_tmpInfo);
        final String _tmpNormalTipEn;
        if (_cursor.isNull(_cursorIndexOfNormalTipEn)) {
          _tmpNormalTipEn = null;
        } else {
          _tmpNormalTipEn = _cursor.getString(_cursorIndexOfNormalTipEn);
        }
        _result.setNormalTipEn(_tmpNormalTipEn);
        final String _tmpLowTipEn;
        if (_cursor.isNull(_cursorIndexOfLowTipEn)) {
          _tmpLowTipEn = null;
        } else {
          _tmpLowTipEn = _cursor.getString(_cursorIndexOfLowTipEn);
        }
        _result.setLowTipEn(_tmpLowTipEn);
        final String _tmpHighTipEn;
        if (_cursor.isNull(_cursorIndexOfHighTipEn)) {
          _tmpHighTipEn = null;
        } else {
          _tmpHighTipEn = _cursor.getString(_cursorIndexOfHighTipEn);
        }
        _result.setHighTipEn(_tmpHighTipEn);
        final String _tmpInfoEn;
        if (_cursor.isNull(_cursorIndexOfInfoEn)) {
          _tmpInfoEn = null;
        } else {
          _tmpInfoEn = _cursor.getString(_cursorIndexOfInfoEn);
        }
        _result.setInfoEn(_tmpInfoEn);
        final String _tmpClinicalSignificance;
        if (_cursor.isNull(_cursorIndexOfClinicalSignificance)) {
          _tmpClinicalSignificance = null;
        } else {
          _tmpClinicalSignificance = _cursor.getString(_cursorIndexOfClinicalSignificance);
        }
        _result.setClinicalSignificance(_tmpClinicalSignificance);
        final String _tmpColors;
        if (_cursor.isNull(_cursorIndexOfColors)) {
          _tmpColors = null;
        } else {
          _tmpColors = _cursor.getString(_cursorIndexOfColors);
        }
        _result.setColors(_tmpColors);
        final String _tmpSymbols;
        if (_cursor.isNull(_cursorIndexOfSymbols)) {
          _tmpSymbols = null;
        } else {
          _tmpSymbols = _cursor.getString(_cursorIndexOfSymbols);
        }
        _result.setSymbols(_tmpSymbols);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _result.setCover(_tmpCover);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final boolean _tmpIsNormal;
        final int _tmp;
        // The same 0 or non-zero decoding as in findAll applies, so beans from every query agree
        // on isNormal.
        _tmp = _cursor.getInt(_cursorIndexOfIsNormal);
        _tmpIsNormal = _tmp != 0;
        _result.setNormal(_tmpIsNormal);
      } else {
        // A missing id yields null rather than an exception, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose name equals the argument, or null when there is none.
  @Override
  public PaperDetailBean findByName(String name) {
    final String _sql = "SELECT * FROM paper_detail WHERE name = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL. Because name = NULL is never true in SQL, such a call
    // matches no row and returns null even if rows with a NULL name exist.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      // String comparison with = in SQLite is case-sensitive by default, so the stored name must
      // match exactly, including case, for a row to be found.
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
      final int _cursorIndexOfUpperValue = CursorUtil.getColumnIndexOrThrow(_cursor, "upperValue");
      final int _cursorIndexOfLowerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerValue");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfReferenceRange = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceRange");
      final int _cursorIndexOfReferenceRangeEn = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceRangeEn");
      final int _cursorIndexOfNormalTip = CursorUtil.getColumnIndexOrThrow(_cursor, "normalTip");
      final int _cursorIndexOfLowTip = CursorUtil.getColumnIndexOrThrow(_cursor, "lowTip");
      final int _cursorIndexOfHighTip = CursorUtil.getColumnIndexOrThrow(_cursor, "highTip");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfNormalTipEn = CursorUtil.getColumnIndexOrThrow(_cursor, "normalTipEn");
      final int _cursorIndexOfLowTipEn = CursorUtil.getColumnIndexOrThrow(_cursor, "lowTipEn");
      final int _cursorIndexOfHighTipEn = CursorUtil.getColumnIndexOrThrow(_cursor, "highTipEn");
      final int _cursorIndexOfInfoEn = CursorUtil.getColumnIndexOrThrow(_cursor, "infoEn");
      final int _cursorIndexOfClinicalSignificance = CursorUtil.getColumnIndexOrThrow(_cursor, "clinicalSignificance");
      final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
      final int _cursorIndexOfSymbols = CursorUtil.getColumnIndexOrThrow(_cursor, "symbols");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormal");
      final PaperDetailBean _result;
      // If several rows share the name, only the first row the cursor yields becomes the result,
      // and without ORDER BY which row that is is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new PaperDetailBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpNameEn;
        if (_cursor.isNull(_cursorIndexOfNameEn)) {
          _tmpNameEn = null;
        } else {
          _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
        }
        _result.setNameEn(_tmpNameEn);
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        _result.setUnit(_tmpUnit);
        final String _tmpValues;
        if (_cursor.isNull(_cursorIndexOfValues)) {
          _tmpValues = null;
        } else {
          _tmpValues = _cursor.getString(_cursorIndexOfValues);
        }
        _result.setValues(_tmpValues);
        final int _tmpUpperValue;
        _tmpUpperValue = _cursor.getInt(_cursorIndexOfUpperValue);
        _result.setUpperValue(_tmpUpperValue);
        final int _tmpLowerValue;
        _tmpLowerValue = _cursor.getInt(_cursorIndexOfLowerValue);
        _result.setLowerValue(_tmpLowerValue);
        final int _tmpTestPaperId;
        _tmpTestPaperId = _cursor.getInt(_cursorIndexOfTestPaperId);
        _result.setTestPaperId(_tmpTestPaperId);
        final String _tmpReferenceRange;
        if (_cursor.isNull(_cursorIndexOfReferenceRange)) {
          _tmpReferenceRange = null;
        } else {
          _tmpReferenceRange = _cursor.getString(_cursorIndexOfReferenceRange);
        }
        _result.setReferenceRange(_tmpReferenceRange);
        final String _tmpReferenceRangeEn;
        if (_cursor.isNull(_cursorIndexOfReferenceRangeEn)) {
          _tmpReferenceRangeEn = null;
        } else {
          _tmpReferenceRangeEn = _cursor.getString(_cursorIndexOfReferenceRangeEn);
        }
        _result.setReferenceRangeEn(_tmpReferenceRangeEn);
        final String _tmpNormalTip;
        if (_cursor.isNull(_cursorIndexOfNormalTip)) {
          _tmpNormalTip = null;
        } else {
          _tmpNormalTip = _cursor.getString(_cursorIndexOfNormalTip);
        }
        _result.setNormalTip(_tmpNormalTip);
        final String _tmpLowTip;
        if (_cursor.isNull(_cursorIndexOfLowTip)) {
          _tmpLowTip = null;
        } else {
          _tmpLowTip = _cursor.getString(_cursorIndexOfLowTip);
        }
        _result.setLowTip(_tmpLowTip);
        final String _tmpHighTip;
        if (_cursor.isNull(_cursorIndexOfHighTip)) {
          _tmpHighTip = null;
        } else {
          _tmpHighTip = _cursor.getString(_cursorIndexOfHighTip);
        }
        _result.setHighTip(_tmpHighTip);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result.setInfo(_tmpInfo);
        final String _tmpNormalTipEn;
        if (_cursor.isNull(_cursorIndexOfNormalTipEn)) {
          _tmpNormalTipEn = null;
        } else {
          _tmpNormalTipEn = _cursor.getString(_cursorIndexOfNormalTipEn);
        }
        _result.setNormalTipEn(_tmpNormalTipEn);
        final String _tmpLowTipEn;
        if (_cursor.isNull(_cursorIndexOfLowTipEn)) {
          _tmpLowTipEn = null;
        } else {
          _tmpLowTipEn = _cursor.getString(_cursorIndexOfLowTipEn);
        }
        _result.setLowTipEn(_tmpLowTipEn);
        final String _tmpHighTipEn;
        if (_cursor.isNull(_cursorIndexOfHighTipEn)) {
          _tmpHighTipEn = null;
        } else {
          _tmpHighTipEn = _cursor.getString(_cursorIndexOfHighTipEn);
        }
        _result.setHighTipEn(_tmpHighTipEn);
        final String _tmpInfoEn;
        if (_cursor.isNull(_cursorIndexOfInfoEn)) {
          _tmpInfoEn = null;
        } else {
          _tmpInfoEn = _cursor.getString(_cursorIndexOfInfoEn);
        }
        _result.setInfoEn(_tmpInfoEn);
        final String _tmpClinicalSignificance;
        if (_cursor.isNull(_cursorIndexOfClinicalSignificance)) {
          _tmpClinicalSignificance = null;
        } else {
          _tmpClinicalSignificance = _cursor.getString(_cursorIndexOfClinicalSignificance);
        }
        _result.setClinicalSignificance(_tmpClinicalSignificance);
        final String _tmpColors;
        if (_cursor.isNull(_cursorIndexOfColors)) {
          _tmpColors = null;
        } else {
          _tmpColors = _cursor.getString(_cursorIndexOfColors);
        }
        _result.setColors(_tmpColors);
        final String _tmpSymbols;
        if (_cursor.isNull(_cursorIndexOfSymbols)) {
          _tmpSymbols = null;
        } else {
          _tmpSymbols = _cursor.getString(_cursorIndexOfSymbols);
        }
        _result.setSymbols(_tmpSymbols);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _result.setCover(_tmpCover);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final boolean _tmpIsNormal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNormal);
        _tmpIsNormal = _tmp != 0;
        _result.setNormal(_tmpIsNormal);
      } else {
        // No matching name gives null, so callers must handle that case.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose testPaperId equals the argument, in unspecified order; if no row
  // matches, the list is empty rather than null.
  @Override
  public List<PaperDetailBean> findByTestPaperId(int testPaperId) {
    final String _sql = "SELECT * FROM paper_detail WHERE testPaperId = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single argument fills the only ? in the WHERE clause.
    _statement.bindLong(_argIndex, testPaperId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
      final int _cursorIndexOfUpperValue = CursorUtil.getColumnIndexOrThrow(_cursor, "upperValue");
      final int _cursorIndexOfLowerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerValue");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfReferenceRange = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceRange");
      final int _cursorIndexOfReferenceRangeEn = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceRangeEn");
      final int _cursorIndexOfNormalTip = CursorUtil.getColumnIndexOrThrow(_cursor, "normalTip");
      final int _cursorIndexOfLowTip = CursorUtil.getColumnIndexOrThrow(_cursor, "lowTip");
      final int _cursorIndexOfHighTip = CursorUtil.getColumnIndexOrThrow(_cursor, "highTip");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfNormalTipEn = CursorUtil.getColumnIndexOrThrow(_cursor, "normalTipEn");
      final int _cursorIndexOfLowTipEn = CursorUtil.getColumnIndexOrThrow(_cursor, "lowTipEn");
      final int _cursorIndexOfHighTipEn = CursorUtil.getColumnIndexOrThrow(_cursor, "highTipEn");
      final int _cursorIndexOfInfoEn = CursorUtil.getColumnIndexOrThrow(_cursor, "infoEn");
      final int _cursorIndexOfClinicalSignificance = CursorUtil.getColumnIndexOrThrow(_cursor, "clinicalSignificance");
      final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
      final int _cursorIndexOfSymbols = CursorUtil.getColumnIndexOrThrow(_cursor, "symbols");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormal");
      // The capacity equals the number of matching rows, which is 0 when the test paper has no
      // detail rows.
      final List<PaperDetailBean> _result = new ArrayList<PaperDetailBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaperDetailBean _item;
        _item = new PaperDetailBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpNameEn;
        if (_cursor.isNull(_cursorIndexOfNameEn)) {
          _tmpNameEn = null;
        } else {
          _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
        }
        _item.setNameEn(_tmpNameEn);
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        _item.setUnit(_tmpUnit);
        final String _tmpValues;
        if (_cursor.isNull(_cursorIndexOfValues)) {
          _tmpValues = null;
        } else {
          _tmpValues = _cursor.getString(_cursorIndexOfValues);
        }
        _item.setValues(_tmpValues);
        final int _tmpUpperValue;
        _tmpUpperValue = _cursor.getInt(_cursorIndexOfUpperValue);
        _item.setUpperValue(_tmpUpperValue);
        final int _tmpLowerValue;
        _tmpLowerValue = _cursor.getInt(_cursorIndexOfLowerValue);
        _item.setLowerValue(_tmpLowerValue);
        final int _tmpTestPaperId;
        _tmpTestPaperId = _cursor.getInt(_cursorIndexOfTestPaperId);
        _item.setTestPaperId(_tmpTestPaperId);
        final String _tmpReferenceRange;
        if (_cursor.isNull(_cursorIndexOfReferenceRange)) {
          _tmpReferenceRange = null;
        } else {
          _tmpReferenceRange = _cursor.getString(_cursorIndexOfReferenceRange);
        }
        _item.setReferenceRange(_tmpReferenceRange);
        final String _tmpReferenceRangeEn;
        if (_cursor.isNull(_cursorIndexOfReferenceRangeEn)) {
          _tmpReferenceRangeEn = null;
        } else {
          _tmpReferenceRangeEn = _cursor.getString(_cursorIndexOfReferenceRangeEn);
        }
        _item.setReferenceRangeEn(_tmpReferenceRangeEn);
        final String _tmpNormalTip;
        if (_cursor.isNull(_cursorIndexOfNormalTip)) {
          _tmpNormalTip = null;
        } else {
          _tmpNormalTip = _cursor.getString(_cursorIndexOfNormalTip);
        }
        _item.setNormalTip(_tmpNormalTip);
        final String _tmpLowTip;
        if (_cursor.isNull(_cursorIndexOfLowTip)) {
          _tmpLowTip = null;
        } else {
          _tmpLowTip = _cursor.getString(_cursorIndexOfLowTip);
        }
        _item.setLowTip(_tmpLowTip);
        final String _tmpHighTip;
        if (_cursor.isNull(_cursorIndexOfHighTip)) {
          _tmpHighTip = null;
        } else {
          _tmpHighTip = _cursor.getString(_cursorIndexOfHighTip);
        }
        _item.setHighTip(_tmpHighTip);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _item.setInfo(_tmpInfo);
        final String _tmpNormalTipEn;
        if (_cursor.isNull(_cursorIndexOfNormalTipEn)) {
          _tmpNormalTipEn = null;
        } else {
          _tmpNormalTipEn = _cursor.getString(_cursorIndexOfNormalTipEn);
        }
        _item.setNormalTipEn(_tmpNormalTipEn);
        final String _tmpLowTipEn;
        if (_cursor.isNull(_cursorIndexOfLowTipEn)) {
          _tmpLowTipEn = null;
        } else {
          _tmpLowTipEn = _cursor.getString(_cursorIndexOfLowTipEn);
        }
        _item.setLowTipEn(_tmpLowTipEn);
        final String _tmpHighTipEn;
        if (_cursor.isNull(_cursorIndexOfHighTipEn)) {
          _tmpHighTipEn = null;
        } else {
          _tmpHighTipEn = _cursor.getString(_cursorIndexOfHighTipEn);
        }
        _item.setHighTipEn(_tmpHighTipEn);
        final String _tmpInfoEn;
        if (_cursor.isNull(_cursorIndexOfInfoEn)) {
          _tmpInfoEn = null;
        } else {
          _tmpInfoEn = _cursor.getString(_cursorIndexOfInfoEn);
        }
        _item.setInfoEn(_tmpInfoEn);
        final String _tmpClinicalSignificance;
        if (_cursor.isNull(_cursorIndexOfClinicalSignificance)) {
          _tmpClinicalSignificance = null;
        } else {
          _tmpClinicalSignificance = _cursor.getString(_cursorIndexOfClinicalSignificance);
        }
        _item.setClinicalSignificance(_tmpClinicalSignificance);
        final String _tmpColors;
        if (_cursor.isNull(_cursorIndexOfColors)) {
          _tmpColors = null;
        } else {
          _tmpColors = _cursor.getString(_cursorIndexOfColors);
        }
        _item.setColors(_tmpColors);
        final String _tmpSymbols;
        if (_cursor.isNull(_cursorIndexOfSymbols)) {
          _tmpSymbols = null;
        } else {
          _tmpSymbols = _cursor.getString(_cursorIndexOfSymbols);
        }
        _item.setSymbols(_tmpSymbols);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _item.setCover(_tmpCover);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final boolean _tmpIsNormal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNormal);
        _tmpIsNormal = _tmp != 0;
        _item.setNormal(_tmpIsNormal);
        // Each row yields its own new bean, so changing one bean in the returned list does not
        // affect the others or the database until it is passed to update.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row matching both type and testPaperId, or null if none matches; extra
  // matching rows are ignored.
  @Override
  public PaperDetailBean findByTypeAndTestPaperId(int type, int testPaperId) {
    final String _sql = "SELECT * FROM paper_detail WHERE type = (?) AND testPaperId = (?)";
    // Sized for two arguments, one per ? in the SQL, filled in the order the placeholders appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // Placeholder 2 is the testPaperId condition; swapping the two bind indexes would silently
    // search for type equal to the paper id and return wrong rows or null.
    _argIndex = 2;
    _statement.bindLong(_argIndex, testPaperId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
      final int _cursorIndexOfUpperValue = CursorUtil.getColumnIndexOrThrow(_cursor, "upperValue");
      final int _cursorIndexOfLowerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerValue");
      final int _cursorIndexOfTestPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "testPaperId");
      final int _cursorIndexOfReferenceRange = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceRange");
      final int _cursorIndexOfReferenceRangeEn = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceRangeEn");
      final int _cursorIndexOfNormalTip = CursorUtil.getColumnIndexOrThrow(_cursor, "normalTip");
      final int _cursorIndexOfLowTip = CursorUtil.getColumnIndexOrThrow(_cursor, "lowTip");
      final int _cursorIndexOfHighTip = CursorUtil.getColumnIndexOrThrow(_cursor, "highTip");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfNormalTipEn = CursorUtil.getColumnIndexOrThrow(_cursor, "normalTipEn");
      final int _cursorIndexOfLowTipEn = CursorUtil.getColumnIndexOrThrow(_cursor, "lowTipEn");
      final int _cursorIndexOfHighTipEn = CursorUtil.getColumnIndexOrThrow(_cursor, "highTipEn");
      final int _cursorIndexOfInfoEn = CursorUtil.getColumnIndexOrThrow(_cursor, "infoEn");
      final int _cursorIndexOfClinicalSignificance = CursorUtil.getColumnIndexOrThrow(_cursor, "clinicalSignificance");
      final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
      final int _cursorIndexOfSymbols = CursorUtil.getColumnIndexOrThrow(_cursor, "symbols");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormal");
      final PaperDetailBean _result;
      // Only the first matching row is read; if type and testPaperId together can match several
      // rows, which one is returned is not fixed without ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new PaperDetailBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpNameEn;
        if (_cursor.isNull(_cursorIndexOfNameEn)) {
          _tmpNameEn = null;
        } else {
          _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
        }
        _result.setNameEn(_tmpNameEn);
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        _result.setUnit(_tmpUnit);
        final String _tmpValues;
        if (_cursor.isNull(_cursorIndexOfValues)) {
          _tmpValues = null;
        } else {
          _tmpValues = _cursor.getString(_cursorIndexOfValues);
        }
        _result.setValues(_tmpValues);
        final int _tmpUpperValue;
        _tmpUpperValue = _cursor.getInt(_cursorIndexOfUpperValue);
        _result.setUpperValue(_tmpUpperValue);
        final int _tmpLowerValue;
        _tmpLowerValue = _cursor.getInt(_cursorIndexOfLowerValue);
        _result.setLowerValue(_tmpLowerValue);
        final int _tmpTestPaperId;
        _tmpTestPaperId = _cursor.getInt(_cursorIndexOfTestPaperId);
        _result.setTestPaperId(_tmpTestPaperId);
        final String _tmpReferenceRange;
        if (_cursor.isNull(_cursorIndexOfReferenceRange)) {
          _tmpReferenceRange = null;
        } else {
          _tmpReferenceRange = _cursor.getString(_cursorIndexOfReferenceRange);
        }
        _result.setReferenceRange(_tmpReferenceRange);
        final String _tmpReferenceRangeEn;
        if (_cursor.isNull(_cursorIndexOfReferenceRangeEn)) {
          _tmpReferenceRangeEn = null;
        } else {
          _tmpReferenceRangeEn = _cursor.getString(_cursorIndexOfReferenceRangeEn);
        }
        _result.setReferenceRangeEn(_tmpReferenceRangeEn);
        final String _tmpNormalTip;
        if (_cursor.isNull(_cursorIndexOfNormalTip)) {
          _tmpNormalTip = null;
        } else {
          _tmpNormalTip = _cursor.getString(_cursorIndexOfNormalTip);
        }
        _result.setNormalTip(_tmpNormalTip);
        final String _tmpLowTip;
        if (_cursor.isNull(_cursorIndexOfLowTip)) {
          _tmpLowTip = null;
        } else {
          _tmpLowTip = _cursor.getString(_cursorIndexOfLowTip);
        }
        _result.setLowTip(_tmpLowTip);
        final String _tmpHighTip;
        if (_cursor.isNull(_cursorIndexOfHighTip)) {
          _tmpHighTip = null;
        } else {
          _tmpHighTip = _cursor.getString(_cursorIndexOfHighTip);
        }
        _result.setHighTip(_tmpHighTip);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result.setInfo(_tmpInfo);
        final String _tmpNormalTipEn;
        if (_cursor.isNull(_cursorIndexOfNormalTipEn)) {
          _tmpNormalTipEn = null;
        } else {
          _tmpNormalTipEn = _cursor.getString(_cursorIndexOfNormalTipEn);
        }
        _result.setNormalTipEn(_tmpNormalTipEn);
        final String _tmpLowTipEn;
        if (_cursor.isNull(_cursorIndexOfLowTipEn)) {
          _tmpLowTipEn = null;
        } else {
          _tmpLowTipEn = _cursor.getString(_cursorIndexOfLowTipEn);
        }
        _result.setLowTipEn(_tmpLowTipEn);
        final String _tmpHighTipEn;
        if (_cursor.isNull(_cursorIndexOfHighTipEn)) {
          _tmpHighTipEn = null;
        } else {
          _tmpHighTipEn = _cursor.getString(_cursorIndexOfHighTipEn);
        }
        _result.setHighTipEn(_tmpHighTipEn);
        final String _tmpInfoEn;
        if (_cursor.isNull(_cursorIndexOfInfoEn)) {
          _tmpInfoEn = null;
        } else {
          _tmpInfoEn = _cursor.getString(_cursorIndexOfInfoEn);
        }
        _result.setInfoEn(_tmpInfoEn);
        final String _tmpClinicalSignificance;
        if (_cursor.isNull(_cursorIndexOfClinicalSignificance)) {
          _tmpClinicalSignificance = null;
        } else {
          _tmpClinicalSignificance = _cursor.getString(_cursorIndexOfClinicalSignificance);
        }
        _result.setClinicalSignificance(_tmpClinicalSignificance);
        final String _tmpColors;
        if (_cursor.isNull(_cursorIndexOfColors)) {
          _tmpColors = null;
        } else {
          _tmpColors = _cursor.getString(_cursorIndexOfColors);
        }
        _result.setColors(_tmpColors);
        final String _tmpSymbols;
        if (_cursor.isNull(_cursorIndexOfSymbols)) {
          _tmpSymbols = null;
        } else {
          _tmpSymbols = _cursor.getString(_cursorIndexOfSymbols);
        }
        _result.setSymbols(_tmpSymbols);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _result.setCover(_tmpCover);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final boolean _tmpIsNormal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNormal);
        _tmpIsNormal = _tmp != 0;
        _result.setNormal(_tmpIsNormal);
      } else {
        // No row for that type and paper gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, because every column here maps directly to int, String or boolean
  // through the bind and cursor calls above and no type converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
