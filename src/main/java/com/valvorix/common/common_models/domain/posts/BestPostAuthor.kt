package com.valvorix.common.common_models.domain.posts

/**
 * Author of a best post, by user id and name.
 */
data class BestPostAuthor(
    val id: String,
    val name: String,
)
