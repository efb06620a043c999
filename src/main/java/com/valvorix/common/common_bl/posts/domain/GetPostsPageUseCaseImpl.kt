/*
 * Implements the tag-posts interactor by passing tag, page and pageSize unchanged to the
 * repository's refreshPosts and returning its result.
 */
package com.valvorix.common.common_bl.posts.domain

internal class GetPostsPageUseCaseImpl(
    private val repository: PostsRepository,
) : GetTagPostsInteractor {

    override suspend fun refreshPosts(
        tag: String,
        page: Int,
        pageSize: Int,
    ) = repository.refreshPosts(
        tag = tag,
        page = page,
        pageSize = pageSize
    )
}
