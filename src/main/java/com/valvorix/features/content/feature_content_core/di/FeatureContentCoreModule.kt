/*
 * Declares how the content core graph builds its repositories and interactors. A lenient Json
 * feeds the four social repositories, and each repository plus a DispatcherProvider feeds its
 * interactor. The four interactors are then combined into the ListInteractor, while the analytics,
 * match widget and image viewer objects are built directly. None of the methods is scoped, so
 * Dagger calls a provider again for each place that asks for its type, and each place gets a new
 * instance.
 */
package com.valvorix.features.content.feature_content_core.di

import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.features.content.feature_content_core.data.repository.FacebookRepositoryImpl
import com.valvorix.features.content.feature_content_core.data.repository.InstagramRepositoryImpl
import com.valvorix.features.content.feature_content_core.data.repository.TikTokRepositoryImpl
import com.valvorix.features.content.feature_content_core.data.repository.TwitterRepositoryImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractorImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.ListInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsConsent
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsFlagsInteractorImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsInteractorImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsTracker
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookInteractorImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookShareData
import com.valvorix.features.content.feature_content_core.domain.interactor.instagram.InstagramInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.instagram.InstagramInteractorImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetTransformerImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.tik_tok.TikTokInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.tik_tok.TikTokInteractorImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.twitter.TwitterInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.twitter.TwitterInteractorImpl
import com.valvorix.features.content.feature_content_core.domain.repository.ContentRepository
import com.valvorix.features.content.feature_content_core.domain.repository.StructuredBodyRepository
import com.valvorix.features.content.feature_content_core.domain.repository.TikTokRepository
import com.valvorix.features.content.feature_content_core.domain.repository.TwitterRepository
import com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.ImageViewerUIController
import dagger.Module
import dagger.Provides
import kotlinx.serialization.json.Json

/**
 * Bindings of the content core graph, as FeatureContentCoreComponentBuilder's factories call them.
 */
@Module
class FeatureContentCoreModule {

    /**
     * ignoreUnknownKeys makes decoding skip JSON fields the target classes do not declare instead
     * of throwing; a fresh Json is built for each repository that asks for one.
     */
    @Provides
    fun provideJson(): Json = Json { ignoreUnknownKeys = true }

    @Provides
    fun provideTwitterRepository(json: Json): TwitterRepository = TwitterRepositoryImpl(json)

    @Provides
    fun provideTikTokRepository(json: Json): TikTokRepository = TikTokRepositoryImpl(json)

    /**
     * Exposed as StructuredBodyRepository, the type FacebookInteractor asks for. This module has
     * no provider for FacebookShareData, so it must come from elsewhere in the graph.
     */
    @Provides
    fun provideFacebookRepository(facebookShareData: FacebookShareData, json: Json): StructuredBodyRepository =
        FacebookRepositoryImpl(facebookShareData, json)

    /**
     * The parameters arrive as json and then facebookShareData, but the constructor takes them in
     * the opposite order.
     */
    @Provides
    fun provideInstagramRepository(json: Json, facebookShareData: FacebookShareData): ContentRepository =
        InstagramRepositoryImpl(facebookShareData, json)

    /**
     * Each social interactor pairs its repository with the DispatcherProvider; the four providers
     * share this shape.
     */
    @Provides
    fun provideTwitterInteractor(repository: TwitterRepository, dispatcherProvider: DispatcherProvider): TwitterInteractor =
        TwitterInteractorImpl(repository, dispatcherProvider)

    @Provides
    fun provideTikTokInteractor(repository: TikTokRepository, dispatcherProvider: DispatcherProvider): TikTokInteractor =
        TikTokInteractorImpl(repository, dispatcherProvider)

    @Provides
    fun provideFacebookInteractor(
        structuredBodyRepository: StructuredBodyRepository,
        dispatcherProvider: DispatcherProvider,
    ): FacebookInteractor = FacebookInteractorImpl(structuredBodyRepository, dispatcherProvider)

    @Provides
    fun provideInstagramInteractor(contentRepository: ContentRepository, dispatcherProvider: DispatcherProvider): InstagramInteractor =
        InstagramInteractorImpl(contentRepository, dispatcherProvider)

    /**
     * Dagger matches parameters by type, so their order here does not matter; the constructor
     * receives them as Twitter, TikTok, Facebook, Instagram.
     */
    @Provides
    fun provideEmbedInteractor(
        tikTokInteractor: TikTokInteractor,
        facebookInteractor: FacebookInteractor,
        instagramInteractor: InstagramInteractor,
        twitterInteractor: TwitterInteractor,
    ): ListInteractor = EmbedInteractorImpl(twitterInteractor, tikTokInteractor, facebookInteractor, instagramInteractor)

    /**
     * The parameter is the core analytics API tracker, written in full because the return type
     * AnalyticsTracker from this module's analytics package has the same simple name.
     */
    @Provides
    fun provideAnalyticsTracker(
        tracker: com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker,
    ): AnalyticsTracker = AnalyticsInteractorImpl(tracker)

    /**
     * Takes the same core tracker and exposes it as AnalyticsConsent, separate from the
     * AnalyticsTracker binding above.
     */
    @Provides
    fun provideContentAnalytics(
        analyticsTracker: com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker,
    ): AnalyticsConsent = AnalyticsFlagsInteractorImpl(analyticsTracker)

    /**
     * Takes no inputs; each request for MatchWidgetInteractor gets a new
     * MatchWidgetTransformerImpl.
     */
    @Provides
    fun provideMatchWidgetInteractor(): MatchWidgetInteractor = MatchWidgetTransformerImpl()

    /**
     * Each injection point gets its own controller; nothing in this module shares one instance
     * between consumers.
     */
    @Provides
    fun provideImageViewerUIController(): ImageViewerUIController = ImageViewerUIController()
}
