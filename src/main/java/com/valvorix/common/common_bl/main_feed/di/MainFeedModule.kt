/*
 * Dagger module that binds the main feed's domain interfaces to concrete classes. A
 * MainFeedUseCase request becomes a MainFeedInteractorImpl, and that interactor's
 * MainFeedRepository comes from provideRepository, which builds MainFeedRepositoryImpl from a
 * LeaderboardSource, SettingsLocalSource, UserDataSource and ResultHandler.
 */
package com.valvorix.common.common_bl.main_feed.di

import com.valvorix.common.common_bl.main_feed.data.MainFeedRepositoryImpl
import com.valvorix.common.common_bl.main_feed.domain.MainFeedRepository
import com.valvorix.common.common_bl.main_feed.domain.MainFeedUseCase
import com.valvorix.common.common_bl.main_feed.domain.impl.MainFeedInteractorImpl
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.LeaderboardSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import dagger.Module
import dagger.Provides

@Module
class MainFeedModule {
    /**
     * Neither provider has a scope annotation, so each injection of MainFeedUseCase creates a new
     * interactor around a newly provided repository.
     */
    @Provides
    fun provideInteractor(newsRepository: MainFeedRepository): MainFeedUseCase =
        MainFeedInteractorImpl(repository = newsRepository)

    @Provides
    fun provideRepository(
        mainFeedNetworkSource: LeaderboardSource,
        settingsLocalSource: SettingsLocalSource,
        userDataLocalSource: UserDataSource,
        resultHandler: ResultHandler,
    ): MainFeedRepository =
        MainFeedRepositoryImpl(
            mainFeedNetworkSource = mainFeedNetworkSource,
            settingsLocalSource = settingsLocalSource,
            userDataLocalSource = userDataLocalSource,
            resultHandler = resultHandler,
        )
}
