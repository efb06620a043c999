/*
 * Suspend callback for a list of recommended players. It reduces the feed state through
 * PlayersReducer, which asks the view model's mapper to put the list into the current state.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.player.PlayerWithKeyStat
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedSideEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainFeedViewModelLoadPlayerRecommendationsClosure1x1(
    private val intent: SimpleSyntax<MainFeedState, MainFeedSideEffect>,
    private val model: MainFeedViewModel,
) : suspend (List<PlayerWithKeyStat>) -> Unit {
    override suspend operator fun invoke(players: List<PlayerWithKeyStat>) {
        // An empty list is handed to the mapper unchanged; how it is shown depends on withPlayers.
        intent.reduce(
            reducer = PlayersReducer(model, players)
        )
    }
}
