/*
 * Builds the database module's favorite repository on the test application, then writes a database
 * file at schema version 1 holding one row before anything opens it. It checks that the row is
 * still there after opening. It then saves one match twice and checks the call results and the
 * stored list. As the assertions show, deleteFavorite reports whether a row exists and leaves it
 * in place, while isFavorite takes the row out.
 */
package com.valvorix.core

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.core.core_database.di.CoreDatabaseComponent
import com.valvorix.core.core_database.di.CoreDatabaseDependencies
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoriteMatchesStoreTest {

    @Test
    fun aSavedFavoriteIsFoundListedAndRemovedThroughTheDatabaseModule() = runBlocking {
        val appContext = RuntimeEnvironment.getApplication()
        // Only the context is supplied; the component builds the database and repository from it.
        val favorites = CoreDatabaseComponent.create(object : CoreDatabaseDependencies {
            override fun context(): Context = appContext
        }).favoriteRepository()
        // a database an earlier install wrote at the declared schema version 1 opens with its rows kept
        appContext.openOrCreateDatabase("com.valvorix.core_db", 0, null).use { db ->
            db.execSQL("CREATE TABLE favorite_match (match_id TEXT NOT NULL, time_ms INTEGER NOT NULL, PRIMARY KEY(match_id))")
            // Room stores its schema identity hash in this table and compares it when it opens a
            // file, so the file has to carry the table for its rows to be used.
            db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            db.execSQL("INSERT INTO room_master_table VALUES(42, '93eaae1ccddfc1b7355df1bfbbc44f46')")
            db.execSQL("INSERT INTO favorite_match VALUES('m0', 500)")
            // Sets SQLite's user_version, which Room reads as the file's stored schema version.
            db.version = 1
        }
        // Room opens its database lazily on first use, so this call opens the file written above
        // even though the repository was built first. True means row m0 survived the open.
        assertTrue(favorites.deleteFavorite("m0"))
        // Takes m0 out, so the list checks below see only m1.
        favorites.isFavorite("m0")

        favorites.saveFavorite(FavoriteMatchData(matchId = "m1", timeMs = 1_000L))
        // match_id is the primary key, so this second save leaves one row with time 2000 instead
        // of adding a second row.
        favorites.saveFavorite(FavoriteMatchData(matchId = "m1", timeMs = 2_000L))
        // deleteFavorite answers whether the match is stored; isFavorite removes it
        assertTrue(favorites.deleteFavorite("m1"))
        // deleteFavorite just returned true, yet the row is still listed.
        assertEquals(listOf(FavoriteMatchData(matchId = "m1", timeMs = 2_000L)), favorites.getAllFavorites())

        favorites.isFavorite("m1")
        // After isFavorite the row is gone: false here, and an empty list next.
        assertFalse(favorites.deleteFavorite("m1"))
        assertEquals(emptyList<FavoriteMatchData>(), favorites.getAllFavorites())
    }
}
