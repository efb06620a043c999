package com.valvorix.core.core_database.domain;

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData;

import kotlin.coroutines.Continuation;

public interface FavoriteRepository {

    Object deleteFavorite(
            String matchId,
            Continuation continuation
    );

    Object getAllFavorites(
            Continuation continuation
    );

    /**
     * The result arrives through the Continuation, as with the other methods here.
     */
    Object isFavorite(
            String matchId,
            Continuation continuation
    );

    /**
     * Takes a full match record, while deletion and lookup use only the match ID.
     */
    Object saveFavorite(
            FavoriteMatchData match,
            Continuation continuation
    );
}
