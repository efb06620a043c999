/*
 * Builds and checks the SQLite file behind the favorite and calendar DAOs. createOpenHelper gives
 * RoomOpenHelper a delegate that creates, drops, opens and validates the two identically shaped
 * tables, each keyed on match_id. createInvalidationTracker registers both tables so observers
 * hear about their changes. clearAllTables empties the tables while keeping their structure. The
 * DAO accessors build each DAO on first use with double-checked locking, so every caller shares
 * one instance per database.
 */
package com.valvorix.core.core_database.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.valvorix.core.core_database.data.dao.CalendarMatchDao;
import com.valvorix.core.core_database.data.dao.CalendarMatchDao_Impl;
import com.valvorix.core.core_database.data.dao.FavoriteMatchDao;
import com.valvorix.core.core_database.data.dao.FavoriteMatchDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with two tables at schema version 1; DAOs are created lazily, one instance each.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile lets the unlocked first check in favoriteMatchesDao see an instance fully published
  // by another thread.
  private volatile FavoriteMatchDao _favoriteMatchDao;

  private volatile CalendarMatchDao _calendarMatchDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 and the identity hash must match the stored room_master_table entry, or opening
    // goes through migration or validation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // match_id is TEXT NOT NULL and the primary key, so each match appears at most once per
        // table; IF NOT EXISTS leaves an existing table untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_match` (`match_id` TEXT NOT NULL, `time_ms` INTEGER NOT NULL, PRIMARY KEY(`match_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_match` (`match_id` TEXT NOT NULL, `time_ms` INTEGER NOT NULL, PRIMARY KEY(`match_id`))");
        // room_master_table holds the identity hash written below, which later opens compare
        // against this class's hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '93eaae1ccddfc1b7355df1bfbbc44f46')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Used when a destructive migration throws away the old schema; callbacks are notified
        // only after both tables are dropped.
        db.execSQL("DROP TABLE IF EXISTS `favorite_match`");
        db.execSQL("DROP TABLE IF EXISTS `calendar_match`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker initialised before user callbacks run, so
        // their queries and observers work against the opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration, clearing FTS sync triggers so migration steps do not trip
        // over them.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsFavoriteMatch = new HashMap<String, TableInfo.Column>(2);
        // Arguments are name, SQL type, not-null flag, position in the primary key (1 for
        // match_id, 0 meaning time_ms is not part of it) and default value.
        _columnsFavoriteMatch.put("match_id", new TableInfo.Column("match_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteMatch.put("time_ms", new TableInfo.Column("time_ms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteMatch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteMatch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteMatch = new TableInfo("favorite_match", _columnsFavoriteMatch, _foreignKeysFavoriteMatch, _indicesFavoriteMatch);
        // TableInfo.read inspects the real table in the file, and equals compares it with the
        // expected shape built just above.
        final TableInfo _existingFavoriteMatch = TableInfo.read(db, "favorite_match");
        // The first mismatching table ends validation with a message showing expected and found
        // shapes; the calendar table is checked only if this one passes.
        if (!_infoFavoriteMatch.equals(_existingFavoriteMatch)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_match(com.valvorix.core.core_database.data.entitiy.FavoriteMatchDbModel).\n"
                  + " Expected:\n" + _infoFavoriteMatch + "\n"
                  + " Found:\n" + _existingFavoriteMatch);
        }
        final HashMap<String, TableInfo.Column> _columnsCalendarMatch = new HashMap<String, TableInfo.Column>(2);
        _columnsCalendarMatch.put("match_id", new TableInfo.Column("match_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarMatch.put("time_ms", new TableInfo.Column("time_ms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarMatch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarMatch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarMatch = new TableInfo("calendar_match", _columnsCalendarMatch, _foreignKeysCalendarMatch, _indicesCalendarMatch);
        final TableInfo _existingCalendarMatch = TableInfo.read(db, "calendar_match");
        if (!_infoCalendarMatch.equals(_existingCalendarMatch)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_match(com.valvorix.core.core_database.data.entitiy.CalendarMatchDbModel).\n"
                  + " Expected:\n" + _infoCalendarMatch + "\n"
                  + " Found:\n" + _existingCalendarMatch);
        }
        // Reached only when both tables match their expected shapes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "93eaae1ccddfc1b7355df1bfbbc44f46", "911d4bc8ca523020c1aef8855fc1aae9");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides the concrete helper; this class only supplies
    // name, context and the callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow or view tables exist, so only these two table names are tracked for change
    // notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_match","calendar_match");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, checkpoint and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `favorite_match`");
      _db.execSQL("DELETE FROM `calendar_match`");
      // Both deletes commit together or not at all.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint runs after the transaction ends so deleted pages reach the main file
      // before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO maps to its empty list, declaring that no type converters are needed.
    _typeConvertersMap.put(FavoriteMatchDao.class, FavoriteMatchDao_Impl.getEmptyList());
    _typeConvertersMap.put(CalendarMatchDao.class, CalendarMatchDao_Impl.getEmptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty: the database declares no auto-migration specs.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist at version 1, so Room is given an empty list.
    return new ArrayList<Migration>();
  }

  @Override
  public CalendarMatchDao calendarMatchesDao() {
    // Fast path without locking once the DAO exists; volatile makes the read reliable.
    if (_calendarMatchDao != null) {
      return _calendarMatchDao;
    } else {
      // The second null check inside the lock stops two threads that both saw null from creating
      // two DAOs.
      synchronized(this) {
        if(_calendarMatchDao == null) {
          _calendarMatchDao = new CalendarMatchDao_Impl(this);
        }
        return _calendarMatchDao;
      }
    }
  }

  @Override
  public FavoriteMatchDao favoriteMatchesDao() {
    // Same double-checked pattern as calendarMatchesDao, giving one FavoriteMatchDao per database.
    if (_favoriteMatchDao != null) {
      return _favoriteMatchDao;
    } else {
      synchronized(this) {
        if(_favoriteMatchDao == null) {
          _favoriteMatchDao = new FavoriteMatchDao_Impl(this);
        }
        return _favoriteMatchDao;
      }
    }
  }
}
