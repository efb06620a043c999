/*
 * One suspend load returns a post together with its matches, wrapped in OperationResult; the token
 * argument may be null.
 */
package com.valvorix.features.content.feature_content_post.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.PostWithMatches

interface PostRepository {
    /**
     * Loads one post by its id in the given language, for the stored user.
     */
    suspend fun loadPost(id: String, token: String?): OperationResult<PostWithMatches>
}
