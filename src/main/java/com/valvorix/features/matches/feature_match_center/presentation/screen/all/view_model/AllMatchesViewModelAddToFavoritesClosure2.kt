/*
 * Suspend function object, run inside an Orbit intent, that builds a FavoriteMatchData from the
 * teaser's matchId and timeMs and passes it to
 * saveFavoriteMatchesInfoInteractor.toggleFavoriteMatch. Inside the onSuccessSuspend block it
 * first reduces the screen state with stateReducer.addFavoriteMatch and then emits a
 * "match_added_to_favorite" DomainEvent through eventMediator. The reduce finishes before the
 * event is emitted.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AllMatchesViewModelAddToFavoritesClosure2(
    private val match: MatchShortTeaserUIModel,
    private val viewModel: AllMatchesViewModel,
) : suspend (SimpleSyntax<AllMatchesScreenState, AllMatchesSideEffect>) -> Unit {
    override suspend fun invoke(intent: SimpleSyntax<AllMatchesScreenState, AllMatchesSideEffect>) {
        // One data object goes to the interactor, the reducer and the event, so all three carry
        // the same matchId and timeMs.
        val data = FavoriteMatchData(
            matchId = match.matchId,
            timeMs = match.timeMs,
        )
        viewModel.saveFavoriteMatchesInfoInteractor.toggleFavoriteMatch(data)
            .onSuccessSuspend {
                intent.reduce {
                    viewModel.stateReducer.addFavoriteMatch(state, data)
                }
                viewModel.eventMediator.emit(DomainEvent("match_added_to_favorite", data))
            }
    }
}
