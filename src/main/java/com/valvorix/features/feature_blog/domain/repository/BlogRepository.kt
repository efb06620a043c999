/*
 * Two suspend calls each wrap their data in OperationResult: one returns a page of a blog's posts
 * as home content, the other the blog's own info.
 */
package com.valvorix.features.feature_blog.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.core.core_network.models.HomeContent

interface BlogRepository {
    /**
     * One page of a blog's posts: offset is the page number, limit the page size.
     */
    suspend fun getBlogPosts(blogId: String, language: String, limit: Int, offset: Int, user: String): OperationResult<HomeContent>

    /**
     * Takes only the blog id, with no language, user or paging arguments, unlike the posts call.
     */
    suspend fun getBlog(blogId: String): OperationResult<BlogInfoModel>
}
