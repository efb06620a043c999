package com.valvorix.core.core_network.models.posts

/**
 * hasMore is the only paging signal; no cursor is carried.
 */
data class PostsData(
    val posts: List<Post>,
    val hasMore: Boolean
)
