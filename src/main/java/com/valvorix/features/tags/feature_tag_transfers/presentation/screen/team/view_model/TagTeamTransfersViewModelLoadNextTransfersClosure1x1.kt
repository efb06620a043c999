/*
 * Starts loading the next page of transfers from inside an Orbit intent. It first reduces the
 * state with a handler built from the view model. It then calls loadNextTransfers and passes the
 * result through success and error handlers that keep the same intent and model.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTeamTransfersViewModelLoadNextTransfersClosure1x1(
    private val intent: SimpleSyntax<TagTeamTransfersState, Nothing>,
    private val model: TagTeamTransfersViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This reduce runs before the suspending load, so its new state is published first.
        intent.reduce(
            TagTeamTransfersViewModelLoadNextTransfersClosure1x1x1(model)
        )
        model.loadNextTransfers(intent)
            .onSuccessSuspend(TagTeamTransfersViewModelLoadNextTransfersClosure1x1x2(intent, model))
            .onErrorSuspend(TagTeamTransfersViewModelLoadNextTransfersClosure1x1x3(intent, model))
    }
}
