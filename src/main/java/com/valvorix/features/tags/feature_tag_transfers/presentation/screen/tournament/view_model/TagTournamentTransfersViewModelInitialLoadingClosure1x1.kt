/*
 * Runs the screen's first load. It sets state through intent.reduce, then runs a result chain
 * started by model.transferWindowsInteractor.remove(model.statObjectId), then calls
 * model.callGetReloadTransfersWithNewsResult with separate success and error handlers. The steps
 * run one after another inside invoke, so each reduce sees the state left by the step before it.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * First load of the screen: marks the state as loading, resolves the transfer windows
 * and then reloads transfers together with news.
 */
internal class TagTournamentTransfersViewModelInitialLoadingClosure1x1(
    private val intent: SimpleSyntax<TagTournamentTransfersState, TagTournamentTransfersEffect>,
    private val model: TagTournamentTransfersViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // State is reduced before any interactor call, so whatever this reducer sets is in place
        // while the later suspending calls run.
        intent.reduce(TagTournamentTransfersViewModelInitialLoadingClosure1x1x1(model))
        model.transferWindowsInteractor.remove(model.statObjectId)
            .onSuccessSuspend(TagTournamentTransfersViewModelInitialLoadingClosure1x1x2(intent, model))
            .flatMapSuspend(TagTournamentTransfersViewModelInitialLoadingClosure1x1x3(model))
            .onSuccessSuspend(TagTournamentTransfersViewModelInitialLoadingClosure1x1x4(intent, model))
        // The chain above returns a result that nothing reads, so this reload runs after that
        // chain ends, whatever it produced. It gets the same coroutineScope and intent.
        model
            .callGetReloadTransfersWithNewsResult(
                coroutineScope = coroutineScope,
                intent = intent,
            )
            .onSuccessSuspend(TagTournamentTransfersViewModelInitialLoadingClosure1x1x5(intent, model))
            .onErrorSuspend(TagTournamentTransfersViewModelInitialLoadingClosure1x1x6(intent, model))
    }
}
