/*
 * Sets up and opens a Room SQLite database holding one table, statistic_team_table, with a TEXT
 * primary key `id` and a TEXT column `teamSeasons`. Room calls createOpenHelper with the builder's
 * configuration, and the RoomOpenHelper callback it builds creates, validates, migrates or drops
 * that table as the file's stored version requires. getStatisticDao lazily builds one DAO bound to
 * this database. The invalidation tracker watches the same table so observers hear about writes,
 * and clearAllTables empties it from a background thread.
 */
package etalon.sports.ru.season.db;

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

import seasondao.StatisticDao;
import seasondao.StatisticDao_Impl;

public final class SeasonDatabase_Impl extends SeasonDatabase {
  /**
   * Cached DAO. It is volatile so that a thread skipping the lock in getStatisticDao sees a fully
   * built instance.
   */
  private volatile StatisticDao seasonDao;

  @Override
  public StatisticDao getStatisticDao() {
    // Fast path with no lock: once the DAO exists, every later call returns that same instance.
    if (seasonDao != null) {
      return seasonDao;
    } else {
      // Double-checked locking: the null test is repeated under the lock, so two threads that both
      // missed the fast path still create only one StatisticDao_Impl.
      synchronized(this) {
        if(seasonDao == null) {
          seasonDao = new StatisticDao_Impl(this);
        }
        return seasonDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. The tracker
    // therefore observes only the one table named after them.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "statistic_team_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because the delete and VACUUM below can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside Room's transaction so that invalidation observers see it as one
      // change.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `statistic_team_table`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even if the delete throws. Without
      // setTransactionSuccessful having run, that end rolls the delete back.
      super.endTransaction();
      // A full WAL checkpoint copies the committed delete into the main database file before
      // VACUUM rebuilds it. The cursor is closed at once, because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller's own outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 5 is what RoomOpenHelper compares with the file's stored version to choose
    // create, migrate or open. The two strings passed after the delegate are the identity hashes
    // checked against room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key is declared NOT NULL, and onValidateSchema below expects exactly this
        // column set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statistic_team_table` (`id` TEXT NOT NULL, `teamSeasons` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row with id 42 stores the identity hash. This literal must equal the first hash
        // argument, or the next open will reject the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca37b0757f374d03cd4900b3d8d6e52d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `statistic_team_table`");
        // mCallbacks is null when the builder registered no callbacks, so each loop in this
        // delegate is guarded.
        if (SeasonDatabase_Impl.this.mCallbacks != null) {
          final int _size = SeasonDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            SeasonDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (SeasonDatabase_Impl.this.mCallbacks != null) {
          final int _size = SeasonDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            SeasonDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker is initialised before the user callbacks
        // run, so any query a callback issues already goes through a tracked connection.
        SeasonDatabase_Impl.this.mDatabase = _db;
        SeasonDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (SeasonDatabase_Impl.this.mCallbacks != null) {
          final int _size = SeasonDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            SeasonDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops the triggers Room installs for FTS tables before any migration runs. It is a no-op
        // here because no FTS tables exist.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsStatisticTeamTable = new HashMap<String, TableInfo.Column>(2);
        // The fourth argument is the column's position in the primary key: 1 makes `id` the first
        // key column, and 0 marks `teamSeasons` as a non-key column.
        _columnsStatisticTeamTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticTeamTable.put("teamSeasons", new TableInfo.Column("teamSeasons", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatisticTeamTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatisticTeamTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatisticTeamTable = new TableInfo("statistic_team_table", _columnsStatisticTeamTable, _foreignKeysStatisticTeamTable, _indicesStatisticTeamTable);
        // Reads the table's real columns, foreign keys and indices from the opened file.
        final TableInfo _existingStatisticTeamTable = TableInfo.read(_db, "statistic_team_table");
        // Any difference in column name, type, nullability or key position fails validation. The
        // message then prints both layouts for diagnosis.
        if (!_infoStatisticTeamTable.equals(_existingStatisticTeamTable)) {
          return new RoomOpenHelper.ValidationResult(false, "statistic_team_table(etalon.sports.ru.season.entity.StatisticTeamEntity).\n"
                  + " Expected:\n" + _infoStatisticTeamTable + "\n"
                  + " Found:\n" + _existingStatisticTeamTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ca37b0757f374d03cd4900b3d8d6e52d", "dc775160203d591666e10b7b51c9578f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the actual helper, and nothing is opened until the helper is
    // first used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are defined, so version upgrades rely on migrations given to the builder
    // or on destructive fallback.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Declares which type converter classes StatisticDao_Impl needs, so Room can check that they
    // were supplied to the builder.
    _typeConvertersMap.put(StatisticDao.class, StatisticDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
