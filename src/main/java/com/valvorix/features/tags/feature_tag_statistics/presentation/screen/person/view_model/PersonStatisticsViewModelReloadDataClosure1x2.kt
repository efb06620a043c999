/*
 * Handles a successful reload of a player's seasons and tournaments. It writes them into screen
 * state through an Orbit reduce and then starts loading match statistics, in that order.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.common.common_models.domain.season.PlayerSeasonsAndTournaments
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * intent is the syntax of the running Orbit intent, and it is needed to reduce state from inside
 * that intent.
 */
internal class PersonStatisticsViewModelReloadDataClosure1x2(
    private val intent: SimpleSyntax<PersonStatisticsScreenState, Nothing>,
    private val viewModel: PersonStatisticsViewModel,
) : suspend (PlayerSeasonsAndTournaments) -> Unit {

    override suspend operator fun invoke(seasons: PlayerSeasonsAndTournaments) {
        intent.reduce(
            PersonStatisticsViewModelReloadDataClosure1x2x1(
                viewModel,
                seasons,
            ),
        )
        // Seasons are in the state now, so the match stats can be loaded
        viewModel.loadMatchesStats()
    }
}
