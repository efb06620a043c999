/*
 * Suspend callback that receives a list of FavoriteMatchData and writes it into screen state
 * through an Orbit reduce on the captured SimpleSyntax. The new state comes from
 * stateReducer.setFavoriteMatchesInfo.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AllMatchesViewModelLoadCalendarClosure1x2(
    private val intent: SimpleSyntax<AllMatchesScreenState, AllMatchesSideEffect>,
    private val viewModel: AllMatchesViewModel,
) : suspend (List<FavoriteMatchData>) -> Unit {
    override suspend fun invoke(info: List<FavoriteMatchData>) {
        // The whole list is passed in one call, including an empty list. How it combines with
        // favorites already in state is decided by setFavoriteMatchesInfo.
        intent.reduce {
            viewModel.stateReducer.setFavoriteMatchesInfo(state, info)
        }
    }
}
