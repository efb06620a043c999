/*
 * Converts a loaded list of team ranks into a reducer object and passes it to intent.reduce, so
 * the main feed state is updated on Orbit's reduce path.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainFeedViewModelLoadTeamRankInTournamentOptionalClosure1x1(
    private val intent: SimpleSyntax<MainFeedState, *>,
    private val viewModel: MainFeedViewModel,
) : suspend (List<*>) -> Unit {
    override suspend fun invoke(teamRanks: List<*>) {
        // Generics are erased, so this cast performs no runtime check and accepts a list of any
        // element type.
        @Suppress("UNCHECKED_CAST")
        intent.reduce(MainFeedViewModelLoadTeamRankInTournamentOptionalClosure1x1x1(viewModel, teamRanks as List<Nothing>))
    }
}
