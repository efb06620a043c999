/*
 * Reads, adds and removes rows of the favorite_match table, each pairing a match id with a time in
 * milliseconds. Every public method wraps its work in a Callable run by CoroutinesRoom.execute,
 * which resumes the caller through the given Continuation. Reads borrow a pooled RoomSQLiteQuery
 * and release it once the cursor is closed. Writes use objects built once in the constructor: an
 * insertion adapter for inserts and a shared prepared statement for deleting by id, each run
 * inside an explicit transaction. The RoomDatabase passed in is shared by all of them.
 */
package com.valvorix.core.core_database.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valvorix.core.core_database.data.entitiy.FavoriteMatchDbModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FavoriteMatchDao_Impl implements FavoriteMatchDao {

   private final RoomDatabase database;

   /**
    * Built once and reused; OR REPLACE makes inserting an id that is already stored overwrite that
    * row's time_ms, because match_id is the primary key.
    */
   private final EntityInsertionAdapter<FavoriteMatchDbModel> insertionAdapter;

   /**
    * Prepared statement that empties favorite_match; SharedSQLiteStatement hands out its compiled
    * form through acquire and takes it back through release.
    */
   private final SharedSQLiteStatement deleteAllStatement;

   /**
    * Deletes the row whose match_id equals the bound value; == is SQLite's equality, the same as
    * =, and since match_id is the primary key at most one row goes.
    */
   private final SharedSQLiteStatement deleteByIdStatement;

   public FavoriteMatchDao_Impl(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new EntityInsertionAdapter<FavoriteMatchDbModel>(database) {

         @Override
         protected String createQuery() {
            return "INSERT OR REPLACE INTO `favorite_match` (`match_id`,`time_ms`) VALUES (?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, FavoriteMatchDbModel entity) {
            // A null id is bound as SQL NULL instead of being passed to bindString.
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getId());
            }

            statement.bindLong(2, entity.getTimeMs());
         }
      };
      this.deleteAllStatement = new SharedSQLiteStatement(database) {

         @Override
         public String createQuery() {
            return "DELETE FROM favorite_match";
         }
      };
      this.deleteByIdStatement = new SharedSQLiteStatement(database) {

         @Override
         public String createQuery() {
            return "DELETE FROM favorite_match WHERE match_id == (?)";
         }
      };
   }

   @Override
   public Object hasFavoriteMatch(String matchId, Continuation $completion) {
      // EXISTS returns a single row of 1 or 0, and LIMIT 1 stops the inner scan at the first
      // match.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM favorite_match WHERE match_id = ? LIMIT 1)", 1);
      if (matchId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, matchId);
      }

      // The false flag runs this read without a surrounding transaction.
      return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<Boolean>() {
         @Override
         public Boolean call() {
            Cursor cursor = DBUtil.query(FavoriteMatchDao_Impl.this.database, statement, false, (CancellationSignal)null);

            Boolean result = null;
            try {
               if (cursor.moveToFirst()) {
                  Integer tmp;
                  if (cursor.isNull(0)) {
                     tmp = null;
                  } else {
                     tmp = cursor.getInt(0);
                  }

                  // result is null only if no row or a NULL value arrives, which EXISTS does not
                  // return; 1 gives true and 0 gives false.
                  if (tmp != null) {
                     result = tmp != 0;
                  }
               }
            } finally {
               cursor.close();
               // Returns the query to the shared pool even when reading throws; it must not be
               // used after this.
               statement.release();
            }

            return result;
         }
      }, $completion);
   }

   @Override
   public Object getAllFavoriteMatches(Continuation $completion) {
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM favorite_match", 0);
      return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<FavoriteMatchDbModel>>() {
         @Override
         public List<FavoriteMatchDbModel> call() {
            Cursor cursor = DBUtil.query(FavoriteMatchDao_Impl.this.database, statement, false, (CancellationSignal)null);

            List<FavoriteMatchDbModel> _result;
            try {
               // Lookup by name makes the column order of SELECT * irrelevant and throws if a
               // column is missing.
               int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(cursor, "match_id");
               int _cursorIndexOfTimeMs = CursorUtil.getColumnIndexOrThrow(cursor, "time_ms");
               // Sized to the row count; an empty table yields an empty list rather than null.
               _result = new ArrayList<>(cursor.getCount());

               while (cursor.moveToNext()) {
                  String _tmpMatchId;
                  if (cursor.isNull(_cursorIndexOfMatchId)) {
                     _tmpMatchId = null;
                  } else {
                     _tmpMatchId = cursor.getString(_cursorIndexOfMatchId);
                  }

                  long _tmpTimeMs = cursor.getLong(_cursorIndexOfTimeMs);
                  FavoriteMatchDbModel _item = new FavoriteMatchDbModel(_tmpMatchId, _tmpTimeMs);
                  _result.add(_item);
               }
            } finally {
               cursor.close();
               statement.release();
            }

            return _result;
         }
      }, $completion);
   }

   @Override
   public Object deleteFavoriteMatch(String matchId, Continuation $completion) {
      // The true flag marks a write, so Room runs the Callable on its transaction dispatcher.
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // Acquire and release must pair: the outer finally returns the statement even if the
            // update throws, so later deletes can take it again.
            SupportSQLiteStatement stmt = FavoriteMatchDao_Impl.this.deleteByIdStatement.acquire();
            if (matchId == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, matchId);
            }

            Unit outcome;
            try {
               FavoriteMatchDao_Impl.this.database.beginTransaction();

               Unit result;
               try {
                  // The count of deleted rows is discarded, so deleting an id that is not stored
                  // finishes normally and changes nothing.
                  stmt.executeUpdateDelete();
                  // Success is marked before endTransaction so the delete commits; on an exception
                  // it is skipped and endTransaction rolls back.
                  FavoriteMatchDao_Impl.this.database.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  FavoriteMatchDao_Impl.this.database.endTransaction();
               }

               outcome = result;
            } finally {
               FavoriteMatchDao_Impl.this.deleteByIdStatement.release(stmt);
            }

            return outcome;
         }
      }, $completion);
   }

   @Override
   public Object insertFavoriteMatch(FavoriteMatchDbModel favoriteMatch, Continuation $completion) {
      return CoroutinesRoom.execute(this.database, true, new Callable() {
         @Override
         public Unit call() {
            FavoriteMatchDao_Impl.this.database.beginTransaction();

            Unit result;
            try {
               // If the insert throws, setTransactionSuccessful is skipped and endTransaction
               // rolls back before the exception reaches the caller.
               FavoriteMatchDao_Impl.this.insertionAdapter.insert(favoriteMatch);
               FavoriteMatchDao_Impl.this.database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               FavoriteMatchDao_Impl.this.database.endTransaction();
            }

            return result;
         }
      }, $completion);
   }

   /**
    * Referenced by AppDatabase_Impl.getRequiredTypeConverters, where the empty list states that
    * this DAO needs no type converters.
    */
   public static List getEmptyList() {
      return Collections.emptyList();
   }
}
