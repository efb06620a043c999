/*
 * Suspending callback that receives bookmaker widget models and reduces the intent's state through
 * stateReducer.applyWidgets with that list.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.ads.AdBookmakerWidgetModel
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubFeedMainViewModelLoadDataClosure1x6(
    private val intent: SimpleSyntax<ClubFeedMainState, Any>,
    private val viewModel: ClubFeedMainViewModel,
) : suspend (List<AdBookmakerWidgetModel>) -> Unit {
    override suspend fun invoke(widgets: List<AdBookmakerWidgetModel>) {
        intent.reduce {
            // The list is passed as received, even when empty, so applyWidgets decides what an
            // empty list means for the state.
            viewModel.stateReducer.applyWidgets(state = state, widgets = widgets)
        }
    }
}
