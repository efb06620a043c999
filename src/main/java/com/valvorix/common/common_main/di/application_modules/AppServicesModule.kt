/*
 * Builds the application-wide APIs of the core and feature modules as Dagger singleton bindings.
 * Each provider takes one dependencies object from the graph, hands it to that module's factory or
 * holder object, and returns the module's public API type. Because every provider is @Singleton,
 * Dagger calls each factory at most once per component instance and then reuses the result. As a
 * result, every class that injects an API type such as CoreSettingsApi or ComponentDependencies
 * from the same component receives one shared object. CoreModule and the dependency adapters in
 * this package take these same API types as their inputs.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsCoreHolder
import com.example.feature_complaints_core.di.ComplaintsDependencies
import com.example.feature_complaints_core.di.ComplaintsInteractorProvider
import com.valvorix.common.common_bl.countries.di.CountriesComponent
import com.valvorix.common.common_bl.countries.di.CountriesDependency
import com.valvorix.common.common_bl.countries.di.CountriesKey
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponentHolder
import com.valvorix.common.common_bl.discussions.di.DiscussionsDependencies
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.di.AppComponentHolder
import com.valvorix.common.common_utils.di.AppDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsCoreComponent
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.di.AdsCoreComponent
import com.valvorix.core.core_ads.di.CoreAdsFeature
import com.valvorix.core.core_auth.di.AuthComponent
import com.valvorix.core.core_auth.di.CoreAuthAccessors
import com.valvorix.core.core_auth.di.CoreAuthDependencies
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent2
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsDependencies
import com.valvorix.core.core_database.di.CoreDatabaseComponent
import com.valvorix.core.core_database.di.CoreDatabaseDependencies
import com.valvorix.core.core_database.di.CoreDatabaseProvider
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.di.NetworkComponentHolder
import com.valvorix.core.core_network.di.NetworkDependencies
import com.valvorix.core.core_remote_settings.di.RemoteSettingsCoreApi
import com.valvorix.core.core_remote_settings.di.RemoteSettingsHolder
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.core.core_settings.di.CoreSettingsDependencies
import com.valvorix.core.core_settings.di.SettingsCoreComponent
import com.valvorix.core.core_subscriptions.di.SubscriptionsCoreComponent
import com.valvorix.core.core_subscriptions.di.SubscriptionsDependencies
import com.valvorix.core.core_subscriptions.di.SubscriptionsProvider
import com.valvorix.features.content.feature_content_core.di.ContentCoreComponent
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreComponent
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreInjector
import com.valvorix.features.feature_comments.di.CommentsComponent
import com.valvorix.features.feature_comments.di.CommentsDependencies
import com.valvorix.features.feature_comments.di.FeatureCommentsComponent
import com.valvorix.features.feature_vote_core.di.VoteCoreComponent
import com.valvorix.features.feature_vote_core.di.VoteCoreComponentHolder
import com.valvorix.features.feature_vote_core.di.VoteCoreDependencies
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Has no fields or state: every provider builds its result only from its parameters, and only the
 * generated Dagger component calls these methods.
 */
@Module
class AppServicesModule {

    @Provides
    @Singleton
    fun provideCommonUtilsApi(commonUtilsDependencies: AppDependencies): AppComponent =
        AppComponentHolder.getOrCreate(commonUtilsDependencies)

    /**
     * Parameter and return types are used exactly as declared: a CountriesKey goes in and a
     * CountriesDependency comes out. Any class that needs the countries API must inject
     * CountriesDependency.
     */
    @Provides
    @Singleton
    fun provideCountriesApi(countriesDependencies: CountriesKey): CountriesDependency =
        CountriesComponent.getOrCreate(countriesDependencies)

    @Provides
    @Singleton
    fun provideAnalyticsCoreApi(analyticsCoreDependencies: AnalyticsDependencies): AnalyticsFeatureApi =
        AnalyticsCoreComponent.create(analyticsCoreDependencies)

