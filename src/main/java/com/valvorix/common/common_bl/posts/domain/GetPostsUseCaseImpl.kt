/*
 * Implements the popular-tag-posts interactor by passing tag, page and pageSize unchanged to the
 * repository's loadPosts and returning its result.
 */
package com.valvorix.common.common_bl.posts.domain

internal class GetPostsUseCaseImpl(
    private val repository: PostsRepository,
) : GetTagPopularPostsInteractor {

    override suspend fun loadPosts(
        tag: String,
        page: Int,
        pageSize: Int,
    ) = repository.loadPosts(
        tag = tag,
        page = page,
        pageSize = pageSize,
    )

}
