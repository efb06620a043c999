/*
 * Implements GetUserCommentsInteractor by forwarding user id, page and page size unchanged to
 * CommentsRepository.loadUserComments.
 */
package com.valvorix.common.common_bl.comments.domain

internal class CommentsRepositoryDelegate(
    private val repository: CommentsRepository
): GetUserCommentsInteractor {
    override suspend fun invoke(userId: String, page: Int, pageSize: Int) =
        repository.loadUserComments(userId, page, pageSize)
}
