/*
 * A post in the best posts list with its blog, its authors (any of which may be null), its
 * publication time in milliseconds, and its comment and like counts.
 */
package com.valvorix.common.common_models.domain.posts

data class BestPost(
    val id: String,
    val postTitle: String,
    val blogName: String,
    val blogId: String,
    val authors: List<String?>,
    val publicationTimeMs: Long,
    val commentsCount: Int,
    val likesCount: Int
)
