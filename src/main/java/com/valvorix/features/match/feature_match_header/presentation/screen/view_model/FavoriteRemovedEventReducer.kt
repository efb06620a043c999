package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Orbit reducer that sets the favorite flag to false when a removal event arrives from elsewhere.
 */
internal class FavoriteRemovedEventReducer(
    private val model: MatchHeaderViewModel,
) : (SimpleContext<MatchHeaderState>) -> MatchHeaderState {

    /**
     * Repeated removals are harmless, since the flag is set to false rather than toggled.
     */
    private fun SimpleContext<MatchHeaderState>.markFavoriteRemoved(): MatchHeaderState = with(model.stateReducer) {
        state.setFavorite(isFavorite = false)
    }

    override operator fun invoke(reduceScope: SimpleContext<MatchHeaderState>): MatchHeaderState {
        return reduceScope.markFavoriteRemoved()
    }
}
