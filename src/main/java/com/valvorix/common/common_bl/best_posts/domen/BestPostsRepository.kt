/*
 * Loads the best posts for a sport id as an untyped list.
 */
package com.valvorix.common.common_bl.best_posts.domen

import com.valvorix.common.common_models.domain.OperationResult

interface BestPostsRepository {

    suspend fun loadBestPosts(sportId: String): OperationResult<List<Any>>
}
