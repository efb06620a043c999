/*
 * Emits exactly one recomputed screen state into a flow collector. It reads the current state from
 * the captured intent and passes it through stateReducer.applyFilter, together with the captured
 * sport and the tag fields of the view model's postsFeedConfig.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class PostsFeedViewModelReloadDataClosure1x2(
    private val viewModel: PostsFeedViewModel,
    private val intent: SimpleSyntax<PostsScreenState, ScreenEffect>,
    private val sportModel: Sport?,
) : suspend (FlowCollector<PostsScreenState>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<PostsScreenState>) {
        // postsFeedConfig may be null. In that case filterId, tagName, tagLogo and tagId all
        // become null, and tagCategory falls back to TagCategory.ALL. For example, with no config
        // and a non-null sport, applyFilter gets only that sport and ALL besides the current
        // state.
        collector.emit(
            viewModel.stateReducer.applyFilter(
                screenState = intent.state,
                filterId = viewModel.postsFeedConfig?.tagId,
                sport = sportModel,
                tagName = viewModel.postsFeedConfig?.tagObjectName,
                tagLogo = viewModel.postsFeedConfig?.tagObjectLogo,
                tagId = viewModel.postsFeedConfig?.tagObjectId,
                tagCategory = viewModel.postsFeedConfig?.tagCategory ?: TagCategory.ALL,
            ),
        )
    }
}
