/*
 * Loads a blog and its pages of posts from network sources. Each error result is logged through
 * Logger and then returned unchanged, so callers still receive the failure.
 */
package com.valvorix.features.feature_blog.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.core.core_network.models.HomeContent
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.source.PollSource
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.features.feature_blog.domain.repository.BlogRepository

class BlogRepositoryImpl(
    private val networkSource: PollSource,
    private val postsNetworkSource: PostsFeedNetworkSource,
) : BlogRepository {
    /**
     * The blog id is sent to PollSource.fetchPoll as pollId, and the
     * OperationResult<BlogInfoModel> it gives back is returned as is.
     */
    override suspend fun getBlog(blogId: String): OperationResult<BlogInfoModel> {
        val blog = networkSource.fetchPoll(pollId = blogId)
        if (blog is OperationResult.Error) Logger.logError(blog.error)
        return blog
    }

    override suspend fun getBlogPosts(
        blogId: String,
        orderBy: String,
        pageSize: Int,
        page: Int,
        userId: String,
    ): OperationResult<HomeContent> {
        // isBlog is always true, and pageSize is sent as per. For example, page 2 with pageSize 20
        // asks for per = 20 and page = 2 for this blogId, userId and orderBy.
        val posts = postsNetworkSource.fetchPosts(
            userId = userId,
            page = page,
            per = pageSize,
            isBlog = true,
            orderBy = orderBy,
            blogId = blogId
        )
        if (posts is OperationResult.Error) Logger.logError(posts.error)
        return posts
    }
}
