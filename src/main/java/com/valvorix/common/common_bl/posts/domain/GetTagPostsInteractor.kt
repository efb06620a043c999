/*
 * Suspend contract refreshing one page of a tag's posts; the arguments run tag, page, then
 * pageSize.
 */
package com.valvorix.common.common_bl.posts.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.posts.PostsData

interface GetTagPostsInteractor {

    suspend fun refreshPosts(tag: String, page: Int, pageSize: Int): OperationResult<PostsData>
}
