package com.valmelia.module.urine.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.MonitorDao;
import app.dao.MonitorDaoImpl;
import app.dao.MonitorDetailDao;
import app.dao.MonitorDetailDaoImpl;
import app.dao.MonitorRecordDao;
import app.dao.MonitorRecordDaoImpl;
import app.dao.PaperDao;
import app.dao.PaperDaoImpl;
import app.dao.PaperDetailDao;
import app.dao.PaperDetailDaoImpl;
import app.dao.UserDao;
import app.dao.UserDaoImpl;
import app.dao.PlaceholderDao;
import app.dao.PlaceholderDaoImpl;

/**
 * Room's implementation of UrineDatabase: creates and checks the seven urine tables and hands out
 * one instance of each DAO implementation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UrineDatabase_Impl extends UrineDatabase {
  private volatile MonitorDao _monitorDao;

  private volatile MonitorDetailDao _monitorDetailDao;

  private volatile MonitorRecordDao _monitorRecordDao;

  private volatile PaperDao _paperDao;

  private volatile PaperDetailDao _paperDetailDao;

  private volatile UserDao _userDao;

  private volatile PlaceholderDao _versionDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `monitor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `userName` TEXT, `phone` TEXT, `testPaperId` INTEGER NOT NULL, `testPaperName` TEXT, `exceptionNumb` INTEGER NOT NULL, `color` TEXT, `positionValues` TEXT, `result` TEXT, `image` TEXT, `createTime` INTEGER NOT NULL, `createDate` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `monitor_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `result` INTEGER NOT NULL, `resultType` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `monitorRecordId` INTEGER NOT NULL, `testPaperId` INTEGER NOT NULL, `testPaperDetailId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `color` TEXT, `position` INTEGER NOT NULL, `paperName` TEXT, `paperNameEn` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `monitor_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `testPaperName` TEXT, `testPaperId` INTEGER NOT NULL, `testPaperCode` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `createDate` TEXT, `image` TEXT, `results` TEXT, `normalResultCount` INTEGER NOT NULL, `exceptionCount` INTEGER NOT NULL, `colors` TEXT, `positions` TEXT, `userName` TEXT, `phone` TEXT, `paperName` TEXT, `paperNameEn` TEXT, `item` TEXT, `sort` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `paper` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `paperType` INTEGER NOT NULL, `sort` TEXT, `paperName` TEXT, `paperNameEn` TEXT, `image` TEXT, `item` TEXT, `state` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `paper_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `nameEn` TEXT, `unit` TEXT, `values` TEXT, `upperValue` INTEGER NOT NULL, `lowerValue` INTEGER NOT NULL, `testPaperId` INTEGER NOT NULL, `referenceRange` TEXT, `referenceRangeEn` TEXT, `normalTip` TEXT, `lowTip` TEXT, `highTip` TEXT, `info` TEXT, `normalTipEn` TEXT, `lowTipEn` TEXT, `highTipEn` TEXT, `infoEn` TEXT, `clinicalSignificance` TEXT, `colors` TEXT, `symbols` TEXT, `image` TEXT, `cover` TEXT, `value` INTEGER NOT NULL, `position` INTEGER NOT NULL, `isNormal` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userName` TEXT, `phone` TEXT, `sax` INTEGER NOT NULL, `age` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `isSelf` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `version` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c044a7cc62761ab1632e1215d4ca4f79')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `monitor`");
        db.execSQL("DROP TABLE IF EXISTS `monitor_detail`");
        db.execSQL("DROP TABLE IF EXISTS `monitor_record`");
        db.execSQL("DROP TABLE IF EXISTS `paper`");
        db.execSQL("DROP TABLE IF EXISTS `paper_detail`");
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `version`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsMonitor = new HashMap<String, TableInfo.Column>(13);
        _columnsMonitor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitor.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitor.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitor.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitor.put("testPaperId", new TableInfo.Column("testPaperId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitor.put("testPaperName", new TableInfo.Column("testPaperName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitor.put("exceptionNumb", new TableInfo.Column("exceptionNumb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitor.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitor.put("positionValues", new TableInfo.Column("positionValues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitor.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitor.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitor.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitor.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMonitor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMonitor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMonitor = new TableInfo("monitor", _columnsMonitor, _foreignKeysMonitor, _indicesMonitor);
        final TableInfo _existingMonitor = TableInfo.read(db, "monitor");
        if (!_infoMonitor.equals(_existingMonitor)) {
          return new RoomOpenHelper.ValidationResult(false, "monitor(com.valmelia.module.urine.room.bean.MonitorBean).\n"
                  + " Expected:\n" + _infoMonitor + "\n"
                  + " Found:\n" + _existingMonitor);
        }
        final HashMap<String, TableInfo.Column> _columnsMonitorDetail = new HashMap<String, TableInfo.Column>(12);
        _columnsMonitorDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorDetail.put("result", new TableInfo.Column("result", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorDetail.put("resultType", new TableInfo.Column("resultType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorDetail.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorDetail.put("monitorRecordId", new TableInfo.Column("monitorRecordId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorDetail.put("testPaperId", new TableInfo.Column("testPaperId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorDetail.put("testPaperDetailId", new TableInfo.Column("testPaperDetailId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorDetail.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorDetail.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorDetail.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorDetail.put("paperName", new TableInfo.Column("paperName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorDetail.put("paperNameEn", new TableInfo.Column("paperNameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMonitorDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMonitorDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMonitorDetail = new TableInfo("monitor_detail", _columnsMonitorDetail, _foreignKeysMonitorDetail, _indicesMonitorDetail);
        final TableInfo _existingMonitorDetail = TableInfo.read(db, "monitor_detail");
        if (!_infoMonitorDetail.equals(_existingMonitorDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "monitor_detail(com.valmelia.module.urine.room.bean.MonitorDetailBean).\n"
                  + " Expected:\n" + _infoMonitorDetail + "\n"
                  + " Found:\n" + _existingMonitorDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsMonitorRecord = new HashMap<String, TableInfo.Column>(19);
        _columnsMonitorRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorRecord.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorRecord.put("testPaperName", new TableInfo.Column("testPaperName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorRecord.put("testPaperId", new TableInfo.Column("testPaperId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorRecord.put("testPaperCode", new TableInfo.Column("testPaperCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorRecord.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorRecord.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorRecord.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorRecord.put("results", new TableInfo.Column("results", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorRecord.put("normalResultCount", new TableInfo.Column("normalResultCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorRecord.put("exceptionCount", new TableInfo.Column("exceptionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorRecord.put("colors", new TableInfo.Column("colors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorRecord.put("positions", new TableInfo.Column("positions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorRecord.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorRecord.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorRecord.put("paperName", new TableInfo.Column("paperName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorRecord.put("paperNameEn", new TableInfo.Column("paperNameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorRecord.put("item", new TableInfo.Column("item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitorRecord.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMonitorRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMonitorRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMonitorRecord = new TableInfo("monitor_record", _columnsMonitorRecord, _foreignKeysMonitorRecord, _indicesMonitorRecord);
        final TableInfo _existingMonitorRecord = TableInfo.read(db, "monitor_record");
        if (!_infoMonitorRecord.equals(_existingMonitorRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "monitor_record(com.valmelia.module.urine.room.bean.MonitorRecordBean).\n"
                  + " Expected:\n" + _infoMonitorRecord + "\n"
                  + " Found:\n" + _existingMonitorRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsPaper = new HashMap<String, TableInfo.Column>(8);
        _columnsPaper.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaper.put("paperType", new TableInfo.Column("paperType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaper.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaper.put("paperName", new TableInfo.Column("paperName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaper.put("paperNameEn", new TableInfo.Column("paperNameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaper.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaper.put("item", new TableInfo.Column("item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaper.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaper = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaper = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaper = new TableInfo("paper", _columnsPaper, _foreignKeysPaper, _indicesPaper);
        final TableInfo _existingPaper = TableInfo.read(db, "paper");
        if (!_infoPaper.equals(_existingPaper)) {
          return new RoomOpenHelper.ValidationResult(false, "paper(com.valmelia.module.urine.room.bean.PaperBean).\n"
                  + " Expected:\n" + _infoPaper + "\n"
                  + " Found:\n" + _existingPaper);
        }
        final HashMap<String, TableInfo.Column> _columnsPaperDetail = new HashMap<String, TableInfo.Column>(27);
        _columnsPaperDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperDetail.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperDetail.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperDetail.put("nameEn", new TableInfo.Column("nameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperDetail.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperDetail.put("values", new TableInfo.Column("values", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperDetail.put("upperValue", new TableInfo.Column("upperValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperDetail.put("lowerValue", new TableInfo.Column("lowerValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperDetail.put("testPaperId", new TableInfo.Column("testPaperId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperDetail.put("referenceRange", new TableInfo.Column("referenceRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperDetail.put("referenceRangeEn", new TableInfo.Column("referenceRangeEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperDetail.put("normalTip", new TableInfo.Column("normalTip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperDetail.put("lowTip", new TableInfo.Column("lowTip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperDetail.put("highTip", new TableInfo.Column("highTip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperDetail.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperDetail.put("normalTipEn", new TableInfo.Column("normalTipEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperDetail.put("lowTipEn", new TableInfo.Column("lowTipEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperDetail.put("highTipEn", new TableInfo.Column("highTipEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperDetail.put("infoEn", new TableInfo.Column("infoEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperDetail.put("clinicalSignificance", new TableInfo.Column("clinicalSignificance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperDetail.put("colors", new TableInfo.Column("colors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperDetail.put("symbols", new TableInfo.Column("symbols", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperDetail.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperDetail.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperDetail.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperDetail.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaperDetail.put("isNormal", new TableInfo.Column("isNormal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaperDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaperDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaperDetail = new TableInfo("paper_detail", _columnsPaperDetail, _foreignKeysPaperDetail, _indicesPaperDetail);
        final TableInfo _existingPaperDetail = TableInfo.read(db, "paper_detail");
        if (!_infoPaperDetail.equals(_existingPaperDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "paper_detail(com.valmelia.module.urine.room.bean.PaperDetailBean).\n"
                  + " Expected:\n" + _infoPaperDetail + "\n"
                  + " Found:\n" + _existingPaperDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(8);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("sax", new TableInfo.Column("sax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isSelf", new TableInfo.Column("isSelf", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.valmelia.module.urine.room.bean.UserBean).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsVersion = new HashMap<String, TableInfo.Column>(3);
        _columnsVersion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVersion = new TableInfo("version", _columnsVersion, _foreignKeysVersion, _indicesVersion);
        final TableInfo _existingVersion = TableInfo.read(db, "version");
        if (!_infoVersion.equals(_existingVersion)) {
          return new RoomOpenHelper.ValidationResult(false, "version(com.valmelia.module.urine.room.bean.VersionBean).\n"
                  + " Expected:\n" + _infoVersion + "\n"
                  + " Found:\n" + _existingVersion);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c044a7cc62761ab1632e1215d4ca4f79", "28779435ac188347e559d28d8949471e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "monitor","monitor_detail","monitor_record","paper","paper_detail","user","version");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `monitor`");
      _db.execSQL("DELETE FROM `monitor_detail`");
      _db.execSQL("DELETE FROM `monitor_record`");
      _db.execSQL("DELETE FROM `paper`");
      _db.execSQL("DELETE FROM `paper_detail`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `version`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MonitorDao.class, MonitorDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MonitorDetailDao.class, MonitorDetailDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MonitorRecordDao.class, MonitorRecordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PaperDao.class, PaperDaoImpl.getDependencies());
    _typeConvertersMap.put(PaperDetailDao.class, PaperDetailDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PlaceholderDao.class, PlaceholderDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public MonitorDao monitorDao() {
    if (_monitorDao != null) {
      return _monitorDao;
    } else {
      synchronized(this) {
        if(_monitorDao == null) {
          _monitorDao = new MonitorDaoImpl(this);
        }
        return _monitorDao;
      }
    }
  }

  @Override
  public MonitorDetailDao monitorDetailDao() {
    if (_monitorDetailDao != null) {
      return _monitorDetailDao;
    } else {
      synchronized(this) {
        if(_monitorDetailDao == null) {
          _monitorDetailDao = new MonitorDetailDaoImpl(this);
        }
        return _monitorDetailDao;
      }
    }
  }

  @Override
  public MonitorRecordDao monitorRecordDao() {
    if (_monitorRecordDao != null) {
      return _monitorRecordDao;
    } else {
      synchronized(this) {
        if(_monitorRecordDao == null) {
          _monitorRecordDao = new MonitorRecordDaoImpl(this);
        }
        return _monitorRecordDao;
      }
    }
  }

  @Override
  public PaperDao paperDao() {
    if (_paperDao != null) {
      return _paperDao;
    } else {
      synchronized(this) {
        if(_paperDao == null) {
          _paperDao = new PaperDaoImpl(this);
        }
        return _paperDao;
      }
    }
  }

  @Override
  public PaperDetailDao paperDetailDao() {
    if (_paperDetailDao != null) {
      return _paperDetailDao;
    } else {
      synchronized(this) {
        if(_paperDetailDao == null) {
          _paperDetailDao = new PaperDetailDaoImpl(this);
        }
        return _paperDetailDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public PlaceholderDao versionDao() {
    if (_versionDao != null) {
      return _versionDao;
    } else {
      synchronized(this) {
        if(_versionDao == null) {
          _versionDao = new PlaceholderDaoImpl(this);
        }
        return _versionDao;
      }
    }
  }
}
