/*
 * Sets up and opens a Room SQLite database holding team_standing_table: a TEXT primary key
 * `idSeason` and three NOT NULL TEXT columns `totalList`, `homeList` and `awayList`.
 * createOpenHelper wraps a RoomOpenHelper whose delegate creates that table at schema version 6.
 * The delegate also checks the live layout against the expected one, drops the table on
 * destructive migration and forwards lifecycle events to registered callbacks. standingDao lazily
 * creates one DAO bound to this database, and the invalidation tracker and clearAllTables both act
 * on the same single table.
 */
package etalon.sports.ru.standing.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standingdao.StandingDao;
import standingdao.StandingDao_Impl;

public final class StandingDatabase_Impl extends StandingDatabase {
  /**
   * Cached DAO. It is volatile so that the unlocked read in standingDao cannot see a partly
   * constructed object.
   */
  private volatile StandingDao standingDao;

  @Override
  public StandingDao standingDao() {
    // Once set, the field is never reset in this class, so this branch serves every call after the
    // first.
    if (standingDao != null) {
      return standingDao;
    } else {
      // The second null check under the lock ensures that racing first callers share one
      // StandingDao_Impl instead of each building their own.
      synchronized(this) {
        if(standingDao == null) {
          standingDao = new StandingDao_Impl(this);
        }
        return standingDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. The tracker
    // therefore reports changes only for team_standing_table.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "team_standing_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, unless main-thread queries are allowed, since emptying and
    // vacuuming the file blocks.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside Room's transaction so that observers are notified once, after
      // commit.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `team_standing_table`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended in finally so that a failed delete is rolled back rather than
      // left open.
      super.endTransaction();
      // A full WAL checkpoint moves the committed delete into the main file first, so VACUUM can
      // shrink it. The returned cursor is closed straight away.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is not allowed inside a transaction, so it is skipped when a caller's outer
      // transaction is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 6 is the target schema version. Opening a file with a lower stored version triggers
    // migration, or a drop and re-create when destructive fallback is enabled.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column list here must match onValidateSchema exactly, or every open fails
        // validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `team_standing_table` (`idSeason` TEXT NOT NULL, `totalList` TEXT NOT NULL, `homeList` TEXT NOT NULL, `awayList` TEXT NOT NULL, PRIMARY KEY(`idSeason`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in the fixed row id 42. The literal matches the first hash
        // argument given to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2c724fac3de52e065d4af93ba1acb627')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only this table is dropped. Registered callbacks are then told about the destructive
        // migration.
        _db.execSQL("DROP TABLE IF EXISTS `team_standing_table`");
        if (StandingDatabase_Impl.this.mCallbacks != null) {
          final int _size = StandingDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            StandingDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null when no callbacks were added to the builder, hence the guard.
        if (StandingDatabase_Impl.this.mCallbacks != null) {
          final int _size = StandingDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            StandingDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the invalidation tracker is initialised before user
        // callbacks run, so their queries are tracked.
        StandingDatabase_Impl.this.mDatabase = _db;
        StandingDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (StandingDatabase_Impl.this.mCallbacks != null) {
          final int _size = StandingDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            StandingDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before a migration. With no FTS tables in this schema,
        // nothing is dropped.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTeamStandingTable = new HashMap<String, TableInfo.Column>(4);
        // Primary key position 1 marks `idSeason` as the sole key column. The three list columns
        // use 0, meaning they are not part of the key.
        _columnsTeamStandingTable.put("idSeason", new TableInfo.Column("idSeason", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamStandingTable.put("totalList", new TableInfo.Column("totalList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamStandingTable.put("homeList", new TableInfo.Column("homeList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamStandingTable.put("awayList", new TableInfo.Column("awayList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeamStandingTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeamStandingTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamStandingTable = new TableInfo("team_standing_table", _columnsTeamStandingTable, _foreignKeysTeamStandingTable, _indicesTeamStandingTable);
        // Builds a TableInfo from the schema actually stored in the file, for comparison with the
        // expected layout.
        final TableInfo _existingTeamStandingTable = TableInfo.read(_db, "team_standing_table");
        // Validation fails when any column, foreign key or index differs. The message shows both
        // layouts so the mismatched part can be spotted.
        if (!_infoTeamStandingTable.equals(_existingTeamStandingTable)) {
          return new RoomOpenHelper.ValidationResult(false, "team_standing_table(etalon.sports.ru.standing.entity.TeamStandingEntity).\n"
                  + " Expected:\n" + _infoTeamStandingTable + "\n"
                  + " Found:\n" + _existingTeamStandingTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2c724fac3de52e065d4af93ba1acb627", "6f8bd14afebf7a73d87a8d9506dc3de4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides the concrete SQLite implementation, and opening
    // is deferred until first use.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // An empty list: this database declares no auto-migrations.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // An empty set, because no auto-migration needs a spec instance from the builder.
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes StandingDao_Impl requires, so Room can verify at build time that
    // each one was provided.
    _typeConvertersMap.put(StandingDao.class, StandingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
