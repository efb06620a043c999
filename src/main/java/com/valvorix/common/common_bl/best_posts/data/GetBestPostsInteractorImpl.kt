/*
 * Decides whether best posts are fetched at all. Apps in the CLUB group get an empty success
 * without any repository call; every other app delegates to the repository.
 */
package com.valvorix.common.common_bl.best_posts.data

import com.valvorix.common.common_bl.best_posts.domen.BestPostsRepository
import com.valvorix.common.common_bl.best_posts.domen.BestPostsUseCase
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.app.AppTypeGroup
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_api.onErrorReturn
import com.valvorix.common.common_utils.result_api.success

class GetBestPostsInteractorImpl(
    private val repository: BestPostsRepository,
    private val appTypeHolder: AppTypeHolder
) : BestPostsUseCase {

    override suspend fun getBestPosts(sportId: String): OperationResult<List<@JvmWildcard Any>> {
        // An error from the repository is replaced with an empty list. Callers therefore see a
        // failed load the same way as the CLUB case, never as an error result.
        return if (appTypeHolder.getAppTypeGroup() == AppTypeGroup.CLUB) success(emptyList())
        else repository.loadBestPosts(sportId).onErrorReturn { emptyList() }
    }
}
