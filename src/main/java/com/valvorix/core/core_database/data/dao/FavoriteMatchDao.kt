/*
 * Room DAO for favorite matches that checks, lists, inserts and deletes them by match id. Room
 * generates the implementation, and its suspend calls run off the main thread, so callers can use
 * them from coroutines.
 */
package com.valvorix.core.core_database.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valvorix.core.core_database.data.entitiy.FavoriteMatchDbModel

/**
 * Suspend-style access to the favorite_match table, keyed by match id.
 */
@Dao
internal interface FavoriteMatchDao {

    /**
     * Resolves to a Boolean telling whether this match id is stored.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM favorite_match WHERE match_id = :matchId LIMIT 1)")
    suspend fun hasFavoriteMatch(matchId: String): Boolean

    /**
     * Returns every row in one list, empty when nothing is saved. The query sets no order.
     */
    @Query("SELECT * FROM favorite_match")
    suspend fun getAllFavoriteMatches(): List<FavoriteMatchDbModel>

    /**
     * Replaces any existing row with the same match id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteMatch(favoriteMatch: FavoriteMatchDbModel)

    /**
     * Deleting an id that is not stored leaves the table as it was.
     */
    @Query("DELETE FROM favorite_match WHERE match_id == (:matchId)")
    suspend fun deleteFavoriteMatch(matchId: String)
}
