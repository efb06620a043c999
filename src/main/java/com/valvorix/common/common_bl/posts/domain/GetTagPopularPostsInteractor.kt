/*
 * Suspend contract for one page of a tag's posts; the argument order is tag, page, then pageSize.
 */
package com.valvorix.common.common_bl.posts.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.posts.PostsData

interface GetTagPopularPostsInteractor {

    suspend fun loadPosts(tag: String, page: Int, pageSize: Int): OperationResult<PostsData>
}
