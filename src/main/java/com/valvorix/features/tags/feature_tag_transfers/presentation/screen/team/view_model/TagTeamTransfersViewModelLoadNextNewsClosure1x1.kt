/*
 * Runs as a coroutine body: each state change goes through Orbit's reduce on the shared intent,
 * and the view model's mapper decides every new state.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TeamTransfersEmptyHolder
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Marks the news as loading, fetches the next page and reduces the outcome into the state.
internal class TagTeamTransfersViewModelLoadNextNewsClosure1x1(
    private val intent: SimpleSyntax<TagTeamTransfersState, TeamTransfersEmptyHolder>,
    private val model: TagTeamTransfersViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This reduce runs before the fetch, so the loading state is in place while fetchNews
        // suspends.
        intent.reduce { model.mapper.newsLoading(state) }
        // Success data goes to newsLoaded and errors go to newsError. Each is applied to the state
        // current when that reduce runs, not the state seen before the fetch.
        model.fetchNews(intent)
            .onSuccessSuspend { data ->
                intent.reduce { model.mapper.newsLoaded(data, state) }
            }
            .onErrorSuspend { error ->
                intent.reduce { model.mapper.newsError(error, state) }
            }
    }
}
