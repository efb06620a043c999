/*
 * Reloads the posts feed inside an Orbit intent. It asks the view model's interactor for posts by
 * sport, the optional config tags and the selected filter, then turns each result into a new state
 * through the state reducer and writes it with reduce. The onStart step runs before the first
 * item. Errors are logged and swapped for an error state. Upstream work runs on the default
 * dispatcher.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostsFeedViewModelReloadDataClosure(
    private val forceReload: Boolean,
    private val viewModel: PostsFeedViewModel,
    private val sportModel: Sport?,
) : suspend (SimpleSyntax<PostsScreenState, ScreenEffect>) -> Unit {
    override suspend fun invoke(ctx: SimpleSyntax<PostsScreenState, ScreenEffect>) {
        // A load in progress blocks a new one unless forceReload is set: loading=true and
        // forceReload=false returns at once, while loading=true and forceReload=true reloads.
        if (ctx.state.loading && !forceReload) return
        // A null config leaves every tag argument null.
        val config = viewModel.postsFeedConfig
        viewModel.postsFeedInteractor.observePostsWithTags(
            sport = sportModel,
            tagId = config?.tagId,
            tagCategory = config?.tagCategory,
            tagObjectName = config?.tagObjectName,
            tagObjectLogo = config?.tagObjectLogo,
            tagObjectId = config?.tagObjectId,
            filter = ctx.state.postFilterSelected,
        )
            .map { feedMeta -> viewModel.stateReducer.applyFeedData(ctx.state, feedMeta) }
            .onStart(PostsFeedViewModelReloadDataClosure1x2(viewModel, ctx, sportModel))
            .catch { e ->
                Logger.logError(e)
                // The error state is built from ctx.state at failure time, and the flow then
                // completes after this single emission.
                emit(viewModel.stateReducer.showError(ctx.state))
            }
            .flowOn(viewModel.dispatcherProvider.defaultDispatcher)
            .collect { state -> ctx.reduce { state } }
    }
}
