package com.valvorix.common.common_bl.comments.domain

internal class CommentsRepositoryDelegate(
    private val repository: CommentsRepository
): GetUserCommentsInteractor {
    /**
     * Passes paging arguments through unchanged; offset and limit are not checked here.
     */
    override suspend fun fetchComments(userId: String, offset: Int, limit: Int) =
        repository.fetchComments(userId, offset, limit)
}
