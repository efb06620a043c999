/*
 * Builds and opens the SQLite schema behind the content database through Room, with one table for
 * news items and one for blog posts, and hands out one shared DAO for each table. The open helper
 * from createOpenHelper creates the tables on first open and checks their actual schema against
 * the expected columns on later opens. It also records the stored database handle and starts the
 * invalidation tracker each time the database opens. The two DAOs and the tracker all work on this
 * same instance, and clearAllTables empties both tables together.
 */
package etalon.sports.ru.content.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.BlogDao;
import dao.BlogDao_Impl;
import dao.NewsDao;
import dao.NewsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContentDatabase_Impl extends ContentDatabase {
  /**
   * Volatile so a thread that reads a non-null value without taking the lock also sees a fully
   * built DAO, which the unlocked check in the getters depends on.
   */
  private volatile NewsDao _newsDao;

  private volatile BlogDao _blogDao;

  @Override
  public BlogDao getBlogDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two racing threads from each building their own instance,
    // so every caller shares one BlogDao_Impl.
    if (_blogDao != null) {
      return _blogDao;
    } else {
      synchronized(this) {
        if(_blogDao == null) {
          _blogDao = new BlogDao_Impl(this);
        }
        return _blogDao;
      }
    }
  }

  @Override
  public NewsDao getNewsDao() {
    // Same lazy, lock-guarded pattern as getBlogDao, guarding the news DAO with the same monitor
    // on this.
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDao_Impl(this);
        }
        return _newsDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two table names are watched, so observers are notified only when news_table or
    // blogs_table changes; the shadow-table and view maps stay empty because the schema has
    // neither FTS tables nor views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "news_table","blogs_table");
  }

  @Override
  public void clearAllTables() {
    // Checks the caller is not on the main thread before the blocking deletes.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so a failure in the second rolls back the first and
      // neither table is left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `news_table`");
      _db.execSQL("DELETE FROM `blogs_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, after endTransaction, so it happens even when a delete throws; the
      // checkpoint pushes WAL pages into the main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, so when this method is called within an
      // outer transaction the compaction is skipped rather than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 23 is the schema version passed to the delegate, and the two hash strings are the
    // identity and legacy hashes checked against the value kept in room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(23) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Columns prefixed photo_ and profile_ are all nullable, which lets a news row store no
        // photo or no profile; changing the news entity needs this statement and the news checks
        // in onValidateSchema changed together.
        db.execSQL("CREATE TABLE IF NOT EXISTS `news_table` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `structuredDescription` TEXT NOT NULL, `published` INTEGER NOT NULL, `source` TEXT NOT NULL, `author` TEXT NOT NULL, `tags` TEXT NOT NULL, `structuredBody` TEXT NOT NULL, `commentsCount` INTEGER NOT NULL, `likesCount` INTEGER NOT NULL, `isLikedByUser` INTEGER NOT NULL, `link` TEXT, `advertisement` INTEGER NOT NULL, `url` TEXT NOT NULL, `isEditorial` INTEGER NOT NULL, `isUGC` INTEGER NOT NULL, `ugcType` TEXT, `userReaction` TEXT NOT NULL, `newsType` TEXT NOT NULL, `photo_url` TEXT, `photo_width` INTEGER, `photo_height` INTEGER, `profile_id` TEXT, `profile_name` TEXT, `profile_daysRegistered` INTEGER, `profile_roleList` TEXT, `profile_avatar_main` TEXT, `profile_banned_type` TEXT, `profile_banned_ban_time_type_until` TEXT, `top_level_comments_list` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Unlike news_table, structuredDescription here is nullable and the author_ columns except
        // avatar and ban data are NOT NULL, so a blog row always carries author id, name, days
        // registered and roles.
        db.execSQL("CREATE TABLE IF NOT EXISTS `blogs_table` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `publicationTime` INTEGER NOT NULL, `structuredBody` TEXT NOT NULL, `structuredDescription` TEXT, `tags` TEXT NOT NULL, `commentsCount` INTEGER NOT NULL, `likesCount` INTEGER NOT NULL, `userReaction` TEXT NOT NULL, `url` TEXT NOT NULL, `status` TEXT NOT NULL, `author_id` TEXT NOT NULL, `author_name` TEXT NOT NULL, `author_daysRegistered` INTEGER NOT NULL, `author_roleList` TEXT NOT NULL, `author_avatar_main` TEXT, `author_banned_type` TEXT, `author_banned_ban_time_type_until` TEXT, `photo_main` TEXT, `photo_metaInfo_width` INTEGER, `photo_metaInfo_height` INTEGER, `top_level_comments_list` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Holds a single row, id 42, whose identity_hash is read back on later opens and compared
        // with the expected hash to detect a schema that changed without a version bump.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ee8012bd48719393b3d94aa49c2818b9')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops only the two content tables, not room_master_table; the callbacks are told
        // afterwards so they can react to the lost data.
        db.execSQL("DROP TABLE IF EXISTS `news_table`");
        db.execSQL("DROP TABLE IF EXISTS `blogs_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(final SupportSQLiteDatabase db) {
        // Runs after createAllTables, so registered callbacks see the finished schema on first
        // creation.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The handle is stored before the invalidation tracker is initialised, because the tracker
        // works through this database; callbacks run last so they see a fully ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // No work is needed before migrations run.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
        // Removes FTS content-sync triggers that a migration may have left in place.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Each Column takes name, SQL type, NOT NULL flag, primary key position, default value and
        // a creation flag; id has position 1 as the only key column and the rest have 0, so a
        // table keyed on anything else fails validation. Capacity 30 matches the 30 columns.
        final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(30);
        _columnsNews.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsNews.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsNews.put("structuredDescription", new TableInfo.Column("structuredDescription", "TEXT", true, 0, null, 1));
        _columnsNews.put("published", new TableInfo.Column("published", "INTEGER", true, 0, null, 1));
        _columnsNews.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
        _columnsNews.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
        _columnsNews.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        _columnsNews.put("structuredBody", new TableInfo.Column("structuredBody", "TEXT", true, 0, null, 1));
        _columnsNews.put("commentsCount", new TableInfo.Column("commentsCount", "INTEGER", true, 0, null, 1));
        _columnsNews.put("likesCount", new TableInfo.Column("likesCount", "INTEGER", true, 0, null, 1));
        _columnsNews.put("isLikedByUser", new TableInfo.Column("isLikedByUser", "INTEGER", true, 0, null, 1));
        _columnsNews.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsNews.put("advertisement", new TableInfo.Column("advertisement", "INTEGER", true, 0, null, 1));
        _columnsNews.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsNews.put("isEditorial", new TableInfo.Column("isEditorial", "INTEGER", true, 0, null, 1));
        _columnsNews.put("isUGC", new TableInfo.Column("isUGC", "INTEGER", true, 0, null, 1));
        _columnsNews.put("ugcType", new TableInfo.Column("ugcType", "TEXT", false, 0, null, 1));
        _columnsNews.put("userReaction", new TableInfo.Column("userReaction", "TEXT", true, 0, null, 1));
        _columnsNews.put("newsType", new TableInfo.Column("newsType", "TEXT", true, 0, null, 1));
        _columnsNews.put("photo_url", new TableInfo.Column("photo_url", "TEXT", false, 0, null, 1));
        _columnsNews.put("photo_width", new TableInfo.Column("photo_width", "INTEGER", false, 0, null, 1));
        _columnsNews.put("photo_height", new TableInfo.Column("photo_height", "INTEGER", false, 0, null, 1));
        _columnsNews.put("profile_id", new TableInfo.Column("profile_id", "TEXT", false, 0, null, 1));
        _columnsNews.put("profile_name", new TableInfo.Column("profile_name", "TEXT", false, 0, null, 1));
        _columnsNews.put("profile_daysRegistered", new TableInfo.Column("profile_daysRegistered", "INTEGER", false, 0, null, 1));
        _columnsNews.put("profile_roleList", new TableInfo.Column("profile_roleList", "TEXT", false, 0, null, 1));
        _columnsNews.put("profile_avatar_main", new TableInfo.Column("profile_avatar_main", "TEXT", false, 0, null, 1));
        _columnsNews.put("profile_banned_type", new TableInfo.Column("profile_banned_type", "TEXT", false, 0, null, 1));
        _columnsNews.put("profile_banned_ban_time_type_until", new TableInfo.Column("profile_banned_ban_time_type_until", "TEXT", false, 0, null, 1));
        _columnsNews.put("top_level_comments_list", new TableInfo.Column("top_level_comments_list", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNews = new TableInfo("news_table", _columnsNews, _foreignKeysNews, _indicesNews);
        // Reads the live table's columns, foreign keys and indices so they can be compared with
        // the expected TableInfo.
        final TableInfo _existingNews = TableInfo.read(db, "news_table");
        // Any difference in a column's type, nullability or key position counts as a mismatch; the
        // failed result carries both the expected and the found layouts and makes the open fail,
        // and blogs_table is not checked in that case.
        if (!_infoNews.equals(_existingNews)) {
          return new RoomOpenHelper.ValidationResult(false, "news_table(etalon.sports.ru.content.entity.NewsEntity).\n"
                  + " Expected:\n" + _infoNews + "\n"
                  + " Found:\n" + _existingNews);
        }
        // Capacity 22 matches the 22 blog columns listed below, checked the same way as the news
        // table.
        final HashMap<String, TableInfo.Column> _columnsBlogs = new HashMap<String, TableInfo.Column>(22);
        _columnsBlogs.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsBlogs.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsBlogs.put("publicationTime", new TableInfo.Column("publicationTime", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("structuredBody", new TableInfo.Column("structuredBody", "TEXT", true, 0, null, 1));
        _columnsBlogs.put("structuredDescription", new TableInfo.Column("structuredDescription", "TEXT", false, 0, null, 1));
        _columnsBlogs.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        _columnsBlogs.put("commentsCount", new TableInfo.Column("commentsCount", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("likesCount", new TableInfo.Column("likesCount", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("userReaction", new TableInfo.Column("userReaction", "TEXT", true, 0, null, 1));
        _columnsBlogs.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsBlogs.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsBlogs.put("author_id", new TableInfo.Column("author_id", "TEXT", true, 0, null, 1));
        _columnsBlogs.put("author_name", new TableInfo.Column("author_name", "TEXT", true, 0, null, 1));
        _columnsBlogs.put("author_daysRegistered", new TableInfo.Column("author_daysRegistered", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("author_roleList", new TableInfo.Column("author_roleList", "TEXT", true, 0, null, 1));
        _columnsBlogs.put("author_avatar_main", new TableInfo.Column("author_avatar_main", "TEXT", false, 0, null, 1));
        _columnsBlogs.put("author_banned_type", new TableInfo.Column("author_banned_type", "TEXT", false, 0, null, 1));
        _columnsBlogs.put("author_banned_ban_time_type_until", new TableInfo.Column("author_banned_ban_time_type_until", "TEXT", false, 0, null, 1));
        _columnsBlogs.put("photo_main", new TableInfo.Column("photo_main", "TEXT", false, 0, null, 1));
        _columnsBlogs.put("photo_metaInfo_width", new TableInfo.Column("photo_metaInfo_width", "INTEGER", false, 0, null, 1));
        _columnsBlogs.put("photo_metaInfo_height", new TableInfo.Column("photo_metaInfo_height", "INTEGER", false, 0, null, 1));
        _columnsBlogs.put("top_level_comments_list", new TableInfo.Column("top_level_comments_list", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlogs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlogs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlogs = new TableInfo("blogs_table", _columnsBlogs, _foreignKeysBlogs, _indicesBlogs);
        final TableInfo _existingBlogs = TableInfo.read(db, "blogs_table");
        if (!_infoBlogs.equals(_existingBlogs)) {
          return new RoomOpenHelper.ValidationResult(false, "blogs_table(etalon.sports.ru.content.entity.BlogEntity).\n"
                  + " Expected:\n" + _infoBlogs + "\n"
                  + " Found:\n" + _existingBlogs);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ee8012bd48719393b3d94aa49c2818b9", "03b4e7f4f0286e9d88e4b3c412dbcb5c");
    // The callback built above is attached to the helper, so the create, open and validation steps
    // run whenever the factory's helper opens the file named in the configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so any version change must be covered by migrations
    // supplied in the configuration or by destructive fallback.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration needs a spec class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing, so the
    // converters supplied to the database can be checked against them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NewsDao.class, NewsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BlogDao.class, BlogDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
