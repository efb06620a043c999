package com.valvorix.common.common_bl.best_posts.domen


interface BestPostsRepository {
    /**
     * The type value is passed through unchanged.
     */
    suspend fun loadBestPosts(type: String): Any?
}
