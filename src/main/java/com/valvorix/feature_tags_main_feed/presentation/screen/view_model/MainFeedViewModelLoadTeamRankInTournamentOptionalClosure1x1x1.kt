/*
 * Reducer that puts a list of tournaments into the feed state. It calls the mapper's
 * withTournaments extension on the current state, inside the mapper's scope.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.Tournament
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MainFeedViewModelLoadTeamRankInTournamentOptionalClosure1x1x1(
    private val model: MainFeedViewModel,
    private val tournaments: List<Tournament>
) : (SimpleContext<MainFeedState>) -> MainFeedState {
    /**
     * reduceScope.state is the container's state at reduction time, not when this object was
     * built.
     */
    fun reduceTournaments(reduceScope: SimpleContext<MainFeedState>): MainFeedState {
       return with(model.mapper) { reduceScope.state.withTournaments(tournaments) }
    }

    override fun invoke(reduceScope: SimpleContext<MainFeedState>): MainFeedState = reduceTournaments(reduceScope)
}
