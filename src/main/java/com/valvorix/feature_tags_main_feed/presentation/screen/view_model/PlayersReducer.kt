/*
 * Reducer that applies a player list to the feed state. It calls the view model mapper's
 * withPlayers extension on the current state and passes the list as projectionData.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.player.PlayerWithKeyStat
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PlayersReducer(
    private val model: MainFeedViewModel,
    private val players: List<PlayerWithKeyStat>
) : (SimpleContext<MainFeedState>) -> MainFeedState {
    fun reducePlayers(reduceScope: SimpleContext<MainFeedState>): MainFeedState {
        // with(model.mapper) brings the mapper's extensions into scope; the state is read at
        // reduction time.
        return with(model.mapper) { reduceScope.state.withPlayers(projectionData = players) }
    }

    override fun invoke(reduceScope: SimpleContext<MainFeedState>): MainFeedState = reducePlayers(reduceScope)
}
