/*
 * Cold Flow that re-emits a best-posts source with the currently shown post removed from every
 * list.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.posts.BestPost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostViewModelGetBestPostsInlinedMapClosure(
    private val source: Flow<List<BestPost>>,
    private val viewModel: PostViewModel,
) : Flow<List<BestPost>> {
    /**
     * Each collect subscribes to source again, with a new BestPostsFilter around the caller's
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<List<BestPost>>) {
        source.collect(BestPostsFilter(collector, viewModel))
    }
}