    /**
     * This ComponentDependencies is the type from which CoreModule and the feed, table and teams
     * adapters obtain network sources, for example pushSettingsNetworkSource, leaderboardSource,
     * tableSource and seasonNetworkSource.
     */
    @Provides
    @Singleton
    fun provideNetworkCoreApi(networkCoreDependencies: NetworkDependencies): ComponentDependencies =
        NetworkComponentHolder.create(networkCoreDependencies)

    /**
     * CoreSettingsApi supplies the main, user, saved-sports and network settings repositories. The
     * adapters and CoreModule read them through getMainSettingsRepository and the related getters.
     */
    @Provides
    @Singleton
    fun provideSettingsCoreApi(settingsCoreDependencies: CoreSettingsDependencies): CoreSettingsApi =
        SettingsCoreComponent.getComponent(settingsCoreDependencies)

    @Provides
    @Singleton
    fun provideComplaintsCoreApi(complaintsCoreDependencies: ComplaintsDependencies): ComplaintsInteractorProvider =
        ComplaintsCoreHolder.getOrCreate(complaintsCoreDependencies)

    @Provides
    @Singleton
    fun provideFeatureCommentsApi(featureCommentsDependencies: CommentsDependencies): CommentsComponent =
        FeatureCommentsComponent.create(featureCommentsDependencies)

    @Provides
    @Singleton
    fun provideAuthCoreApi(authCoreDependencies: CoreAuthDependencies): CoreAuthAccessors =
        AuthComponent.create(authCoreDependencies)

    /**
     * This is the only provider without a parameter, because RemoteSettingsHolder.create() needs
     * nothing from the graph. This binding therefore depends on no other binding in this module.
     */
    @Provides
    @Singleton
    fun provideRemoteSettingsApi(): RemoteSettingsCoreApi = RemoteSettingsHolder.create()

    /**
     * The factory object is ContentSubscriptionsComponent2, but the bound type is
     * ContentSubscriptionsComponent, so injection sites must ask for
     * ContentSubscriptionsComponent.
     */
    @Provides
    @Singleton
    fun provideContentSubscriptionsApi(
        featureContentSubscriptionsCoreDependencies: ContentSubscriptionsDependencies
    ): ContentSubscriptionsComponent =
        ContentSubscriptionsComponent2.create(featureContentSubscriptionsCoreDependencies)

    @Provides
    @Singleton
    fun provideVoteCoreApi(voteCoreDependencies: VoteCoreDependencies): VoteCoreComponent =
        VoteCoreComponentHolder.createComponent(voteCoreDependencies)

    @Provides
    @Singleton
    fun provideDiscussionsApi(discussionsDependencies: DiscussionsDependencies): DiscussionsComponent =
        DiscussionsComponentHolder.getOrCreate(discussionsDependencies)

    /**
     * The feed adapters read the adsRepository and adsDelegateFactory properties of this
     * AdsCoreApi each time one of their getters runs.
     */
    @Provides
    @Singleton
    fun provideAdsCoreApi(adsCoreDependencies: CoreAdsFeature): AdsCoreApi = AdsCoreComponent.create(adsCoreDependencies)

    @Provides
    @Singleton
    fun provideDatabaseCoreApi(databaseCoreDependencies: CoreDatabaseDependencies): CoreDatabaseProvider =
        CoreDatabaseComponent.create(databaseCoreDependencies)

    @Provides
    @Singleton
    fun provideFeatureContentCoreApi(featureContentCoreDependencies: ContentCoreComponent): FeatureContentCoreInjector =
        FeatureContentCoreComponent.create(featureContentCoreDependencies)

    @Provides
    @Singleton
    fun provideSubscriptionsCoreApi(subscriptionsCoreDependencies: SubscriptionsDependencies): SubscriptionsProvider =
        SubscriptionsCoreComponent.getComponent(subscriptionsCoreDependencies)
}
