/*
 * Invoked with Unit, it removes the match id from favorites in the screen state through the view
 * model's reducer, then emits a domain event carrying the same id.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TableViewModelRemoveFromFavoritesClosure2x1(
    private val syntax: SimpleSyntax<TableScreenState, TableScreenEffect>,
    private val viewModel: TableViewModel,
    private val match: MatchTeaserUIModel
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        syntax.reduce {
            with(viewModel.stateReducer) {
                state.removeMatchFromFavorites(match.matchId)
            }
        }
        // The event is emitted after reduce returns, so the state change is applied before the
        // event goes out.
        viewModel.eventMediator.emit(DomainEvent("match_removed_from_favorite", match.matchId))
    }
}
