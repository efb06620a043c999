/*
 * Receives the ads header from a successful ads-status result and reduces it into screen state.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsScreenState
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadDataAdsHeaderAction(
    private val intent: SimpleSyntax<ClubFeedNewsScreenState, ClubFeedNewsState>,
    private val viewModel: ClubFeedNewsViewModel
) : suspend (AdsHeader?) -> Unit {
    /**
     * A null header is not filtered; it is passed as-is to
     * ClubFeedNewsViewModelLoadDataClosure1x3x1, which must handle its absence.
     */
    override suspend fun invoke(it: AdsHeader?) {
        intent.reduce(ClubFeedNewsViewModelLoadDataClosure1x3x1(viewModel, it))
    }
}
