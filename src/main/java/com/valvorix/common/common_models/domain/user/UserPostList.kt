/*
 * Pairs a list of posts, of any element type, with a hasMore flag.
 */
package com.valvorix.common.common_models.domain.user

class UserPostList(
    val posts: List<*>,
    val hasMore: Boolean,
)
