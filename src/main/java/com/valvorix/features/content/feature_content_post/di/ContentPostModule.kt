/*
 * Dagger module that wires the post screen's collaborators: the repository, the post interactor,
 * the analytics interactor, two UI mappers and the PostContentStateReducer that uses those
 * mappers. No @Provides method here is scoped, so Dagger calls it again for each injection request
 * and each consumer gets a new instance. Services taken as parameters, such as AuthSource,
 * AnalyticsTracker or ResourceManager, are not built here and must come from elsewhere in the
 * component's graph, whose declared dependency is PostDependencies.
 */
package com.valvorix.features.content.feature_content_post.di

import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.source.AuthSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.content.feature_content_core.domain.interactor.ListInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetInteractor
import com.valvorix.features.content.feature_content_post.data.repository.PostRepositoryImpl
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalyticsInteractor
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.AnalyticsInteractorImpl
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractor
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractorImpl
import com.valvorix.features.content.feature_content_post.domain.repository.PostRepository
import com.valvorix.features.content.feature_content_post.presentation.mapper.ContentBlockerUIMapper
import com.valvorix.features.content.feature_content_post.presentation.screen.PostContentStateReducer
import dagger.Module
import dagger.Provides

@Module
internal class ContentPostModule {

    @Provides
    fun provideBestPostsUIMapper(resourceManager: ResourceManager) = BestPostsUIMapper(resourceManager)

    /**
     * ContentBlockerUIMapper needs no arguments, so each request constructs a fresh one.
     */
    @Provides
    fun provideContentBlockerUIMapper() = ContentBlockerUIMapper()

    /**
     * Consumers see only the PostAnalyticsInteractor interface; because this is unscoped, each
     * injection gets its own AnalyticsInteractorImpl and so its own stored scroll position.
     */
    @Provides
    fun provideAnalyticsInteractor(
        analytics: AnalyticsTracker,
    ): PostAnalyticsInteractor {
        return AnalyticsInteractorImpl(analytics)
    }

    /**
     * The PostRepository parameter is satisfied by providePostRepository below, so each
     * PostInteractorImpl receives a newly built repository; the remaining services come from the
     * graph.
     */
    @Provides
    fun providePostInteractor(
        embedInteractor: ListInteractor,
        postRepository: PostRepository,
        userDataLocalSource: UserDataSource,
        adsManager: AdsRepository,
        dispatcherProvider: DispatcherProvider,
        matchWidgetCreator: MatchWidgetInteractor,
        getCurrentUserInfoInteractor: UserStatsFetcher,
    ): PostInteractor = PostInteractorImpl(
        embedInteractor = embedInteractor,
        postRepository = postRepository,
        userDataLocalSource = userDataLocalSource,
        adsManager = adsManager,
        matchWidgetCreator = matchWidgetCreator,
        dispatcherProvider = dispatcherProvider,
        getCurrentUserInfoInteractor = getCurrentUserInfoInteractor,
    )

    /**
     * Backs PostRepository with PostRepositoryImpl over the AuthSource plus the local settings and
     * user data sources.
     */
    @Provides
    fun providePostRepository(
        contentDetailNetworkSource: AuthSource,
        settingsLocalSource: SettingsLocalSource,
        userDataLocalSource: UserDataSource,
    ): PostRepository {
        return PostRepositoryImpl(
            contentDetailNetworkSource = contentDetailNetworkSource,
            settingsLocalSource = settingsLocalSource,
            userDataLocalSource = userDataLocalSource,
        )
    }

    /**
     * Returns a PostContentStateReducer instance directly, built from the two mapper bindings
     * above.
     */
    @Provides
    fun providePostPresenterFactory(
        bestPostsUIMapper: BestPostsUIMapper,
        contentBlockerUIMapper: ContentBlockerUIMapper,
    ): PostContentStateReducer {
        return PostContentStateReducer(
            bestPostsUIMapper = bestPostsUIMapper,
            contentBlockerUIMapper = contentBlockerUIMapper,
        )
    }
}
