/*
 * Runs the news screen's load sequence inside an Orbit intent. It reduces state, starts the news
 * load on the view model and then requests the ads header, in that order.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.view_model

import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsScreenState
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubFeedNewsViewModelLoadDataClosure(
    private val reload: Boolean,
    private val viewModel: ClubFeedNewsViewModel
) : suspend (SimpleSyntax<ClubFeedNewsScreenState, ClubFeedNewsState>) -> Unit {

    override suspend fun invoke(scope: SimpleSyntax<ClubFeedNewsScreenState, ClubFeedNewsState>) {
        // Only a reload emits the refresh event and applies the extra reducer, before the reducer
        // that every load applies.
        if (reload) {
            viewModel.eventMediator.emit(NamedEvent("club_app_main_feed_refresh"))
            scope.reduce(ClubFeedNewsViewModelLoadDataClosure1x1)
        }
        scope.reduce(ClubFeedNewsViewModelLoadDataClosure1x2(viewModel))
        viewModel.loadNews()
        // Runs only after loadNews() returns; a successful ads-status result goes to
        // LoadDataAdsHeaderAction, which reduces it into state.
        viewModel.getHeaderBannerAdInteractor.getAdsStatus().onSuccessSuspend(LoadDataAdsHeaderAction(scope, viewModel))
    }
}
