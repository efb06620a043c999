/*
 * Implements the SquadDatabase schema over SQLite through the Room open helper. createOpenHelper
 * wires in a delegate that creates, drops, validates and opens two tables, team_table and
 * player_table, at schema version 13, and the invalidation tracker watches those same two tables.
 * When the database opens, onOpen stores the handle and starts change tracking before any user
 * callback runs. Each DAO is built lazily, once per database instance, and receives this object.
 * Any column change must be made the same way in the CREATE statements and in onValidateSchema, or
 * opening an existing file fails validation.
 */
package etalon.sports.ru.player.data.db;

import androidx.annotation.NonNull;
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

import dao.PlayerDao;
import dao.PlayerDao_Impl;
import dao.TeamDao;
import dao.TeamDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SquadDatabase_Impl extends SquadDatabase {
  // Built lazily by getPlayerCareerDao. It is volatile so that the unlocked null check there sees
  // a fully built instance that another thread published.
  private volatile TeamDao teamDao;

  // Built lazily by getPlayerDao. It is volatile for the same reason as teamDao.
  private volatile PlayerDao playerDao;

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here has a shadow table and no view is declared, so
    // change tracking covers only the two named tables.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified only on writes to the tables named here, so a new table must be added
    // to this list as well as to createAllTables.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "team_table", "player_table");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread unless main-thread queries were allowed in the
    // configuration, because deleting and vacuuming can block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure leaves neither table half cleared.
      // endTransaction in the finally block rolls back unless setTransactionSuccessful was
      // reached.
      super.beginTransaction();
      db.execSQL("DELETE FROM `team_table`");
      db.execSQL("DELETE FROM `player_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even when the deletes failed. The FULL checkpoint copies the write-ahead log
      // into the main file before VACUUM compacts it.
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer transaction.
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 13 is compared with the version stored in the file. A different stored version makes
    // the helper run migrations, or dropAllTables followed by createAllTables when destructive
    // migration is allowed.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The NOT NULL marks must match the notNull flag of the same column in onValidateSchema.
        // In this table, only the career_team_* columns may hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `team_table` (`id` TEXT NOT NULL, `career_jerseyNumber` TEXT NOT NULL, `career_team_id` TEXT, `career_team_name` TEXT, `career_team_type` TEXT, `career_team_logo_main` TEXT, `career_team_kit_main` TEXT, `career_team_loan_in_id` TEXT, `career_team_loan_in_name` TEXT, `career_team_loan_out_id` TEXT, `career_team_loan_out_name` TEXT, `career_player_id` TEXT NOT NULL, `career_player_name` TEXT NOT NULL, `career_player_firstName` TEXT NOT NULL, `career_player_lastName` TEXT NOT NULL, `career_player_position` TEXT NOT NULL, `career_player_avatar_main` TEXT NOT NULL, `stat_matchesPlayed` INTEGER NOT NULL, `stat_goalsScored` INTEGER NOT NULL, `stat_assists` INTEGER NOT NULL, `stat_cleanSheet` INTEGER NOT NULL, `stat_avgGoalsConceded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Only nationality may be null in player_table, which matches the single false notNull
        // flag for this table in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `player_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `position` TEXT NOT NULL, `dateOfBirth` TEXT NOT NULL, `nationality` TEXT, `stat` TEXT NOT NULL, `lastMatches` TEXT NOT NULL, `careers` TEXT NOT NULL, `statByYearTeam` TEXT NOT NULL, `avatar_main` TEXT NOT NULL, `picture_main` TEXT NOT NULL, `totalStat_matchesPlayed` INTEGER NOT NULL, `totalStat_goalsScored` INTEGER NOT NULL, `totalStat_assists` INTEGER NOT NULL, `totalStat_cleanSheet` INTEGER NOT NULL, `totalStat_avgGoalsConceded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema identity hash. On later opens it is compared with the first hash
        // passed to RoomOpenHelper below, so if one changes without the other, opening fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '76db0509916b5e31043dc253f7062645')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // This is used for destructive migration: both tables and their data are lost, and then
        // each registered callback is told through onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `team_table`");
        db.execSQL("DROP TABLE IF EXISTS `player_table`");
        if (SquadDatabase_Impl.this.mCallbacks != null) {
          for (int i = 0, size = SquadDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
            SquadDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // This runs only for a brand-new file, after createAllTables, so callbacks can seed or
        // inspect the empty tables.
        if (SquadDatabase_Impl.this.mCallbacks != null) {
          for (int i = 0, size = SquadDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
            SquadDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored and the tracker is initialized before the user callbacks run, so
        // any query those callbacks issue already has change tracking in place.
        SquadDatabase_Impl.this.mDatabase = db;
        SquadDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (SquadDatabase_Impl.this.mCallbacks != null) {
          for (int i = 0, size = SquadDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
            SquadDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // This runs before any migration step touches the file.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // This is the expected shape of team_table. Each Column lists its name, type affinity,
        // notNull, primary-key position, default value and the source of its definition. For
        // example, id has key position 1 as the only key column, and every other column has 0.
        final HashMap<String, TableInfo.Column> _columnsTeamTable = new HashMap<String, TableInfo.Column>(22);
        _columnsTeamTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTeamTable.put("career_jerseyNumber", new TableInfo.Column("career_jerseyNumber", "TEXT", true, 0, null, 1));
        _columnsTeamTable.put("career_team_id", new TableInfo.Column("career_team_id", "TEXT", false, 0, null, 1));
        _columnsTeamTable.put("career_team_name", new TableInfo.Column("career_team_name", "TEXT", false, 0, null, 1));
        _columnsTeamTable.put("career_team_type", new TableInfo.Column("career_team_type", "TEXT", false, 0, null, 1));
        _columnsTeamTable.put("career_team_logo_main", new TableInfo.Column("career_team_logo_main", "TEXT", false, 0, null, 1));
        _columnsTeamTable.put("career_team_kit_main", new TableInfo.Column("career_team_kit_main", "TEXT", false, 0, null, 1));
        _columnsTeamTable.put("career_team_loan_in_id", new TableInfo.Column("career_team_loan_in_id", "TEXT", false, 0, null, 1));
        _columnsTeamTable.put("career_team_loan_in_name", new TableInfo.Column("career_team_loan_in_name", "TEXT", false, 0, null, 1));
        _columnsTeamTable.put("career_team_loan_out_id", new TableInfo.Column("career_team_loan_out_id", "TEXT", false, 0, null, 1));
        _columnsTeamTable.put("career_team_loan_out_name", new TableInfo.Column("career_team_loan_out_name", "TEXT", false, 0, null, 1));
        _columnsTeamTable.put("career_player_id", new TableInfo.Column("career_player_id", "TEXT", true, 0, null, 1));
        _columnsTeamTable.put("career_player_name", new TableInfo.Column("career_player_name", "TEXT", true, 0, null, 1));
        _columnsTeamTable.put("career_player_firstName", new TableInfo.Column("career_player_firstName", "TEXT", true, 0, null, 1));
        _columnsTeamTable.put("career_player_lastName", new TableInfo.Column("career_player_lastName", "TEXT", true, 0, null, 1));
        _columnsTeamTable.put("career_player_position", new TableInfo.Column("career_player_position", "TEXT", true, 0, null, 1));
        _columnsTeamTable.put("career_player_avatar_main", new TableInfo.Column("career_player_avatar_main", "TEXT", true, 0, null, 1));
        _columnsTeamTable.put("stat_matchesPlayed", new TableInfo.Column("stat_matchesPlayed", "INTEGER", true, 0, null, 1));
        _columnsTeamTable.put("stat_goalsScored", new TableInfo.Column("stat_goalsScored", "INTEGER", true, 0, null, 1));
        _columnsTeamTable.put("stat_assists", new TableInfo.Column("stat_assists", "INTEGER", true, 0, null, 1));
        _columnsTeamTable.put("stat_cleanSheet", new TableInfo.Column("stat_cleanSheet", "INTEGER", true, 0, null, 1));
        _columnsTeamTable.put("stat_avgGoalsConceded", new TableInfo.Column("stat_avgGoalsConceded", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeamTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeamTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamTable = new TableInfo("team_table", _columnsTeamTable, _foreignKeysTeamTable, _indicesTeamTable);
        // The actual columns, foreign keys and indices are read from the file, so a table changed
        // outside the migrations is caught by the equality check below.
        final TableInfo _existingTeamTable = TableInfo.read(db, "team_table");
        // A mismatch returns a failed result that carries both descriptions, and player_table is
        // then not checked at all.
        if (!_infoTeamTable.equals(_existingTeamTable)) {
          return new RoomOpenHelper.ValidationResult(false, "team_table(etalon.sports.ru.player.data.entity.PlayerTeamEntity).\n"
                  + " Expected:\n" + _infoTeamTable + "\n"
                  + " Found:\n" + _existingTeamTable);
        }
        // The same expected-versus-found check is applied to player_table, which has 18 columns,
        // only id as its key and no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsPlayerTable = new HashMap<String, TableInfo.Column>(18);
        _columnsPlayerTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPlayerTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsPlayerTable.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
        _columnsPlayerTable.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
        _columnsPlayerTable.put("position", new TableInfo.Column("position", "TEXT", true, 0, null, 1));
        _columnsPlayerTable.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", true, 0, null, 1));
        _columnsPlayerTable.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, 1));
        _columnsPlayerTable.put("stat", new TableInfo.Column("stat", "TEXT", true, 0, null, 1));
        _columnsPlayerTable.put("lastMatches", new TableInfo.Column("lastMatches", "TEXT", true, 0, null, 1));
        _columnsPlayerTable.put("careers", new TableInfo.Column("careers", "TEXT", true, 0, null, 1));
        _columnsPlayerTable.put("statByYearTeam", new TableInfo.Column("statByYearTeam", "TEXT", true, 0, null, 1));
        _columnsPlayerTable.put("avatar_main", new TableInfo.Column("avatar_main", "TEXT", true, 0, null, 1));
        _columnsPlayerTable.put("picture_main", new TableInfo.Column("picture_main", "TEXT", true, 0, null, 1));
        _columnsPlayerTable.put("totalStat_matchesPlayed", new TableInfo.Column("totalStat_matchesPlayed", "INTEGER", true, 0, null, 1));
        _columnsPlayerTable.put("totalStat_goalsScored", new TableInfo.Column("totalStat_goalsScored", "INTEGER", true, 0, null, 1));
        _columnsPlayerTable.put("totalStat_assists", new TableInfo.Column("totalStat_assists", "INTEGER", true, 0, null, 1));
        _columnsPlayerTable.put("totalStat_cleanSheet", new TableInfo.Column("totalStat_cleanSheet", "INTEGER", true, 0, null, 1));
        _columnsPlayerTable.put("totalStat_avgGoalsConceded", new TableInfo.Column("totalStat_avgGoalsConceded", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerTable = new TableInfo("player_table", _columnsPlayerTable, _foreignKeysPlayerTable, _indicesPlayerTable);
        final TableInfo _existingPlayerTable = TableInfo.read(db, "player_table");
        if (!_infoPlayerTable.equals(_existingPlayerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "player_table(etalon.sports.ru.player.data.entity.PlayerEntity).\n"
                  + " Expected:\n" + _infoPlayerTable + "\n"
                  + " Found:\n" + _existingPlayerTable);
        }
        // This point is reached only when both tables match exactly, and opening then proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "76db0509916b5e31043dc253f7062645", "82136eaf7773cf7731b187e1afaffead");
    // The helper takes its file name and factory from config. The RoomOpenHelper callback passed
    // here routes create, upgrade and open events into the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist, so only migrations supplied through the database builder can
    // upgrade an older file.
    return Arrays.asList();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // This set is empty because there are no auto migrations that would need a spec instance.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface is mapped to the converter classes its implementation reports, so they
    // can be checked against the converters given to the database builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TeamDao.class, TeamDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayerDao.class, PlayerDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PlayerDao getPlayerDao() {
    // This is the fast path, with no locking once the DAO exists.
    if (playerDao != null) {
      return playerDao;
    } else {
      synchronized(this) {
        // The field is checked again under the lock because another thread may have created the
        // DAO between the first check and entering synchronized. This keeps exactly one instance
        // per database.
        if(playerDao == null) {
          playerDao = new PlayerDao_Impl(this);
        }
        return playerDao;
      }
    }
  }

  @Override
  public TeamDao getPlayerCareerDao() {
    // This returns the TeamDao and uses the same double-checked locking as getPlayerDao.
    if (teamDao != null) {
      return teamDao;
    } else {
      synchronized(this) {
        if(teamDao == null) {
          teamDao = new TeamDao_Impl(this);
        }
        return teamDao;
      }
    }
  }
}
