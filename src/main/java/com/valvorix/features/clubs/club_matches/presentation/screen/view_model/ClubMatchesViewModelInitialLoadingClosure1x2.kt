/*
 * Runs the screen's initial load as one result chain that starts from the ads status and goes
 * through three further dependent stages. Each flatMapSuspend stage gets only the view model, and
 * the fourth also gets the coroutine scope. The onSuccessSuspend stages between them also get the
 * intent syntax. A single onErrorSuspend at the end receives the failure, whichever stage produced
 * it.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ClubMatchesViewModelInitialLoadingClosure1x2(
    private val model: ClubMatchesViewModel,
    private val intent: SimpleSyntax<ClubMatchesScreenState, *>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope passed in is forwarded unchanged to the fourth stage and to no other.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.adsStatusUseCase.getAdsStatus()
            .onSuccessSuspend(ClubMatchesViewModelInitialLoadingClosure1x2x1(intent, model))
            .flatMapSuspend(ClubMatchesViewModelInitialLoadingClosure1x2x2(model))
            .onSuccessSuspend(ClubMatchesViewModelInitialLoadingClosure1x2x3(intent, model))
            .flatMapSuspend(ClubMatchesViewModelInitialLoadingClosure1x2x4(model, scope))
            .onSuccessSuspend(ClubMatchesViewModelInitialLoadingClosure1x2x5(intent, model))
            .flatMapSuspend(ClubMatchesViewModelInitialLoadingClosure1x2x6(model))
            .onSuccessSuspend(ClubMatchesViewModelInitialLoadingClosure1x2x7(intent, model))
            .onSuccessSuspend(ClubMatchesViewModelInitialLoadingClosure1x2x8(model))
            .onErrorSuspend(ClubMatchesViewModelInitialLoadingClosure1x2x9(intent, model))
    }
}
