/*
 * Holds a page of post feed items and a flag saying whether more exist.
 */
package com.valvorix.core.core_network.models.posts

import com.valvorix.common.common_models.domain.posts.PostFeed

data class PostsData(
    val posts: List<PostFeed>,
    val hasMore: Boolean
)
