/*
 * Supplies the body of the blog-subscription flow. It calls the subscribe interactor with the blog
 * id, ContentType.BLOG and true, then emits the OperationResult it returns.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import kotlinx.coroutines.flow.FlowCollector

internal class PostViewModelSubscribeBlogClosure1x1(
    private val viewModel: PostViewModel,
    private val blogId: String,
) : suspend (FlowCollector<OperationResult<Boolean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<OperationResult<Boolean>>) {
        val result = viewModel.subscribeInteractor.changeSubscriptionStatus(
            blogId,
            ContentType.BLOG,
            true,
        )
        // Each invocation emits exactly one value, the interactor's result.
        collector.emit(result)
    }
}
