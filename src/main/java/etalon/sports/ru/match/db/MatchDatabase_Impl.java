/*
 * Defines the Room database behind the match screens: five tables of match, lineup, summary and
 * statistic data, plus Room's own master table holding a schema hash. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, validates and opens the schema. The framework calls
 * it once to build the SQLite helper, and every later connection goes through it. onOpen stores
 * the connection and starts the invalidation tracker, which watches the same five tables that
 * createAllTables creates and clearAllTables empties. The DAO is built lazily and shared, so all
 * queries go through one MatchDao_Impl bound to this database.
 */
package etalon.sports.ru.match.db;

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

import dao.MatchDao;
import dao.MatchDao_Impl;

/**
 * Concrete database that supplies the schema, the validation, the change tracking and the single
 * DAO instance for the abstract MatchDatabase.
 */
public final class MatchDatabase_Impl extends MatchDatabase {
  /**
   * Cached DAO, created on first request by getMatchDao. It is volatile so a thread that reads a
   * non-null value also sees the fully constructed object, which the unlocked fast path relies on.
   */
  private volatile MatchDao matchDao;

  /**
   * No auto-migrations exist for this schema, so an empty list is returned whatever specs are
   * passed in.
   */
  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * Empties every table in one transaction, then compacts the file. The rows are deleted but the
   * tables and the master hash stay, so the schema still validates on the next open.
   */
  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, because the deletes and the VACUUM below
    // block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction makes the five deletes all-or-nothing. If one fails, endTransaction in the
      // finally block rolls back the others, since setTransactionSuccessful was never reached.
      super.beginTransaction();
      // Plain DELETE without WHERE removes all rows. The five statements cover the same table
      // names that createInvalidationTracker lists, so observers of each table are notified when
      // the transaction ends.
      _db.execSQL("DELETE FROM `statistic_season_table`");
      _db.execSQL("DELETE FROM `statistic_match_table`");
      _db.execSQL("DELETE FROM `summary_match_table`");
      _db.execSQL("DELETE FROM `lineup_match_table`");
      _db.execSQL("DELETE FROM `match_table`");
      // Marks the transaction for commit. It is reached only if all five deletes succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a delete threw, so the transaction is always closed and the database
      // is never left locked.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages back into the main file. The returned
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When the caller had opened an outer
      // transaction, the connection is still in one after endTransaction, so the compaction is
      // skipped rather than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns an empty set because no auto-migration needs a custom spec class.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Tells Room which type-converter classes each DAO needs, so it can check that the builder
   * supplied them before the DAO is used.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The list comes from MatchDao_Impl itself, so changing the converters used by that DAO needs
    // no edit here.
    _typeConvertersMap.put(MatchDao.class, MatchDao_Impl.getConverters());
    return _typeConvertersMap;
  }

  /**
   * Lazily creates the DAO with double-checked locking, so concurrent first calls still yield one
   * shared instance.
   */
  @Override
  public MatchDao getMatchDao() {
    // Fast path without locking, taken by every call after the first successful one.
    if (matchDao != null) {
      return matchDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have created the DAO between
        // the first check and acquiring the monitor.
        if(matchDao == null) {
          matchDao = new MatchDao_Impl(this);
        }
        return matchDao;
      }
    }
  }

  /**
   * Builds the tracker that maps table changes to observers such as LiveData or Flow queries.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: this schema has no FTS shadow tables and no views, so each observed
    // name is a real table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The five names must match the created tables exactly. A table left out here would change
    // without notifying observers of queries that read it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "statistic_season_table","statistic_match_table","summary_match_table","lineup_match_table","match_table");
  }

  /**
   * Creates the low-level SQLite helper, with a RoomOpenHelper in front of it that handles create,
   * migrate, validate and open for schema version 21.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The integer is the schema version compared with the on-disk version to decide on migration.
    // The first string after the delegate must equal the hash written into room_master_table
    // below, and RoomOpenHelper compares the stored hash with it on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(21) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Runs only for a brand-new database file. IF NOT EXISTS keeps a repeated call from
        // failing on tables that already exist.
        db.execSQL("CREATE TABLE IF NOT EXISTS `statistic_season_table` (`id` TEXT NOT NULL, `teamSeasonList` TEXT NOT NULL, `currentTournaments` TEXT NOT NULL, `home_tournament_current_season_id` TEXT, PRIMARY KEY(`id`))");
        // Every column except id may hold NULL, matching the not-null flag false for each column
        // in the statistic_match_table check of onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `statistic_match_table` (`id` TEXT NOT NULL, `home_team_id` TEXT, `home_team_logo_main` TEXT, `home_team_kit_main` TEXT, `home_stat_offsides` INTEGER, `home_stat_shotsOnTarget` INTEGER, `home_stat_shotsOffTarget` INTEGER, `home_stat_cornerKicks` INTEGER, `home_stat_fouls` INTEGER, `home_stat_yellowCards` INTEGER, `home_stat_redCards` INTEGER, `home_stat_penaltiesMissed` INTEGER, `home_stat_ballPossession` INTEGER, `away_team_id` TEXT, `away_team_logo_main` TEXT, `away_team_kit_main` TEXT, `away_stat_offsides` INTEGER, `away_stat_shotsOnTarget` INTEGER, `away_stat_shotsOffTarget` INTEGER, `away_stat_cornerKicks` INTEGER, `away_stat_fouls` INTEGER, `away_stat_yellowCards` INTEGER, `away_stat_redCards` INTEGER, `away_stat_penaltiesMissed` INTEGER, `away_stat_ballPossession` INTEGER, PRIMARY KEY(`id`))");
        // The six columns marked NOT NULL here (id through statistic_currentMinute, plus
        // statistic_scheduledAt) are the ones validated with not-null true. Any edit to this
        // statement must be mirrored there, or a freshly created file fails its own check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `summary_match_table` (`id` TEXT NOT NULL, `chatMessages` TEXT NOT NULL, `statisticSeason` TEXT NOT NULL, `statistic_id` TEXT NOT NULL, `statistic_status` TEXT NOT NULL, `statistic_currentMinute` TEXT NOT NULL, `statistic_referees` TEXT, `statistic_scheduledAt` INTEGER NOT NULL, `statistic_events` TEXT, `statistic_tourMatchList` TEXT, `statistic_bettingOdds` TEXT, `statistic_venue_name` TEXT, `statistic_season_tournament_id` TEXT, `statistic_season_tournament_name` TEXT, `statistic_totalStat_stat_matches` INTEGER, `statistic_totalStat_stat_win` INTEGER, `statistic_totalStat_stat_draw` INTEGER, `statistic_totalStat_stat_loss` INTEGER, `statistic_totalStat_matches` TEXT, `statistic_home_score` INTEGER, `statistic_home_penaltyScore` INTEGER, `statistic_home_team_id` TEXT, `statistic_home_team_name` TEXT, `statistic_home_team_lastFiveList` TEXT, `statistic_home_team_type` TEXT, `statistic_home_team_logo_main` TEXT, `statistic_home_team_kit_main` TEXT, `statistic_home_stat_shotsOnTarget` INTEGER, `statistic_home_stat_shotsOffTarget` INTEGER, `statistic_home_stat_ballPossession` INTEGER, `statistic_away_score` INTEGER, `statistic_away_penaltyScore` INTEGER, `statistic_away_team_id` TEXT, `statistic_away_team_name` TEXT, `statistic_away_team_lastFiveList` TEXT, `statistic_away_team_type` TEXT, `statistic_away_team_logo_main` TEXT, `statistic_away_team_kit_main` TEXT, `statistic_away_stat_shotsOnTarget` INTEGER, `statistic_away_stat_shotsOffTarget` INTEGER, `statistic_away_stat_ballPossession` INTEGER, `statistic_tournament_round_number` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `lineup_match_table` (`id` TEXT NOT NULL, `eventList` TEXT, `home_lineupList` TEXT, `home_team_id` TEXT, `home_team_name` TEXT, `home_team_type` TEXT, `home_formation_code` TEXT, `home_formation_positionLineList` TEXT, `away_lineupList` TEXT, `away_team_id` TEXT, `away_team_name` TEXT, `away_team_type` TEXT, `away_formation_code` TEXT, `away_formation_positionLineList` TEXT, PRIMARY KEY(`id`))");
        // status, currentMinute and scheduledAt are NOT NULL besides id. scheduledAt is stored as
        // INTEGER and the other text-like values as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `match_table` (`id` TEXT NOT NULL, `status` TEXT NOT NULL, `currentMinute` TEXT NOT NULL, `scheduledAt` INTEGER NOT NULL, `bettingOddList` TEXT, `home_score` INTEGER, `home_penaltyScore` INTEGER, `home_team_id` TEXT, `home_team_name` TEXT, `home_team_lastFiveList` TEXT, `home_team_logo_main` TEXT, `home_team_kit_main` TEXT, `away_score` INTEGER, `away_penaltyScore` INTEGER, `away_team_id` TEXT, `away_team_name` TEXT, `away_team_lastFiveList` TEXT, `away_team_logo_main` TEXT, `away_team_kit_main` TEXT, `season_id` TEXT, `season_name` TEXT, `season_tournament_name` TEXT, `season_tournament_countryFlag` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table that holds the schema identity hash. It is not listed in the
        // invalidation tracker or in clearAllTables, so clearing data leaves it intact.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps at most one row, so recreating the tables
        // rewrites the hash instead of adding a second entry. The literal must stay identical to
        // the identity hash passed to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4278e771dcca6946d295e7c80e2571e9')");
      }

      // Called for destructive migration, when no migration path exists and destructive fallback
      // is allowed. It removes the five data tables, and createAllTables then rebuilds them empty.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `statistic_season_table`");
        db.execSQL("DROP TABLE IF EXISTS `statistic_match_table`");
        db.execSQL("DROP TABLE IF EXISTS `summary_match_table`");
        db.execSQL("DROP TABLE IF EXISTS `lineup_match_table`");
        db.execSQL("DROP TABLE IF EXISTS `match_table`");
        // mCallbacks is null when the builder received no callbacks. Otherwise each one is told,
        // in registration order, that data was dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file, so callbacks can seed rows into tables that
      // already exist.
      @Override
      protected void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migration and validation have succeeded.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The connection is stored before anything else, because the tracker setup and the
        // callbacks that follow may go through the database object.
        mDatabase = db;
        // Installs the tracker's change-logging on this connection. It must happen before user
        // callbacks run so that writes they make are observed.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Nothing to do after migrating, since this schema has no FTS tables whose sync triggers
      // would need restoring.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Drops any FTS content-sync triggers before migrations run, so migration SQL is not blocked
      // by them.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Rebuilds the expected shape of each table and compares it with what the open file
      // contains. The method returns on the first mismatch, so its message names only one table
      // even if several differ.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // The capacity equals the column count, 4 here. Each Column gives name, SQLite type,
        // not-null flag and primary-key position, where 1 marks the sole key column and 0 a column
        // outside the key.
        final HashMap<String, TableInfo.Column> _columnsStatisticSeasonTable = new HashMap<String, TableInfo.Column>(4);
        // id is the single primary-key column, so its position is 1. This matches PRIMARY
        // KEY(`id`) in createAllTables.
        _columnsStatisticSeasonTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsStatisticSeasonTable.put("teamSeasonList", new TableInfo.Column("teamSeasonList", "TEXT", true, 0, null, 1));
        _columnsStatisticSeasonTable.put("currentTournaments", new TableInfo.Column("currentTournaments", "TEXT", true, 0, null, 1));
        // The only nullable column in this table, as in its CREATE statement, where it lacks NOT
        // NULL.
        _columnsStatisticSeasonTable.put("home_tournament_current_season_id", new TableInfo.Column("home_tournament_current_season_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatisticSeasonTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatisticSeasonTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatisticSeasonTable = new TableInfo("statistic_season_table", _columnsStatisticSeasonTable, _foreignKeysStatisticSeasonTable, _indicesStatisticSeasonTable);
        // Reads the actual columns, foreign keys and indices of the table from the open database.
        final TableInfo _existingStatisticSeasonTable = TableInfo.read(db, "statistic_season_table");
        // Equality covers the whole table definition. For example, if the file's
        // home_tournament_current_season_id had been created NOT NULL, its flag would read true
        // against the expected false, equals would fail and opening would report this table.
        if (! _infoStatisticSeasonTable.equals(_existingStatisticSeasonTable)) {
          // A false result carries a message with the table, its entity class, and the expected
          // and found definitions, so the difference can be read off directly.
          return new RoomOpenHelper.ValidationResult(false, "statistic_season_table(etalon.sports.ru.match.entity.StatisticSeasonEntity).\n"
                  + " Expected:\n" + _infoStatisticSeasonTable + "\n"
                  + " Found:\n" + _existingStatisticSeasonTable);
        }
        // 25 columns: id, the home team's id, logo and kit, nine home statistics, and the same
        // twelve for the away side.
        final HashMap<String, TableInfo.Column> _columnsStatisticMatchTable = new HashMap<String, TableInfo.Column>(25);
        _columnsStatisticMatchTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsStatisticMatchTable.put("home_team_id", new TableInfo.Column("home_team_id", "TEXT", false, 0, null, 1));
        _columnsStatisticMatchTable.put("home_team_logo_main", new TableInfo.Column("home_team_logo_main", "TEXT", false, 0, null, 1));
        _columnsStatisticMatchTable.put("home_team_kit_main", new TableInfo.Column("home_team_kit_main", "TEXT", false, 0, null, 1));
        _columnsStatisticMatchTable.put("home_stat_offsides", new TableInfo.Column("home_stat_offsides", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatchTable.put("home_stat_shotsOnTarget", new TableInfo.Column("home_stat_shotsOnTarget", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatchTable.put("home_stat_shotsOffTarget", new TableInfo.Column("home_stat_shotsOffTarget", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatchTable.put("home_stat_cornerKicks", new TableInfo.Column("home_stat_cornerKicks", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatchTable.put("home_stat_fouls", new TableInfo.Column("home_stat_fouls", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatchTable.put("home_stat_yellowCards", new TableInfo.Column("home_stat_yellowCards", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatchTable.put("home_stat_redCards", new TableInfo.Column("home_stat_redCards", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatchTable.put("home_stat_penaltiesMissed", new TableInfo.Column("home_stat_penaltiesMissed", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatchTable.put("home_stat_ballPossession", new TableInfo.Column("home_stat_ballPossession", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatchTable.put("away_team_id", new TableInfo.Column("away_team_id", "TEXT", false, 0, null, 1));
        _columnsStatisticMatchTable.put("away_team_logo_main", new TableInfo.Column("away_team_logo_main", "TEXT", false, 0, null, 1));
        _columnsStatisticMatchTable.put("away_team_kit_main", new TableInfo.Column("away_team_kit_main", "TEXT", false, 0, null, 1));
        _columnsStatisticMatchTable.put("away_stat_offsides", new TableInfo.Column("away_stat_offsides", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatchTable.put("away_stat_shotsOnTarget", new TableInfo.Column("away_stat_shotsOnTarget", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatchTable.put("away_stat_shotsOffTarget", new TableInfo.Column("away_stat_shotsOffTarget", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatchTable.put("away_stat_cornerKicks", new TableInfo.Column("away_stat_cornerKicks", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatchTable.put("away_stat_fouls", new TableInfo.Column("away_stat_fouls", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatchTable.put("away_stat_yellowCards", new TableInfo.Column("away_stat_yellowCards", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatchTable.put("away_stat_redCards", new TableInfo.Column("away_stat_redCards", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatchTable.put("away_stat_penaltiesMissed", new TableInfo.Column("away_stat_penaltiesMissed", "INTEGER", false, 0, null, 1));
        _columnsStatisticMatchTable.put("away_stat_ballPossession", new TableInfo.Column("away_stat_ballPossession", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatisticMatchTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatisticMatchTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatisticMatchTable = new TableInfo("statistic_match_table", _columnsStatisticMatchTable, _foreignKeysStatisticMatchTable, _indicesStatisticMatchTable);
        final TableInfo _existingStatisticMatchTable = TableInfo.read(db, "statistic_match_table");
        // Reached only after statistic_season_table matched, since any earlier mismatch has
        // already returned.
        if (! _infoStatisticMatchTable.equals(_existingStatisticMatchTable)) {
          return new RoomOpenHelper.ValidationResult(false, "statistic_match_table(etalon.sports.ru.match.entity.statistic.StatisticMatchEntity).\n"
                  + " Expected:\n" + _infoStatisticMatchTable + "\n"
                  + " Found:\n" + _existingStatisticMatchTable);
        }
        // 42 columns, the widest table. Nested summary values are flattened into
        // statistic_-prefixed columns.
        final HashMap<String, TableInfo.Column> _columnsSummaryMatchTable = new HashMap<String, TableInfo.Column>(42);
        _columnsSummaryMatchTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSummaryMatchTable.put("chatMessages", new TableInfo.Column("chatMessages", "TEXT", true, 0, null, 1));
        _columnsSummaryMatchTable.put("statisticSeason", new TableInfo.Column("statisticSeason", "TEXT", true, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_id", new TableInfo.Column("statistic_id", "TEXT", true, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_status", new TableInfo.Column("statistic_status", "TEXT", true, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_currentMinute", new TableInfo.Column("statistic_currentMinute", "TEXT", true, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_referees", new TableInfo.Column("statistic_referees", "TEXT", false, 0, null, 1));
        // statistic_scheduledAt is the only INTEGER column here with not-null true, matching its
        // NOT NULL in the CREATE statement.
        _columnsSummaryMatchTable.put("statistic_scheduledAt", new TableInfo.Column("statistic_scheduledAt", "INTEGER", true, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_events", new TableInfo.Column("statistic_events", "TEXT", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_tourMatchList", new TableInfo.Column("statistic_tourMatchList", "TEXT", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_bettingOdds", new TableInfo.Column("statistic_bettingOdds", "TEXT", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_venue_name", new TableInfo.Column("statistic_venue_name", "TEXT", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_season_tournament_id", new TableInfo.Column("statistic_season_tournament_id", "TEXT", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_season_tournament_name", new TableInfo.Column("statistic_season_tournament_name", "TEXT", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_totalStat_stat_matches", new TableInfo.Column("statistic_totalStat_stat_matches", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_totalStat_stat_win", new TableInfo.Column("statistic_totalStat_stat_win", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_totalStat_stat_draw", new TableInfo.Column("statistic_totalStat_stat_draw", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_totalStat_stat_loss", new TableInfo.Column("statistic_totalStat_stat_loss", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_totalStat_matches", new TableInfo.Column("statistic_totalStat_matches", "TEXT", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_home_score", new TableInfo.Column("statistic_home_score", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_home_penaltyScore", new TableInfo.Column("statistic_home_penaltyScore", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_home_team_id", new TableInfo.Column("statistic_home_team_id", "TEXT", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_home_team_name", new TableInfo.Column("statistic_home_team_name", "TEXT", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_home_team_lastFiveList", new TableInfo.Column("statistic_home_team_lastFiveList", "TEXT", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_home_team_type", new TableInfo.Column("statistic_home_team_type", "TEXT", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_home_team_logo_main", new TableInfo.Column("statistic_home_team_logo_main", "TEXT", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_home_team_kit_main", new TableInfo.Column("statistic_home_team_kit_main", "TEXT", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_home_stat_shotsOnTarget", new TableInfo.Column("statistic_home_stat_shotsOnTarget", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_home_stat_shotsOffTarget", new TableInfo.Column("statistic_home_stat_shotsOffTarget", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_home_stat_ballPossession", new TableInfo.Column("statistic_home_stat_ballPossession", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_away_score", new TableInfo.Column("statistic_away_score", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_away_penaltyScore", new TableInfo.Column("statistic_away_penaltyScore", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_away_team_id", new TableInfo.Column("statistic_away_team_id", "TEXT", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_away_team_name", new TableInfo.Column("statistic_away_team_name", "TEXT", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_away_team_lastFiveList", new TableInfo.Column("statistic_away_team_lastFiveList", "TEXT", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_away_team_type", new TableInfo.Column("statistic_away_team_type", "TEXT", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_away_team_logo_main", new TableInfo.Column("statistic_away_team_logo_main", "TEXT", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_away_team_kit_main", new TableInfo.Column("statistic_away_team_kit_main", "TEXT", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_away_stat_shotsOnTarget", new TableInfo.Column("statistic_away_stat_shotsOnTarget", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_away_stat_shotsOffTarget", new TableInfo.Column("statistic_away_stat_shotsOffTarget", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_away_stat_ballPossession", new TableInfo.Column("statistic_away_stat_ballPossession", "INTEGER", false, 0, null, 1));
        _columnsSummaryMatchTable.put("statistic_tournament_round_number", new TableInfo.Column("statistic_tournament_round_number", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSummaryMatchTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSummaryMatchTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSummaryMatchTable = new TableInfo("summary_match_table", _columnsSummaryMatchTable, _foreignKeysSummaryMatchTable, _indicesSummaryMatchTable);
        final TableInfo _existingSummaryMatchTable = TableInfo.read(db, "summary_match_table");
        if (! _infoSummaryMatchTable.equals(_existingSummaryMatchTable)) {
          return new RoomOpenHelper.ValidationResult(false, "summary_match_table(etalon.sports.ru.match.entity.summary.SummaryMatchDataEntity).\n"
                  + " Expected:\n" + _infoSummaryMatchTable + "\n"
                  + " Found:\n" + _existingSummaryMatchTable);
        }
        // 14 columns. Apart from id, every column is nullable, so a lineup row can exist with only
        // its id filled.
        final HashMap<String, TableInfo.Column> _columnsLineupMatchTable = new HashMap<String, TableInfo.Column>(14);
        _columnsLineupMatchTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsLineupMatchTable.put("eventList", new TableInfo.Column("eventList", "TEXT", false, 0, null, 1));
        _columnsLineupMatchTable.put("home_lineupList", new TableInfo.Column("home_lineupList", "TEXT", false, 0, null, 1));
        _columnsLineupMatchTable.put("home_team_id", new TableInfo.Column("home_team_id", "TEXT", false, 0, null, 1));
        _columnsLineupMatchTable.put("home_team_name", new TableInfo.Column("home_team_name", "TEXT", false, 0, null, 1));
        _columnsLineupMatchTable.put("home_team_type", new TableInfo.Column("home_team_type", "TEXT", false, 0, null, 1));
        _columnsLineupMatchTable.put("home_formation_code", new TableInfo.Column("home_formation_code", "TEXT", false, 0, null, 1));
        _columnsLineupMatchTable.put("home_formation_positionLineList", new TableInfo.Column("home_formation_positionLineList", "TEXT", false, 0, null, 1));
        _columnsLineupMatchTable.put("away_lineupList", new TableInfo.Column("away_lineupList", "TEXT", false, 0, null, 1));
        _columnsLineupMatchTable.put("away_team_id", new TableInfo.Column("away_team_id", "TEXT", false, 0, null, 1));
        _columnsLineupMatchTable.put("away_team_name", new TableInfo.Column("away_team_name", "TEXT", false, 0, null, 1));
        _columnsLineupMatchTable.put("away_team_type", new TableInfo.Column("away_team_type", "TEXT", false, 0, null, 1));
        _columnsLineupMatchTable.put("away_formation_code", new TableInfo.Column("away_formation_code", "TEXT", false, 0, null, 1));
        _columnsLineupMatchTable.put("away_formation_positionLineList", new TableInfo.Column("away_formation_positionLineList", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLineupMatchTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLineupMatchTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLineupMatchTable = new TableInfo("lineup_match_table", _columnsLineupMatchTable, _foreignKeysLineupMatchTable, _indicesLineupMatchTable);
        final TableInfo _existingLineupMatchTable = TableInfo.read(db, "lineup_match_table");
        if (! _infoLineupMatchTable.equals(_existingLineupMatchTable)) {
          return new RoomOpenHelper.ValidationResult(false, "lineup_match_table(etalon.sports.ru.match.entity.lineup.LineupMatchEntity).\n"
                  + " Expected:\n" + _infoLineupMatchTable + "\n"
                  + " Found:\n" + _existingLineupMatchTable);
        }
        // 23 columns. status, currentMinute and scheduledAt are the non-key columns validated as
        // not-null.
        final HashMap<String, TableInfo.Column> _columnsMatchTable = new HashMap<String, TableInfo.Column>(23);
        _columnsMatchTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMatchTable.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsMatchTable.put("currentMinute", new TableInfo.Column("currentMinute", "TEXT", true, 0, null, 1));
        _columnsMatchTable.put("scheduledAt", new TableInfo.Column("scheduledAt", "INTEGER", true, 0, null, 1));
        _columnsMatchTable.put("bettingOddList", new TableInfo.Column("bettingOddList", "TEXT", false, 0, null, 1));
        _columnsMatchTable.put("home_score", new TableInfo.Column("home_score", "INTEGER", false, 0, null, 1));
        _columnsMatchTable.put("home_penaltyScore", new TableInfo.Column("home_penaltyScore", "INTEGER", false, 0, null, 1));
        _columnsMatchTable.put("home_team_id", new TableInfo.Column("home_team_id", "TEXT", false, 0, null, 1));
        _columnsMatchTable.put("home_team_name", new TableInfo.Column("home_team_name", "TEXT", false, 0, null, 1));
        _columnsMatchTable.put("home_team_lastFiveList", new TableInfo.Column("home_team_lastFiveList", "TEXT", false, 0, null, 1));
        _columnsMatchTable.put("home_team_logo_main", new TableInfo.Column("home_team_logo_main", "TEXT", false, 0, null, 1));
        _columnsMatchTable.put("home_team_kit_main", new TableInfo.Column("home_team_kit_main", "TEXT", false, 0, null, 1));
        _columnsMatchTable.put("away_score", new TableInfo.Column("away_score", "INTEGER", false, 0, null, 1));
        _columnsMatchTable.put("away_penaltyScore", new TableInfo.Column("away_penaltyScore", "INTEGER", false, 0, null, 1));
        _columnsMatchTable.put("away_team_id", new TableInfo.Column("away_team_id", "TEXT", false, 0, null, 1));
        _columnsMatchTable.put("away_team_name", new TableInfo.Column("away_team_name", "TEXT", false, 0, null, 1));
        _columnsMatchTable.put("away_team_lastFiveList", new TableInfo.Column("away_team_lastFiveList", "TEXT", false, 0, null, 1));
        _columnsMatchTable.put("away_team_logo_main", new TableInfo.Column("away_team_logo_main", "TEXT", false, 0, null, 1));
        _columnsMatchTable.put("away_team_kit_main", new TableInfo.Column("away_team_kit_main", "TEXT", false, 0, null, 1));
        _columnsMatchTable.put("season_id", new TableInfo.Column("season_id", "TEXT", false, 0, null, 1));
        _columnsMatchTable.put("season_name", new TableInfo.Column("season_name", "TEXT", false, 0, null, 1));
        _columnsMatchTable.put("season_tournament_name", new TableInfo.Column("season_tournament_name", "TEXT", false, 0, null, 1));
        _columnsMatchTable.put("season_tournament_countryFlag", new TableInfo.Column("season_tournament_countryFlag", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMatchTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMatchTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMatchTable = new TableInfo("match_table", _columnsMatchTable, _foreignKeysMatchTable, _indicesMatchTable);
        final TableInfo _existingMatchTable = TableInfo.read(db, "match_table");
        if (! _infoMatchTable.equals(_existingMatchTable)) {
          return new RoomOpenHelper.ValidationResult(false, "match_table(etalon.sports.ru.match.entity.MatchEntity).\n"
                  + " Expected:\n" + _infoMatchTable + "\n"
                  + " Found:\n" + _existingMatchTable);
        }
        // Reached only when all five tables matched their expected definitions, so the open can go
        // on to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4278e771dcca6946d295e7c80e2571e9", "1f22757e146b3a44e9b6e17b6db02dfd");
    // Passes the context, the file name and the RoomOpenHelper callback into the helper
    // configuration. The callback is what makes create, upgrade and open run through the delegate
    // above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the database configuration, so the SQLite implementation in use is
    // chosen by the builder and not by this method.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}
