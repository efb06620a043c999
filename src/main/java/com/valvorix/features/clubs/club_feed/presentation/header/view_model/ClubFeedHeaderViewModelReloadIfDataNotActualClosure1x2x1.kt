/*
 * Success callback that builds a state from the captured teaser matches, adds the teaser ad (which
 * may be null) through the same reducer, and reduces the result in the captured intent.
 */
package com.valvorix.features.clubs.club_feed.presentation.header.view_model

import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubFeedHeaderViewModelReloadIfDataNotActualClosure1x2x1(
    private val viewModel: ClubFeedHeaderViewModel,
    private val teaserMatches: List<Any>,
    private val intent: SimpleSyntax<ClubFeedHeaderState, Nothing>,
) : suspend (AdTeaserModel?) -> Unit {
    override suspend fun invoke(teaserAd: AdTeaserModel?) {
        // This state is built from the captured list only, so the reduce below replaces the state
        // with the matches plus the ad.
        val matchesState = viewModel.stateReducer.withData(teaserMatches)

        intent.reduce {
            viewModel.stateReducer.withTeaserAd(matchesState, teaserAd)
        }
    }
}
