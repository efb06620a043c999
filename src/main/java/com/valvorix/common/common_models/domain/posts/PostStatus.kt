package com.valvorix.common.common_models.domain.posts

/**
 * Null on PostFeed means no status was supplied, distinct from either value.
 */
enum class PostStatus {
    PUBLISHED, UNPUBLISHED
}
