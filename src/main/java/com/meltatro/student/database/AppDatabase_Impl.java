/*
 * Room's implementation of AppDatabase, written by hand in the form Room's annotation processor
 * generates (no processor runs in this build): it creates and checks the IterableNotification
 * table and hands out the DAO; Room's runtime does the rest.
 */
package com.meltatro.student.database;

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
import com.meltatro.student.dao.IterableNotificationDao;
import com.meltatro.student.dao.IterableNotificationDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's runtime calls createOpenHelper and createInvalidationTracker while it builds the
 * database. Callers then reach the single table only through notificationDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The field is volatile so that the unlocked first check in notificationDao sees a fully built
  // DAO that another thread created.
  private volatile IterableNotificationDao _iterableNotificationDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version. RoomOpenHelper compares it with the version stored in the file
    // to decide whether to create the tables, migrate or drop them.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // These column types and NOT NULL flags must match onValidateSchema below. A change here
        // alone would make validation fail when an existing database file is opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS `IterableNotification` (`notificationId` INTEGER PRIMARY KEY AUTOINCREMENT, `messageId` TEXT NOT NULL, `userId` TEXT NOT NULL, `image` TEXT, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `url` TEXT, `createdAt` INTEGER NOT NULL, `read` INTEGER NOT NULL)");
        // The master table keeps the identity hash that was written when the tables were created.
        // RoomOpenHelper checks it against the string passed at the end of this delegate when the
        // database opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'abd28d57cc28718627ace0330dc2046d')");
      }

      // Used when the database must be rebuilt without a migration. The table is dropped first,
      // then each registered callback is told about the destructive migration.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `IterableNotification`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // The tables already exist when this runs, because createAllTables is a separate step. This
      // method only passes the event on to the callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase is set before the invalidation tracker starts, because the tracker works against
      // that open database. The callbacks run last, on a database that is fully set up.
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

      // Drops Room's FTS sync triggers before a migration.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected shape of the table, reads the real one with TableInfo.read and
      // compares the two. A mismatch returns false together with both descriptions, which makes
      // the failure message.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsIterableNotification = new HashMap<String, TableInfo.Column>(9);
        // The arguments are name, type, NOT NULL flag, primary-key position and default. Only
        // notificationId has position 1, because it is the only key column, and it is nullable
        // just as the CREATE TABLE leaves it.
        _columnsIterableNotification.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIterableNotification.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIterableNotification.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIterableNotification.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIterableNotification.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIterableNotification.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIterableNotification.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIterableNotification.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIterableNotification.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices, which matches the CREATE TABLE above. Adding either to
        // one side only breaks the equals check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysIterableNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIterableNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIterableNotification = new TableInfo("IterableNotification", _columnsIterableNotification, _foreignKeysIterableNotification, _indicesIterableNotification);
        final TableInfo _existingIterableNotification = TableInfo.read(db, "IterableNotification");
        if (!_infoIterableNotification.equals(_existingIterableNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "IterableNotification(com.meltatro.student.ui.notifications.IterableNotification).\n"
                  + " Expected:\n" + _infoIterableNotification + "\n"
                  + " Found:\n" + _existingIterableNotification);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "abd28d57cc28718627ace0330dc2046d");
    // The database file name comes from the Room builder's configuration. SQLiteOpenHelper treats
    // a null name as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Watches only the IterableNotification table. There are no FTS shadow tables and no views to
  // map.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "IterableNotification");
  }

  // Must not be called on the main thread. The rows are deleted inside a transaction, and the
  // finally block then checkpoints the write-ahead log and runs VACUUM only when no outer
  // transaction is open, because SQLite cannot VACUUM inside a transaction.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `IterableNotification`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO to the converters that must be supplied from outside. For the single DAO here
  // that list is empty.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(IterableNotificationDao.class, IterableNotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs and no auto-migrations exist, so moving past schema version 1 depends
  // on migrations given to the builder.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the unlocked read is the fast path, and the synchronized block builds
  // one DAO per database instance even when several threads call this at once.
  @Override
  public IterableNotificationDao notificationDao() {
    if (_iterableNotificationDao != null) {
      return _iterableNotificationDao;
    } else {
      synchronized(this) {
        if(_iterableNotificationDao == null) {
          _iterableNotificationDao = new IterableNotificationDao_Impl(this);
        }
        return _iterableNotificationDao;
      }
    }
  }
}
