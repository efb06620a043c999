/*
 * Loads a blog's posts as a Flow of blog response models from a call that does not suspend; the
 * blog name and founder name are optional and may be null.
 */
package com.valvorix.features.feature_blog.domain.interactor.blogs

import com.valvorix.common.common_models.domain.content_subscriptions.BlogResponseModel
import kotlinx.coroutines.flow.Flow

interface BlogsInteractor {
    /**
     * The name and founder default to null and reload to true, so a plain call starts at the first
     * page.
     */
    fun loadPosts(
        blogId: String,
        blogName: String? = null,
        blogFounderName: String? = null,
        reload: Boolean = true,
    ): Flow<BlogResponseModel>
}
