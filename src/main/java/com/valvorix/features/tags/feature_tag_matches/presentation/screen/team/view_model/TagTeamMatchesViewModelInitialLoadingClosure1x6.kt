/*
 * Suspend callback run with loaded team filters. It applies the filters to the screen state and
 * then finishes initial loading, as two consecutive reduce steps on the captured intent syntax.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagTournamentMatchesEvent
import com.valvorix.common.common_models.domain.match.MatchTeamFilters
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTeamMatchesViewModelInitialLoadingClosure1x6(
    private val intent: SimpleSyntax<TagTeamMatchesScreenState, TagTournamentMatchesEvent>,
    private val model: TagTeamMatchesViewModel,
) : suspend (MatchTeamFilters) -> Unit {
    override suspend fun invoke(filters: MatchTeamFilters) {
        intent.reduce(ApplyFiltersReducer(model, filters))
        // This step must stay second. FinishInitialLoadingReducer rebuilds render items from the
        // state as it stands, so in this order the rebuild sees the filters already applied.
        intent.reduce(FinishInitialLoadingReducer(model))
    }
}
