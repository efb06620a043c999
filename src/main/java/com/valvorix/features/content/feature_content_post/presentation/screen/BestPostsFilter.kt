/*
 * Sits between a best-posts source and its collector, passing on one filtered list for each list
 * it receives.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.posts.BestPost
import kotlinx.coroutines.flow.FlowCollector

// Drops the currently shown post from each emitted list.
class BestPostsFilter(
    private val downstream: FlowCollector<List<BestPost>>,
    private val viewModel: PostViewModel,
) : FlowCollector<List<BestPost>> {
    override suspend fun emit(value: List<BestPost>) {
        // viewModel.postId is read at emit time, and an empty result is still emitted downstream.
        downstream.emit(value.filter { it.id != viewModel.postId })
    }
}
