package com.valvorix.common.common_bl.best_posts.domen


interface BestPostsUseCase {
    /**
     * The type value is passed through unchanged; call this from a coroutine context.
     */
    suspend fun getBestPosts(type: String): Any?
}
