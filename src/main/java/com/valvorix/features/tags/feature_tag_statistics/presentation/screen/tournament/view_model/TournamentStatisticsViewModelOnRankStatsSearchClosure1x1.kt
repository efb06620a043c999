package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reduction for a search in the rank stats: applies the typed [pattern] to the current
 * state via the view model's state reducer.
 */
internal class TournamentStatisticsViewModelOnRankStatsSearchClosure1x1(
    private val model: TournamentStatisticsViewModel,
    private val pattern: String,
) : (SimpleContext<TournamentStatisticsScreenState>) -> TournamentStatisticsScreenState {
    /**
     * The state is read from the context at the moment of reduction, so the search text is applied
     * to the latest state rather than one captured when the closure was built.
     */
    override fun invoke(
        reduce: SimpleContext<TournamentStatisticsScreenState>,
    ): TournamentStatisticsScreenState =
        model.stateReducer.updateSearchFieldText(reduce.state, pattern)
}
