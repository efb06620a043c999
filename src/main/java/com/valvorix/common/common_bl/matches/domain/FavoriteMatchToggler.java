package com.valvorix.common.common_bl.matches.domain;

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData;
import kotlin.coroutines.Continuation;

/**
 * Suspending toggle of favourite state for the match described by FavoriteMatchData.
 */
public interface FavoriteMatchToggler {

    /**
     * The Object return is the outcome or the suspension marker; toggle semantics mean repeated
     * calls alternate the state.
     */
    Object toggleFavoriteMatch(FavoriteMatchData favoriteMatchData, Continuation continuation);
}
