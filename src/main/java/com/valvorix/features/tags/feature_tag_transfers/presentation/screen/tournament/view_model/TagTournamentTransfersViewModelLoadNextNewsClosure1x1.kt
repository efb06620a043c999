/*
 * Loads the next page of news. It sets a loading state, fetches through model.callFetchNews, and
 * then stores either the data or the error in state. model.commonStateReducer makes every state
 * change.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_network.models.news.NewsData
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTournamentTransfersViewModelLoadNextNewsClosure1x1(
    private val intent: SimpleSyntax<TagTournamentTransfersState, TagTournamentTransfersEffect>,
    private val model: TagTournamentTransfersViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The loading state is set before the fetch, so it stays in place while callFetchNews
        // suspends.
        intent.reduce { model.commonStateReducer.newsLoading(state = this.state) }
        // On success, the NewsData goes to newsLoaded; on error, the Throwable goes to
        // newsLoadingFailed. Each reduce reads this.state when it runs, not the state from before
        // the fetch.
        model.callFetchNews(intent = intent)
            .onSuccessSuspend { data: NewsData ->
                intent.reduce { model.commonStateReducer.newsLoaded(data = data, state = this.state) }
            }
            .onErrorSuspend { error: Throwable ->
                intent.reduce { model.commonStateReducer.newsLoadingFailed(error = error, state = this.state) }
            }
    }
}
