/*
 * Dagger module that wires the best-posts chain. It builds a BestPostsRepository from the result
 * handler, local settings and a DetailSource, then builds a BestPostsUseCase over that repository
 * and the app type holder.
 */
package com.valvorix.common.common_bl.best_posts.di

import com.valvorix.common.common_bl.best_posts.data.BestPostsRepositoryImpl
import com.valvorix.common.common_bl.best_posts.data.GetBestPostsInteractorImpl
import com.valvorix.common.common_bl.best_posts.domen.BestPostsRepository
import com.valvorix.common.common_bl.best_posts.domen.BestPostsUseCase
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.DetailSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import dagger.Module
import dagger.Provides

@Module
class BestPostsRepositoryModule {

    /**
     * The provider has no scope, so each injection of BestPostsRepository gets a new
     * BestPostsRepositoryImpl, with the DetailSource passed in as its network source.
     */
    @Provides
    fun createBestPostsRepository(
        resultHandler: ResultHandler,
        settingsLocalSource: SettingsLocalSource,
        bestPostsNetworkSource: DetailSource,
    ): BestPostsRepository {
        return BestPostsRepositoryImpl(
            resultHandler = resultHandler,
            settingsLocalSource = settingsLocalSource,
            bestPostsNetworkSource = bestPostsNetworkSource,
        )
    }

    /**
     * Dagger fills the repository parameter from createBestPostsRepository above.
     */
    @Provides
    fun createGetBestPostsInteractor(
        appTypeHolder: AppTypeHolder,
        repository: BestPostsRepository,
    ): BestPostsUseCase {
        return GetBestPostsInteractorImpl(
            repository = repository,
            appTypeHolder = appTypeHolder,
        )
    }
}
