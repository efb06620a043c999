/*
 * Adds a match to favorites from the table screen as the body of an Orbit intent. It builds
 * favorite data from the match id and time and asks the view model's favoriteMatchToggler to
 * toggle it. Inside onSuccessSuspend it first reduces state through stateReducer and then
 * publishes a domain event.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TableViewModelAddToFavoritesClosure2(
    private val match: MatchTeaserUIModel,
    private val viewModel: TableViewModel,
) : suspend (SimpleSyntax<TableScreenState, *>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<TableScreenState, *>) {
        val favoriteData = FavoriteMatchData(matchId = match.matchId, date = match.timeMs)

        // The same favoriteData instance goes to the toggler and is carried as the event payload.
        viewModel.favoriteMatchToggler.toggleFavoriteMatch(favoriteData = favoriteData).onSuccessSuspend {
            syntax.reduce {
                viewModel.stateReducer.addMatchToFavorites(state, match.matchId)
            }
            // Notifies other screens that the match was added to favorites
            viewModel.eventMediator.obtainEvent(DomainEvent("match_added_to_favorite", favoriteData))
        }
    }
}
