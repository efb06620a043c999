/*
 * Reads and writes the calendar_match table, where each row pairs a match id with a time in
 * milliseconds. Each public method binds its arguments and hands a Callable to
 * CoroutinesRoom.execute, which runs the work away from the caller and resumes it through the
 * given Continuation. Both reads borrow a pooled RoomSQLiteQuery and return it only after their
 * cursor is closed. The insert goes through one shared EntityInsertionAdapter inside an explicit
 * transaction. All methods share the RoomDatabase passed to the constructor.
 */
package com.valvorix.core.core_database.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valvorix.core.core_database.data.entitiy.CalendarMatchDbModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CalendarMatchDao_Impl implements CalendarMatchDao {

   private final RoomDatabase database;

   /**
    * Built once and reused for every insert; OR REPLACE means inserting an id already stored
    * overwrites that row's time_ms instead of failing, because match_id is the primary key.
    */
   private final EntityInsertionAdapter<CalendarMatchDbModel> insertionAdapter;

   public CalendarMatchDao_Impl(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new EntityInsertionAdapter<CalendarMatchDbModel>(database) {

         @Override
         protected String createQuery() {
            return "INSERT OR REPLACE INTO `calendar_match` (`match_id`,`time_ms`) VALUES (?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, CalendarMatchDbModel entity) {
            // A null id is bound as SQL NULL rather than passed to bindString.
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getId());
            }

            statement.bindLong(2, entity.getTimeMs());
         }
      };
   }

   @Override
   public Object hasCalendarMatch(String matchId, Continuation $completion) {
      // EXISTS yields one row holding 1 or 0, so presence is answered without fetching the row,
      // and LIMIT 1 ends the inner scan at the first hit.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM calendar_match WHERE match_id = ? LIMIT 1)", 1);
      if (matchId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, matchId);
      }

      // The false flag runs this read without wrapping it in a transaction.
      return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<Boolean>() {
         @Override
         public Boolean call() {
            Cursor cursor = DBUtil.query(CalendarMatchDao_Impl.this.database, statement, false, (CancellationSignal)null);

            Boolean result = null;
            try {
               if (cursor.moveToFirst()) {
                  Integer tmp;
                  if (cursor.isNull(0)) {
                     tmp = null;
                  } else {
                     tmp = cursor.getInt(0);
                  }

                  // result stays null only when no row or a NULL value comes back, which EXISTS
                  // does not produce; otherwise 1 gives true and 0 gives false.
                  if (tmp != null) {
                     result = tmp != 0;
                  }
               }
            } finally {
               cursor.close();
               // Release hands the query back to the shared pool, so it must not be used after
               // this; the finally block does it even when reading throws.
               statement.release();
            }

            return result;
         }
      }, $completion);
   }

   @Override
   public Object getAllCalendarMatches(Continuation $completion) {
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM calendar_match", 0);
      return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<CalendarMatchDbModel>>() {
         @Override
         public List<CalendarMatchDbModel> call() {
            Cursor cursor = DBUtil.query(CalendarMatchDao_Impl.this.database, statement, false, (CancellationSignal)null);

            List<CalendarMatchDbModel> _result;
            try {
               // Columns are found by name, so the column order of SELECT * does not matter, and a
               // missing column throws instead of reading the wrong field.
               int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(cursor, "match_id");
               int _cursorIndexOfTimeMs = CursorUtil.getColumnIndexOrThrow(cursor, "time_ms");
               // Presizing to the row count avoids regrowth; an empty table gives an empty list,
               // never null.
               _result = new ArrayList<>(cursor.getCount());

               while (cursor.moveToNext()) {
                  String _tmpMatchId;
                  if (cursor.isNull(_cursorIndexOfMatchId)) {
                     _tmpMatchId = null;
                  } else {
                     _tmpMatchId = cursor.getString(_cursorIndexOfMatchId);
                  }

                  long _tmpTimeMs = cursor.getLong(_cursorIndexOfTimeMs);
                  CalendarMatchDbModel _item = new CalendarMatchDbModel(_tmpMatchId, _tmpTimeMs);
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
   public Object insertCalendarMatch(CalendarMatchDbModel calendarMatch, Continuation $completion) {
      // The true flag marks this as a write, so Room runs it on the dispatcher it keeps for
      // transactions.
      return CoroutinesRoom.execute(this.database, true, new Callable() {
         @Override
         public Unit call() {
            CalendarMatchDao_Impl.this.database.beginTransaction();

            Unit result;
            try {
               CalendarMatchDao_Impl.this.insertionAdapter.insert(calendarMatch);
               // Marking success before endTransaction commits the insert; if insert throws, this
               // is skipped, endTransaction rolls back and the exception reaches the caller.
               CalendarMatchDao_Impl.this.database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               CalendarMatchDao_Impl.this.database.endTransaction();
            }

            return result;
         }
      }, $completion);
   }

   /**
    * AppDatabase_Impl maps this DAO to the returned list in getRequiredTypeConverters, meaning the
    * DAO declares no type converters.
    */
   public static List getEmptyList() {
      return Collections.emptyList();
   }
}
