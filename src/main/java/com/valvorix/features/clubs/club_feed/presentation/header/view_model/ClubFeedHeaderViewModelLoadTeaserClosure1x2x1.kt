/*
 * Handles the success step of the teaser load once the matches are available and the teaser ad,
 * which may be null, is known: it combines both into one header state.
 */
package com.valvorix.features.clubs.club_feed.presentation.header.view_model

import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubFeedHeaderViewModelLoadTeaserClosure1x2x1(
    private val viewModel: ClubFeedHeaderViewModel,
    private val teaserMatches: List<Any>,
    private val intentSyntax: SimpleSyntax<ClubFeedHeaderState, Nothing>,
) : suspend (AdTeaserModel?) -> Unit {

    override suspend fun invoke(teaserAd: AdTeaserModel?) {
        // Matches and ad are merged before reduce, so the UI gets one state update instead of two.
        val matchesState = viewModel.stateReducer.withData(teaserMatches)
        intentSyntax.reduce { viewModel.stateReducer.withTeaserAd(matchesState, teaserAd) }
    }
}
