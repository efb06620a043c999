/*
 * Runs the all-matches screen load for one date inside an Orbit intent. It first reduces the state
 * for that date and resets scrolling, so the view changes before any result arrives. Then it loads
 * calendar-saved matches and fetches tournaments with matches; on success it stores them, applies
 * the ad consent result and calls onMatchesLoaded. After that it fetches an interstitial ad into
 * the banner model.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AllMatchesViewModelLoadDataClosure1x1(
    private val intent: SimpleSyntax<AllMatchesScreenState, AllMatchesSideEffect>,
    private val viewModel: AllMatchesViewModel,
    private val date: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        intent.reduce(AllMatchesViewModelLoadDataClosure1x1x1(viewModel, date))
        intent.postSideEffect(AllMatchesSideEffect.ResetScrollState)
        // This result is not chained on, so its failure is ignored and does not stop the
        // tournaments request.
        viewModel.getMatchesSavedToDeviceCalendarInteractor
            .loadSuspendedMatches()
            .onSuccessSuspend(AllMatchesViewModelLoadDataClosure1x1x2(intent, viewModel))
        viewModel.tournamentsWithMatchesInteractor
            .execute(date)
            .onSuccessSuspend { matchCenter ->
                intent.reduce(AllMatchesViewModelLoadDataClosure1x1x3x1(viewModel, matchCenter))
                // A consent failure stays inside this block and only skips its reduce.
                viewModel.getTeaserAdInteractor
                    .getAdsConsent()
                    .onSuccessSuspend { adTeaser ->
                        intent.reduce(AllMatchesViewModelLoadDataClosure1x1x3x2x1(viewModel, adTeaser))
                    }
                // This runs whether or not the consent request succeeded.
                viewModel.onMatchesLoaded()
            }
            .flatMapSuspend {
                // This runs only after the matches succeeded, and its ad replaces the value passed
                // down the chain.
                viewModel.getBannerAdInteractor.getInterstitialAd()
            }
            .onSuccessSuspend { bannerAd ->
                intent.reduce {
                    viewModel.stateReducer.setAdsBannerModel(state, bannerAd)
                }
            }
            // A failure anywhere in the chain above, the banner ad included, ends here.
            .onErrorSuspend {
                intent.reduce {
                    viewModel.stateReducer.setError(state)
                }
            }
    }
}
