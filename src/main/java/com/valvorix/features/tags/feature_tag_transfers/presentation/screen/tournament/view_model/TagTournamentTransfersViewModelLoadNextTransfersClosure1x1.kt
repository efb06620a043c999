/*
 * Body of the load-next-transfers intent. It first reduces state with the 1x1x1 reducer, then
 * fetches transfers. A success goes to the 1x1x2 closure, which gets a retyped copy of the syntax,
 * and a failure goes to handleLoadNextTransfersError. The reduce runs before the fetch, so its
 * state change is in place before the suspending call begins.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTournamentTransfersViewModelLoadNextTransfersClosure1x1(
    private val intent: SimpleSyntax<TagTournamentTransfersState, *>,
    private val model: TagTournamentTransfersViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        intent.reduce(TagTournamentTransfersViewModelLoadNextTransfersClosure1x1x1(model))
        // The fetch result is chained through onSuccessSuspend and then onErrorSuspend, and each
        // one is given a suspending handler.
        model.callFetchTransfers(intent)
            .onSuccessSuspend(TagTournamentTransfersViewModelLoadNextTransfersClosure1x1x2(intent.withEffectType(), model))
            .onErrorSuspend { error -> intent.handleLoadNextTransfersError(model, error) }
    }
}

/**
 * Unchecked cast that changes only the effect type parameter. Generic types are erased at runtime,
 * so no check takes place and the same syntax object is returned.
 */
@Suppress("UNCHECKED_CAST")
private fun <S : Any, E : Any> SimpleSyntax<S, *>.withEffectType(): SimpleSyntax<S, E> =
    this as SimpleSyntax<S, E>
