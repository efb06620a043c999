/*
 * Turns a list of favorite-match records into an Orbit reducer. When reduce runs it, the current
 * screen state goes through screenStateReducer.updateFavoriteMatches and the returned state
 * becomes the new one.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ApplyFavoriteInfoReducer(
    private val model: TagTeamMatchesViewModel,
    private val info: List<FavoriteMatchData>,
) : (SimpleContext<TagTeamMatchesScreenState>) -> TagTeamMatchesScreenState {
    /**
     * The with(model) block only gives access to the view model's screenStateReducer. The info
     * list is fixed at construction, so each instance applies exactly the list it was built with.
     */
    fun applyFavoriteInfo(scope: SimpleContext<TagTeamMatchesScreenState>): TagTeamMatchesScreenState = with(model) {
        screenStateReducer.updateFavoriteMatches(scope.state, info)
    }

    override fun invoke(scope: SimpleContext<TagTeamMatchesScreenState>): TagTeamMatchesScreenState =
        applyFavoriteInfo(scope)
}
