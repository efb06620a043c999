/*
 * Dagger module for the posts feature. providePostsRepository builds PostsRepositoryImpl from the
 * feed network source, settings source, user-data source and result handler. The two use-case
 * providers wrap whatever PostsRepository Dagger supplies behind the interactor interfaces. None
 * of the provider methods has a scope annotation, so Dagger builds a new object for each
 * injection.
 */
package com.valvorix.common.common_bl.posts.di

import com.valvorix.common.common_bl.posts.data.PostsRepositoryImpl
import com.valvorix.common.common_bl.posts.domain.GetPostsPageUseCaseImpl
import com.valvorix.common.common_bl.posts.domain.GetPostsUseCaseImpl
import com.valvorix.common.common_bl.posts.domain.GetTagPopularPostsInteractor
import com.valvorix.common.common_bl.posts.domain.GetTagPostsInteractor
import com.valvorix.common.common_bl.posts.domain.PostsRepository
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import dagger.Module
import dagger.Provides

@Module
class PostsModule2 {

    /**
     * GetTagPopularPostsInteractor is backed by GetPostsUseCaseImpl, whose loadPosts calls go
     * straight to the repository.
     */
    @Provides
    fun provideGetPostsUseCase(
        repository: PostsRepository
    ): GetTagPopularPostsInteractor = GetPostsUseCaseImpl(repository)

    /**
     * GetTagPostsInteractor is backed by GetPostsPageUseCaseImpl, which sends refreshPosts calls
     * to the repository.
     */
    @Provides
    fun provideGetPostsPageUseCase(
        repository: PostsRepository
    ): GetTagPostsInteractor = GetPostsPageUseCaseImpl(repository)

    /**
     * Named arguments tie each source to its constructor parameter, so a change in parameter order
     * cannot swap them.
     */
    @Provides
    fun providePostsRepository(
        postsFeedNetworkSource: PostsFeedNetworkSource,
        settingsLocalSource: SettingsLocalSource,
        userDataLocalSource: UserDataSource,
        resultHandler: ResultHandler
    ): PostsRepository = PostsRepositoryImpl(
        postsFeedNetworkSource = postsFeedNetworkSource,
        settingsLocalSource = settingsLocalSource,
        userDataLocalSource = userDataLocalSource,
        resultHandler = resultHandler
    )
}
