/*
 * Builds and checks the SQLite schema for a single table, tags_table, and hands out one shared tag
 * DAO. createOpenHelper wires a RoomOpenHelper delegate, which creates the table on a fresh file,
 * checks the live schema against the expected columns on open, and relays create, open and
 * destructive-migration events to the registered callbacks. createInvalidationTracker watches
 * tags_table so that observers hear about writes. getFeedDao builds the DAO lazily and keeps it in
 * a volatile field shared across threads.
 */
package etalon.sports.ru.feed.personalize;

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

import dao.TagDao;
import dao.TagDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalizedFeedDatabase_Impl extends PersonalizedFeedDatabase {
  // Volatile so that the double-checked locking in getFeedDao makes a fully built DAO visible to
  // threads that skip the lock.
  private volatile TagDao _tagDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 4 is the schema version. RoomOpenHelper calls createAllTables for a new file and the
    // migration path for an older version, and checks the schema on every open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column types and nullability here must match onValidateSchema exactly. countryName is
        // the only column without NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tags_table` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `smallName` TEXT NOT NULL, `image` TEXT NOT NULL, `type` TEXT NOT NULL, `selected` INTEGER NOT NULL, `countryName` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row with id 42 holds the identity hash, which is the same string passed as the first
        // hash argument below. On open it is compared with the stored value, so a schema change
        // without a version bump is caught.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd115168ff93797639d73dfeb54c075bf')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when a destructive fallback replaces the schema. Only tags_table is dropped, and
        // callbacks are then told so they can react to the lost data.
        db.execSQL("DROP TABLE IF EXISTS `tags_table`");
        if (PersonalizedFeedDatabase_Impl.this.mCallbacks != null) {
          final int size = PersonalizedFeedDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            PersonalizedFeedDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (PersonalizedFeedDatabase_Impl.this.mCallbacks != null) {
          final int size = PersonalizedFeedDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            PersonalizedFeedDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored and the invalidation tracker is set up on this connection before
        // user onOpen callbacks run, so those callbacks can already query and be observed.
        PersonalizedFeedDatabase_Impl.this.mDatabase = db;
        PersonalizedFeedDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (PersonalizedFeedDatabase_Impl.this.mCallbacks != null) {
          final int size = PersonalizedFeedDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            PersonalizedFeedDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Sync triggers for full-text tables are removed before migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Column arguments are name, type, notNull, primary-key position, default and
        // created-from. id has position 1 as the sole key column, and every other column has 0.
        final HashMap<String, TableInfo.Column> _columnsTagsTable = new HashMap<String, TableInfo.Column>(7);
        _columnsTagsTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTagsTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsTagsTable.put("smallName", new TableInfo.Column("smallName", "TEXT", true, 0, null, 1));
        _columnsTagsTable.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsTagsTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsTagsTable.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        _columnsTagsTable.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagsTable = new TableInfo("tags_table", _columnsTagsTable, _foreignKeysTagsTable, _indicesTagsTable);
        final TableInfo _existingTagsTable = TableInfo.read(db, "tags_table");
        // TableInfo equality compares columns, foreign keys and indices. If countryName were NOT
        // NULL in the file, for example, opening fails with both schemas in the message.
        if (!_infoTagsTable.equals(_existingTagsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "tags_table(etalon.sports.ru.feed.personalize.entity.TagEntity).\n"
                  + " Expected:\n" + _infoTagsTable + "\n"
                  + " Found:\n" + _existingTagsTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d115168ff93797639d73dfeb54c075bf", "29f1f1c0fbe3bc2645c33a997ba304de");
    // The helper factory comes from the builder configuration. A null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow or view tables exist, so only direct writes to tags_table notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tags_table");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConverters = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes TagDao_Impl needs, so Room can check that each one was supplied
    // when the database was built.
    _typeConverters.put(TagDao.class, TagDao_Impl.getRequiredConverters());
    return _typeConverters;
  }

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
    // The list is empty, so this database defines no automatic migrations.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public TagDao getFeedDao() {
    // The fast path reads without locking. The second null check inside the lock stops two racing
    // threads from each building their own TagDao_Impl.
    if (_tagDao != null) {
      return _tagDao;
    } else {
      synchronized(this) {
        if(_tagDao == null) {
          _tagDao = new TagDao_Impl(this);
        }
        return _tagDao;
      }
    }
  }
}
