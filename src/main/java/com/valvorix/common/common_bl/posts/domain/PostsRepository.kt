/*
 * Posts data-access contract; both calls take pageSize before page, the reverse of the
 * interactors, so forwarding code has to pass them in the other order.
 */
package com.valvorix.common.common_bl.posts.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.posts.PostsData

/**
 * Tag posts, newest or popular, page by page.
 */
interface PostsRepository {

    suspend fun loadPosts(tag: String, pageSize: Int, page: Int): OperationResult<PostsData>

    suspend fun refreshPosts(tag: String, pageSize: Int, page: Int): OperationResult<PostsData>
}
