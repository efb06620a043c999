package com.valvorix.core.core_database.data.dao;

import com.valvorix.core.core_database.data.entitiy.FavoriteMatchDbModel;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style access to the favorite_match table, keyed by match id.
 */
public interface FavoriteMatchDao {

   /**
    * Resolves to a Boolean telling whether this match id is stored.
    */
   Object hasFavoriteMatch(String matchId, Continuation $completion);

   Object getAllFavoriteMatches(Continuation $completion);

   /**
    * Replaces any existing row with the same match id.
    */
   Object insertFavoriteMatch(FavoriteMatchDbModel favoriteMatch, Continuation $completion);

   /**
    * Deleting an id that is not stored leaves the table as it was.
    */
   Object deleteFavoriteMatch(String matchId, Continuation $completion);
}
