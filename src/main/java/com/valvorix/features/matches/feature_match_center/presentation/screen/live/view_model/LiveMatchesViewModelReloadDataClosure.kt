/*
 * Runs one reload of the live matches screen inside an Orbit intent. It first reduces state, then
 * loads favourite matches, calendar-saved matches and live tournaments one after another in the
 * same coroutine. Each load passes its result to one of the view model's numbered helper closures.
 * A slow first or second load therefore delays the later ones.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LiveMatchesViewModelReloadDataClosure(
    private val forceReload: Boolean,
    private val model: LiveMatchesViewModel
) : suspend (SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>) -> Unit {
    override suspend fun invoke(context: SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>) {
        // Skip while a load is in progress unless a reload is forced
        if (context.state.loading && !forceReload) return
        // This reduce runs before any load call, so its state change is visible before the loading
        // work starts.
        context.reduce(LiveMatchesViewModelReloadDataClosure1x1(model))
        model.getFavoriteMatchesInfoInteractor.loadMatchList().onSuccessSuspend(LiveMatchesViewModelReloadDataClosure1x2(context, model))
        model.getMatchesSavedToDeviceCalendarInteractor.loadSuspendedMatches().onSuccessSuspend(LiveMatchesViewModelReloadDataClosure1x3(context, model))
        // Only this chain reacts to failure. The live tournament result goes through 1x4, is
        // mapped by 1x5 into a new result, and is then applied by 1x6 or, on error, reduced into
        // state by 1x7x1.
        model.getTournamentsWithMatchesInteractor.execute(type = MatchState.MATCH_LIVE)
            .onSuccessSuspend(LiveMatchesViewModelReloadDataClosure1x4(model, context))
            .flatMapSuspend(LiveMatchesViewModelReloadDataClosure1x5(model))
            .onSuccessSuspend(LiveMatchesViewModelReloadDataClosure1x6(context, model))
            .onErrorSuspend { e -> context.reduce(LiveMatchesViewModelReloadDataClosure1x7x1(model, e)) }
    }
}
