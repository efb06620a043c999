/*
 * Packs loaded team filters into an Orbit reducer. When run, it asks the view model's
 * filterStateReducer to fold them into the current screen state and returns the result.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.match.MatchTeamFilters
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ApplyFiltersReducer(
    private val model: TagTeamMatchesViewModel,
    private val filtersData: MatchTeamFilters,
) : (SimpleContext<TagTeamMatchesScreenState>) -> TagTeamMatchesScreenState {
    /**
     * Unlike the other reducers here, this one goes through filterStateReducer rather than
     * screenStateReducer.
     */
    fun applyFilters(scope: SimpleContext<TagTeamMatchesScreenState>): TagTeamMatchesScreenState = with(model) {
        filterStateReducer.applyFiltersData(scope.state, filtersData)
    }

    override fun invoke(scope: SimpleContext<TagTeamMatchesScreenState>): TagTeamMatchesScreenState =
        applyFilters(scope)
}
