/*
 * Reloads a comment feed once inside a coroutine scope and emits one CommentsPage to the
 * collector. The comment-id load, the user load and the avatar fetch start concurrently through
 * async, and the page is chosen only after the id result arrives: an authenticated page on
 * success, a generic error page on failure.
 */
package com.valvorix.features.feature_comments.domain.interactor.comments

import com.example.feature_comments_api.domain.model.CommentsPage
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_utils.result_api.getOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

internal class CommentsFeedInteractorImplReloadDataClosure1x1(
    private val collector: FlowCollector<CommentsPage>,
    private val interactor: CommentsFeedInteractorImpl,
    private val contentId: String,
    private val contentType: ContentType,
    private val sortType: SortType,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val idsResult = scope.async { interactor.commentsFeedRepository.loadCommentIds(contentId, contentType, sortType, 20, 3) }
        val userId = scope.async { interactor.loadUser() }
        // A null stats result or a null image becomes an empty avatar string through orEmpty.
        val userAvatar = scope.async { interactor.getCurrentUserInfoInteractor.fetchStats().getOrNull()?.image.orEmpty() }
        // Emission waits for the id result, and the Success branch also waits for the user and
        // avatar results.
        collector.emit(
            when (val result = idsResult.await()) {
                is OperationResult.Success ->
                    interactor.toPageWithAuth(interactor.loadUser(), result.data, userId.await(), userAvatar.await())
                is OperationResult.Error -> interactor.genericErrorPage(result.error)
            }
        )
    }
}
