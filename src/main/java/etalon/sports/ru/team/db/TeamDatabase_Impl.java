/*
 * Sets up and opens a Room SQLite database for team details, stored in statistic_team_table with a
 * TEXT primary key `id` and NOT NULL TEXT columns `currentTournamentsList`, `lastFiveList` and
 * `rosterList`. The RoomOpenHelper built in createOpenHelper creates that table at schema version
 * 6, validates an existing file against the same layout, and relays create, open and
 * destructive-migration events to registered callbacks. getTeamDao hands out one lazily created
 * DAO per database instance. The invalidation tracker and clearAllTables work on the same table.
 */
package etalon.sports.ru.team.db;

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

import teamdao.TeamDao;
import teamdao.TeamDao_Impl;

public final class TeamDatabase_Impl extends TeamDatabase {
  /**
   * Cached DAO. It is volatile so that the lock-free read in getTeamDao sees a fully initialised
   * instance.
   */
  private volatile TeamDao teamDao;

  @Override
  public TeamDao getTeamDao() {
    // Fast path: no locking is needed after the first successful call has set the field.
    if (teamDao != null) {
      return teamDao;
    } else {
      // Rechecking under the lock means concurrent first calls create only one TeamDao_Impl.
      synchronized(this) {
        if(teamDao == null) {
          teamDao = new TeamDao_Impl(this);
        }
        return teamDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps are empty and only statistic_team_table is
    // observed.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The same table name appears in SeasonDatabase_Impl with other columns. Each class validates
    // only the file its own helper opens.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "statistic_team_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when run on the main thread, unless the builder permits it, because the following
    // work blocks on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Room's transaction wraps the delete, so observers see one invalidation after commit.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `statistic_team_table`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended in finally. If the delete threw, it is not marked successful and
      // is rolled back.
      super.endTransaction();
      // A full checkpoint writes the WAL contents into the main file so that VACUUM can reclaim
      // the freed pages. The cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside an open transaction, so it runs only when no outer transaction
      // remains.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 6 is compared with the file's stored version to choose between create, migrate and
    // plain open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Any change to this column list must be mirrored in onValidateSchema and in the identity
        // hash, or opening an existing file fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statistic_team_table` (`id` TEXT NOT NULL, `currentTournamentsList` TEXT NOT NULL, `lastFiveList` TEXT NOT NULL, `rosterList` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash under row id 42. It must equal the first hash passed to
        // RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '13535cde893cb09eb211aec553c28c74')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the only table, then notifies registered callbacks of the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `statistic_team_table`");
        if (TeamDatabase_Impl.this.mCallbacks != null) {
          final int _size = TeamDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            TeamDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The callback list is null when none were registered, so it is checked before looping.
        if (TeamDatabase_Impl.this.mCallbacks != null) {
          final int _size = TeamDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            TeamDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is saved and tracking is started before callbacks run, so writes they
        // make reach observers.
        TeamDatabase_Impl.this.mDatabase = _db;
        TeamDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (TeamDatabase_Impl.this.mCallbacks != null) {
          final int _size = TeamDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            TeamDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS sync triggers before a migration. This schema defines no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsStatisticTeamTable = new HashMap<String, TableInfo.Column>(4);
        // Key position 1 makes `id` the only primary key column. The other three columns are given
        // 0.
        _columnsStatisticTeamTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticTeamTable.put("currentTournamentsList", new TableInfo.Column("currentTournamentsList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticTeamTable.put("lastFiveList", new TableInfo.Column("lastFiveList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticTeamTable.put("rosterList", new TableInfo.Column("rosterList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatisticTeamTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatisticTeamTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatisticTeamTable = new TableInfo("statistic_team_table", _columnsStatisticTeamTable, _foreignKeysStatisticTeamTable, _indicesStatisticTeamTable);
        // Reads the layout actually present in the file for statistic_team_table.
        final TableInfo _existingStatisticTeamTable = TableInfo.read(_db, "statistic_team_table");
        // A mismatch in any column, foreign key or index fails validation. The message prints
        // expected and found layouts side by side.
        if (!_infoStatisticTeamTable.equals(_existingStatisticTeamTable)) {
          return new RoomOpenHelper.ValidationResult(false, "statistic_team_table(etalon.sports.ru.team.entity.StatisticTeamEntity).\n"
                  + " Expected:\n" + _infoStatisticTeamTable + "\n"
                  + " Found:\n" + _existingStatisticTeamTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "13535cde893cb09eb211aec553c28c74", "d3c880910cf419181576dbed4592c93d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory creates the helper, and the database file is opened lazily on first
    // access.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list, since no auto-migrations are declared for this database.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migration specs are required, so Room asks the builder for none.
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes TeamDao_Impl needs, so Room can check that the builder supplied
    // each of them.
    _typeConvertersMap.put(TeamDao.class, TeamDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
