/*
 * Polls for fresh news on a repeating schedule. After a fixed delay it fetches the first-page ids
 * for the selected sport and the model's tag settings, then reduces them into the state. It asks
 * the model to schedule another check unless the update indicator is now showing, and on error it
 * always reschedules.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenIntent
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ScheduleCheckNewsUpdatesIntent(
    private val model: NewsFeedViewModel,
    private val intent: SimpleSyntax<NewsScreenState, NewsScreenIntent>
) {
    suspend fun run() {
        // Wait two minutes before checking for fresh news
        delay(120000L)
        // The sport is read from the container's stateFlow, while the tag fields come straight
        // from the model.
        model.getFirstNewsPageIdsInteractor.execute(
            model.container.stateFlow.value.selectedSport,
            model.postsTag,
            model.newsTagCategory,
            model.tagObjectName,
            model.tagObjectLogo,
            model.tagObjectId
        ).onSuccessSuspend { ids ->
            ReduceUpdatedIdsHandler(model, intent).handle(ids)
            // The state is read after the reduce, so this check sees the ids just applied. Once
            // the indicator is shown, no further check is scheduled from here.
            if (intent.state.showUpdateIndicator.not()) model.scheduleCheckNewsUpdates()
        }.onErrorSuspend { model.scheduleCheckNewsUpdates() }
    }
}
