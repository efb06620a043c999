/*
 * Wraps one page of tag matches as an Orbit reducer. When invoked, it hands the current screen
 * state and the captured matches to the view model's screenStateReducer.onMatchesLoaded and
 * returns the state that call produces.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AppendMatchesReducer(
    private val model: TagTeamMatchesViewModel,
    private val matches: TagMatchesData,
) : (SimpleContext<TagTeamMatchesScreenState>) -> TagTeamMatchesScreenState {
    fun appendMatches(scope: SimpleContext<TagTeamMatchesScreenState>): TagTeamMatchesScreenState = with(model) {
        screenStateReducer.onMatchesLoaded(scope.state, matches)
    }

    /**
     * Implementing the function type lets an instance go straight into reduce.
     */
    override fun invoke(scope: SimpleContext<TagTeamMatchesScreenState>): TagTeamMatchesScreenState =
        appendMatches(scope)
}
