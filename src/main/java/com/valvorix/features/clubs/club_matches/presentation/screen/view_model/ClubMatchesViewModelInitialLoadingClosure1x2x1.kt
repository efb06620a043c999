/*
 * Suspending callback that folds a received ads header into the screen state, reducing through the
 * intent captured at construction.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubMatchesViewModelInitialLoadingClosure1x2x1(
    private val intent: SimpleSyntax<ClubMatchesScreenState, Any>,
    private val viewModel: ClubMatchesViewModel,
) : suspend (AdsHeader) -> Unit {
    override suspend fun invoke(adsHeader: AdsHeader) {
        // state is read inside reduce, so the header is applied to the state current at that
        // moment, not a snapshot taken at construction.
        intent.reduce { viewModel.reducer.withAdsHeader(state = state, adsHeader = adsHeader) }
    }
}
