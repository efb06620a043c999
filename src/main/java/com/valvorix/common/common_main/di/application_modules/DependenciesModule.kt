/*
 * Builds the dependency objects that the core, business-logic and feature modules need. Each
 * method takes component APIs the caller already holds and hands them to one module-specific
 * implementation, returning whatever that call yields. DependenciesModule has no fields, so no
 * state is shared and the methods can run in any order, provided every argument is already
 * available. The argument types show a layering: provideAppDependencies and
 * provideCoreDatabaseDependencies need no component API, the core providers need only a few, and
 * the feature providers take up to 22. Most calls pass arguments by position, often in an order
 * that differs from the method's own parameter list, so changing an implementation's parameters
 * means checking its call here.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.example.feature_complaints_core.di.ComplaintsDependencies
import com.example.feature_complaints_core.di.ComplaintsInteractorProvider
import com.example.feature_search.di.SearchComponentDependencies
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_bl.admin.di.AdminComponent
import com.valvorix.common.common_bl.admin.di.AdminDependencies
import com.valvorix.common.common_bl.ads.di.AdsComponent
import com.valvorix.common.common_bl.ads.di.AdsDependencies
import com.valvorix.common.common_bl.best_posts.di.BestPostsDependencies
import com.valvorix.common.common_bl.best_posts.di.BestPostsUseCaseProvider
import com.valvorix.common.common_bl.chats.di.ChatsUseCaseProvider
import com.valvorix.common.common_bl.chats.di.ChatsDependencies
import com.valvorix.common.common_bl.comments.di.CommentsDependencies
import com.valvorix.common.common_bl.comments.di.CommentsRepository
import com.valvorix.common.common_bl.countries.di.CountriesDependency
import com.valvorix.common.common_bl.countries.di.CountriesKey
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent
import com.valvorix.common.common_bl.discussions.di.DiscussionsDependencies
import com.valvorix.common.common_bl.main_feed.di.MainFeedComponent
import com.valvorix.common.common_bl.main_feed.di.MainFeedDependencies
import com.valvorix.common.common_bl.matches.di.MatchesComponent
import com.valvorix.common.common_bl.matches.di.MatchesDependencies
import com.valvorix.common.common_bl.news.di.NewsComponent
import com.valvorix.common.common_bl.news.di.NewsDependencies
import com.valvorix.common.common_bl.page.di.PageComponent
import com.valvorix.common.common_bl.page.di.PageDependencies
import com.valvorix.common.common_bl.players.di.PlayersFeature
import com.valvorix.common.common_bl.posts.di.PostsComponent
import com.valvorix.common.common_bl.posts.di.PostsDependencies
import com.valvorix.common.common_bl.settings.di.SettingsComponentApi
import com.valvorix.common.common_bl.settings.di.SettingsDependencies
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsKey
import com.valvorix.common.common_bl.table.di.TableApi
import com.valvorix.common.common_bl.table.di.TableDependencies
import com.valvorix.common.common_bl.teams.di.TeamsComponent
import com.valvorix.common.common_bl.teams.di.TeamsDependencies
import com.valvorix.common.common_bl.tournaments.di.TournamentsComponent
import com.valvorix.common.common_bl.tournaments.di.TournamentsDependencies
import com.valvorix.common.common_bl.transfers.di.TransfersDependencies
import com.valvorix.common.common_bl.user.di.UserDependencies
import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.common.common_main.di.common_main_module.CommonMainComponent2
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.di.AppDependencies
import com.valvorix.common.common_utils.language.LanguageSettings
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.di.CoreAdsFeature
import com.valvorix.core.core_auth.di.CoreAuthAccessors
import com.valvorix.core.core_auth.di.CoreAuthDependencies
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsDependencies
import com.valvorix.core.core_database.di.CoreDatabaseDependencies
import com.valvorix.core.core_database.di.CoreDatabaseProvider
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_navigation_api.inner.NavigationActions
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.di.NetworkDependencies
import com.valvorix.core.core_network.source.ListStateSource
import com.valvorix.core.core_remote_settings.di.RemoteSettingsCoreApi
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.core.core_settings.di.CoreSettingsDependencies
import com.valvorix.core.core_subscriptions.di.SubscriptionsDependencies
import com.valvorix.core.core_subscriptions.di.SubscriptionsProvider
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature_chat.di.ChatDependencies
import com.valvorix.feature_chat_feed.di.ChatFeedDependencies
import com.valvorix.feature_post_editor.di.PostEditorDependencies
import com.valvorix.features.clubs.club_app_team.di.ClubAppTeamDependencies
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies
import com.valvorix.features.clubs.club_matches.di.ClubMatchesDependencies
import com.valvorix.features.content.feature_content_core.di.ContentCoreComponent
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreInjector
import com.valvorix.features.content.feature_content_news.di.NewsDependencies as ContentNewsDependencies
import com.valvorix.features.content.feature_content_post.di.PostDependencies
import com.valvorix.features.feature_blog.di.BlogDependencies
import com.valvorix.features.feature_comments.di.CommentsComponent
import com.valvorix.features.feature_comments.di.CommentsDependencies as FeatureCommentsDependencies
import com.valvorix.features.feature_rate_us.di.RateUsComponentApi
import com.valvorix.features.feature_rate_us.di.RateUsDependencies
import com.valvorix.features.feature_subscriptions.di.SubscriptionDependencies
import com.valvorix.features.feature_vote_core.di.VoteCoreComponent
import com.valvorix.features.feature_vote_core.di.VoteCoreDependencies
import com.valvorix.features.feed.feature_feed_main.di.FeedMainDependencies
import com.valvorix.features.feed.feature_feed_news.di.NewsFeedDependencies
import com.valvorix.features.feed.feature_feed_post.di.PostsFeedDependencies
import com.valvorix.features.match.feature_match_broadcast.di.MatchBroadcastModuleDependencies
import com.valvorix.features.match.feature_match_header.di.MatchHeaderDependencies
import com.valvorix.features.match.feature_match_home.di.FeatureMatchHomeDependencies
import com.valvorix.features.match.feature_match_main.di.MatchMainDependencies
import com.valvorix.features.match.feature_match_squad.di.SquadDependencies
import com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsDependencies
import com.valvorix.features.match.feature_match_table.di.MatchTableDependencies
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies
import com.valvorix.features.onboarding.di.OnboardingDependencies

/**
 * Has no constructor parameters and no properties, so a single instance can serve every call. No
 * method here caches a result, checks for null or validates input; every check happens inside the
 * implementations being called.
 */
class DependenciesModule {

    /**
     * The caller must already hold all nine APIs. Among them are the business-logic best-posts,
     * user and discussions providers, so those must exist before the news feed's dependencies can
     * be built.
     */
    fun provideNewsFeedDependencies(
        commonUtilsApi: AppComponent,
        networkCoreApi: ComponentDependencies,
        settingsCoreApi: CoreSettingsApi,
        adsCoreApi: AdsCoreApi,
        analyticsCoreApi: AnalyticsFeatureApi,
        appNavigator: NavigationApi,
        bestPostsApi: BestPostsUseCaseProvider,
        userApi: UserProvider,
        discussionsApi: DiscussionsComponent,
    ): NewsFeedDependencies {
        // Arguments are passed by position, with analytics first and AppComponent second, which is
        // not the order of the parameters above. FeedNewsDependenciesAdapter's own parameter order
        // decides this sequence; this method's signature can be reordered freely.
        return FeedNewsDependenciesAdapter(
            analyticsCoreApi,
            commonUtilsApi,
            adsCoreApi,
            networkCoreApi,
            settingsCoreApi,
            appNavigator,
            bestPostsApi,
            userApi,
            discussionsApi,
        )
    }

    /**
     * Adds complaints, votes, admin and auth accessors, none of which the news-feed provider
     * takes. Each of the twelve parameters has a different type.
     */
    fun providePostsFeedDependencies(
        commonUtilsApi: AppComponent,
        networkCoreApi: ComponentDependencies,
        settingsCoreApi: CoreSettingsApi,
        adsCoreApi: AdsCoreApi,
        analyticsCoreApi: AnalyticsFeatureApi,
        complaintsCoreApi: ComplaintsInteractorProvider,
        appNavigator: NavigationApi,
        discussionsApi: DiscussionsComponent,
        voteCoreApi: VoteCoreComponent,
        adminApi: AdminComponent,
        userApi: UserProvider,
        authCoreApi: CoreAuthAccessors,
    ): PostsFeedDependencies {
        // Positional order here is analytics, ads core, AppComponent, complaints, network, then
        // settings. If FeedPostDependencies changes its parameter order, this list must change
        // with it.
        return FeedPostDependencies(
            analyticsCoreApi,
            adsCoreApi,
            commonUtilsApi,
            complaintsCoreApi,
            networkCoreApi,
            settingsCoreApi,
            appNavigator,
            discussionsApi,
            voteCoreApi,
            adminApi,
            userApi,
            authCoreApi,
        )
    }

    /**
     * adsApi here is the business-logic AdsComponent, not the core AdsCoreApi that the feed
     * providers take. This is one of exactly three methods here that need CoreDatabaseProvider.
     */
    fun provideMatchCenterDependencies(
        settingsCoreApi: CoreSettingsApi,
        networkCoreApi: ComponentDependencies,
        commonUtilsApi: AppComponent,
        analyticsCoreApi: AnalyticsFeatureApi,
        appNavigator: NavigationApi,
        discussionsApi: DiscussionsComponent,
        databaseCoreApi: CoreDatabaseProvider,
        contentSubscriptionsCoreApi: ContentSubscriptionsComponent,
        adsApi: AdsComponent,
        matchesApi: MatchesComponent,
    ): MatchCenterDependencies {
        // adsApi is passed before databaseCoreApi and contentSubscriptionsCoreApi, the reverse of
        // their place in the parameter list. The positions follow MatchCenterDependenciesImpl, not
        // this signature.
        return MatchCenterDependenciesImpl(
            analyticsCoreApi,
            commonUtilsApi,
            settingsCoreApi,
            networkCoreApi,
            appNavigator,
            discussionsApi,
            adsApi,
            databaseCoreApi,
            contentSubscriptionsCoreApi,
            matchesApi,
        )
    }

    /**
     * At 22 entries this is the longest parameter list in the class. Three pairs of similar names
     * carry different types: settingsCoreApi (CoreSettingsApi) and settingsApi
     * (SettingsComponentApi), subscriptionsCoreApi (ContentSubscriptionsComponent) and
     * subscriptionsApi (SubscriptionsComponent), and commentsApi (CommentsComponent) and
     * commentsModuleApi (CommentsRepository). Three navigation inputs are taken:
     * NavigationActions, Cicerone's NavigatorHolder and NavigationApi.
     */
    fun provideProfileDependencies(
        context: Context,
        networkCoreApi: ComponentDependencies,
        settingsCoreApi: CoreSettingsApi,
        voteCoreApi: VoteCoreComponent,
        commonUtilsApi: AppComponent,
        commentsApi: CommentsComponent,
        commentsModuleApi: CommentsRepository,
        authCoreApi: CoreAuthAccessors,
        adsCoreApi: AdsCoreApi,
        analyticsCoreApi: AnalyticsFeatureApi,
        profileTabNavigation: NavigationActions,
        ciceroneRouter: NavigatorHolder,
        appNavigator: NavigationApi,
        complaintsCoreApi: ComplaintsInteractorProvider,
        subscriptionsCoreApi: ContentSubscriptionsComponent,
        languagesProvider: LanguageSettings,
        discussionsApi: DiscussionsComponent,
        countriesApi: CountriesDependency,
        userApi: UserProvider,
        subscriptionsApi: SubscriptionsComponent,
        adminApi: AdminComponent,
        settingsApi: SettingsComponentApi,
    ): ProfileDependencies {
        // All 22 arguments go by position, and no two of them share a type. The sequence still has
        // to match ProfileDependenciesImpl exactly. For example, commentsModuleApi sits after
        // countriesApi in the call but after commentsApi in the parameter list.
        return ProfileDependenciesImpl(
            context,
            commonUtilsApi,
            subscriptionsCoreApi,
            analyticsCoreApi,
            adsCoreApi,
            networkCoreApi,
            settingsCoreApi,
            complaintsCoreApi,
            authCoreApi,
            commentsApi,
            voteCoreApi,
            profileTabNavigation,
            ciceroneRouter,
            appNavigator,
            languagesProvider,
            discussionsApi,
            countriesApi,
            commentsModuleApi,
            userApi,
            subscriptionsApi,
            adminApi,
            settingsApi,
        )
    }

    /**
     * Needs only AppComponent, core settings and analytics, with no network or navigation input.
     * The arguments keep their parameter order.
     */
    fun provideRateUsDependencies(
        commonUtilsApi: AppComponent,
        settingsCoreApi: CoreSettingsApi,
        analyticsCoreApi: AnalyticsFeatureApi,
    ): RateUsDependencies = RateUsDependenciesImpl(
        commonUtilsApi,
        settingsCoreApi,
        analyticsCoreApi,
    )

    /**
     * Returns the feature_search module's dependency type. Six inputs are taken, and no user, ads
     * or database API is among them.
     */
    fun provideSearchComponentDependencies(
        analyticsCoreApi: AnalyticsFeatureApi,
        networkCoreApi: ComponentDependencies,
        settingsCoreApi: CoreSettingsApi,
        commonUtilsApi: AppComponent,
        appNavigator: NavigationApi,
        discussionsApi: DiscussionsComponent,
    ): SearchComponentDependencies {
        // settingsCoreApi and networkCoreApi swap places relative to the parameter list. Their
        // types differ, so a mismatch with SearchDependencies would show as a type error, not a
        // silent swap.
        return SearchDependencies(
            analyticsCoreApi,
            settingsCoreApi,
            networkCoreApi,
            commonUtilsApi,
            appNavigator,
            discussionsApi,
        )
    }

    /**
     * Combines the business-logic SubscriptionsComponent with UserProvider. It does not take the
     * core SubscriptionsProvider that provideSubscriptionsKey uses.
     */
    fun provideSubscriptionDependencies(
        subscriptionsApi: SubscriptionsComponent,
        commonUtilsApi: AppComponent,
        appNavigator: NavigationApi,
        analyticsCoreApi: AnalyticsFeatureApi,
        userApi: UserProvider,
    ): SubscriptionDependencies {
        // userApi moves up to second position, directly after subscriptionsApi. The other three
        // keep their relative order.
        return FeatureSubscriptionsDependenciesImpl(
            subscriptionsApi,
            userApi,
            commonUtilsApi,
            appNavigator,
            analyticsCoreApi,
        )
    }

    /**
     * The business-logic main feed needs only AppComponent, core settings and network. It is
     * separate from provideFeedMainDependencies, which builds the feature's FeedMainDependencies.
     */
    fun provideMainFeedDependencies(
        commonUtilsApi: AppComponent,
        settingsCoreApi: CoreSettingsApi,
        networkCoreApi: ComponentDependencies,
    ): MainFeedDependencies {
        // networkCoreApi goes before settingsCoreApi in the call, the reverse of the parameters.
        return MainFeedFeatureDependencies(
            commonUtilsApi,
            networkCoreApi,
            settingsCoreApi,
        )
    }

    /**
     * Needs PageComponent together with content subscriptions, ads, admin, complaints, user and
     * auth. It does not take MatchesComponent, unlike the header, main, table and center
     * providers.
     */
    fun provideFeatureMatchHomeDependencies(
        commonUtilsApi: AppComponent,
        appNavigator: NavigationApi,
        networkCoreApi: ComponentDependencies,
        pageApi: PageComponent,
        settingsCoreApi: CoreSettingsApi,
        contentSubscriptionsCoreApi: ContentSubscriptionsComponent,
        adsApi: AdsComponent,
        adminApi: AdminComponent,
        complaintsCoreApi: ComplaintsInteractorProvider,
        userApi: UserProvider,
        authCoreApi: CoreAuthAccessors,
    ): FeatureMatchHomeDependencies {
        // appNavigator leads the call. authCoreApi is passed before userApi, the opposite of their
        // order in the parameter list.
        return MatchHomeComponent(
            appNavigator,
            commonUtilsApi,
            networkCoreApi,
            settingsCoreApi,
            pageApi,
            contentSubscriptionsCoreApi,
            adsApi,
            adminApi,
            complaintsCoreApi,
            authCoreApi,
            userApi,
        )
    }

    /**
     * Takes both MatchesComponent and CoreDatabaseProvider. Only this method,
     * provideMatchCenterDependencies and provideMatchesDependencies take the database provider.
     */
    fun provideMatchHeaderDependencies(
        commonUtilsApi: AppComponent,
        appNavigator: NavigationApi,
        networkCoreApi: ComponentDependencies,
        pageApi: PageComponent,
        matchesApi: MatchesComponent,
        databaseCoreApi: CoreDatabaseProvider,
        contentSubscriptionsCoreApi: ContentSubscriptionsComponent,
    ): MatchHeaderDependencies {
        // contentSubscriptionsCoreApi moves ahead of matchesApi and databaseCoreApi, which come
        // last. This matches MatchHeaderComponent's expected order, not the signature above.
        return MatchHeaderComponent(
            appNavigator,
            commonUtilsApi,
            networkCoreApi,
            pageApi,
            contentSubscriptionsCoreApi,
            matchesApi,
            databaseCoreApi,
        )
    }

    /**
     * Takes neither the network nor the core settings API. Its five inputs are navigation,
     * AppComponent, user, discussions and matches.
     */
    fun provideMatchMainDependencies(
        discussionsApi: DiscussionsComponent,
        commonUtilsApi: AppComponent,
        appNavigator: NavigationApi,
        userApi: UserProvider,
        matchesApi: MatchesComponent,
    ): MatchMainDependencies {
        // appNavigator is moved to the front, and discussionsApi, listed first among the
        // parameters, ends up fourth.
        return MatchMainComponent(
            appNavigator,
            commonUtilsApi,
            userApi,
            discussionsApi,
            matchesApi,
        )
    }

    /**
     * Among the match-screen providers in this class, only this one takes TeamsComponent.
     */
    fun provideSquadDependencies(
        commonUtilsApi: AppComponent,
        appNavigator: NavigationApi,
        networkCoreApi: ComponentDependencies,
        settingsCoreApi: CoreSettingsApi,
        adsApi: AdsComponent,
        teamsApi: TeamsComponent,
    ): SquadDependencies {
        // settingsCoreApi precedes networkCoreApi here, although the parameters list network
        // first.
        return MatchSquadComponent(
            appNavigator,
            commonUtilsApi,
            settingsCoreApi,
            networkCoreApi,
            adsApi,
            teamsApi,
        )
    }

    /**
     * From here on several providers use named arguments. Each value binds to the implementation's
     * parameter name, so renaming a parameter of MatchStatisticsDependenciesImpl breaks this call
     * at compile time instead of shifting values.
     */
    fun provideMatchStatisticsDependencies(
        commonUtilsApi: AppComponent,
        appNavigator: NavigationApi,
        networkCoreApi: ComponentDependencies,
        adsApi: AdsComponent,
    ): MatchStatisticsDependencies {
        // The labels differ from the local names: networkCoreApi goes to componentDependencies and
        // commonUtilsApi to appComponent.
        return MatchStatisticsDependenciesImpl(
            navigationApi = appNavigator,
            appComponent = commonUtilsApi,
            componentDependencies = networkCoreApi,
            adsComponent = adsApi,
        )
    }

    /**
     * Needs MatchesComponent, TournamentsComponent and ads. No other method in this class takes
     * TournamentsComponent.
     */
    fun provideMatchTableDependencies(
        commonUtilsApi: AppComponent,
        appNavigator: NavigationApi,
        networkCoreApi: ComponentDependencies,
        settingsCoreApi: CoreSettingsApi,
        matchesApi: MatchesComponent,
        tournamentsApi: TournamentsComponent,
        adsApi: AdsComponent,
    ): MatchTableDependencies {
        // Named binding means the listing order has no effect. Each of the seven values is tied to
        // its label, not its position.
        return MatchTableDependenciesImpl(
            navigationApi = appNavigator,
            appComponent = commonUtilsApi,
            componentDependencies = networkCoreApi,
            coreSettingsApi = settingsCoreApi,
            matchesComponent = matchesApi,
            tournamentsComponent = tournamentsApi,
            adsComponent = adsApi,
        )
    }

    /**
     * Apart from AppComponent, settings and network, its only extra input is the database
     * provider.
     */
    fun provideMatchesDependencies(
        commonUtilsApi: AppComponent,
        settingsCoreApi: CoreSettingsApi,
        networkCoreApi: ComponentDependencies,
        databaseCoreApi: CoreDatabaseProvider,
    ): MatchesDependencies {
        // Positional order here follows the parameter list unchanged.
        return MatchesBlDependenciesImpl(
            commonUtilsApi,
            settingsCoreApi,
            networkCoreApi,
            databaseCoreApi,
        )
    }

    /**
     * Takes CoreSettingsApi and AppComponent but no ComponentDependencies. The ListStateSource
     * named appPushSubscriptionsSettings comes from the caller as given. Unlike most methods here,
     * the name has no provide prefix.
     */
    fun networkCoreDependencies(
        settingsCoreApi: CoreSettingsApi,
        appPushSubscriptionsSettings: ListStateSource,
        context: Context,
        commonUtilsApi: AppComponent,
    ): NetworkDependencies {
        // Arguments follow the parameter order, with Context third.
        return NetworkCoreDependenciesImpl(
            settingsCoreApi,
            appPushSubscriptionsSettings,
            context,
            commonUtilsApi,
        )
    }

    /**
     * Returns the business-logic NewsDependencies from common_bl. The content feature's type of
     * the same simple name is imported as ContentNewsDependencies and built by
     * provideContentNewsDependencies, so the unqualified name here always means the common_bl
     * type.
     */
    fun provideNewsDependencies(
        commonUtilsApi: AppComponent,
        settingsCoreApi: CoreSettingsApi,
        networkCoreApi: ComponentDependencies,
    ): NewsDependencies {
        // networkCoreApi is passed before settingsCoreApi, reversing the parameters.
        return NewsFeatureImpl(
            commonUtilsApi,
            networkCoreApi,
            settingsCoreApi,
        )
    }

    /**
     * Takes user, the settings component, subscriptions and auth accessors, but neither network
     * nor the core settings API.
     */
    fun provideOnboardingDependencies(
        commonUtilsApi: AppComponent,
        appNavigator: NavigationApi,
        userApi: UserProvider,
        analyticsCoreApi: AnalyticsFeatureApi,
        settingsApi: SettingsComponentApi,
        subscriptionsApi: SubscriptionsComponent,
        authCoreApi: CoreAuthAccessors,
    ): OnboardingDependencies {
        // analyticsCoreApi moves to the front. The remaining six follow their parameter order.
        return OnboardingDependenciesImpl(
            analyticsCoreApi,
            appNavigator,
            commonUtilsApi,
            userApi,
            settingsApi,
            subscriptionsApi,
            authCoreApi,
        )
    }

    /**
     * Needs the same three inputs as several other business-logic providers: AppComponent, core
     * settings and network.
     */
    fun providePageDependencies(
        commonUtilsApi: AppComponent,
        settingsCoreApi: CoreSettingsApi,
        networkCoreApi: ComponentDependencies,
    ): PageDependencies {
        // Order matches the parameters: AppComponent, settings, network.
        return PageDependenciesImpl(
            commonUtilsApi,
            settingsCoreApi,
            networkCoreApi,
        )
    }

    /**
     * Returns PlayersFeature, not a type ending in Dependencies. The object comes from the call to
     * PlayersDependencies.
     */
    fun providePlayersFeature(
        commonUtilsApi: AppComponent,
        networkCoreApi: ComponentDependencies,
        settingsCoreApi: CoreSettingsApi,
    ): PlayersFeature {
        // network goes before settings in the call, while the parameters list settings first.
        return PlayersDependencies(
            commonUtilsApi,
            networkCoreApi,
            settingsCoreApi,
        )
    }

    /**
     * Needs no ads, votes or admin, unlike the comments and blog providers. The post editor gets
     * analytics, navigation, user, settings and network.
     */
    fun providePostEditorDependencies(
        commonUtilsApi: AppComponent,
        settingsCoreApi: CoreSettingsApi,
        appNavigator: NavigationApi,
        analyticsCoreApi: AnalyticsFeatureApi,
        userApi: UserProvider,
        networkCoreApi: ComponentDependencies,
    ): PostEditorDependencies {
        // networkCoreApi binds to a parameter named coreNetworkApi, and userApi binds to
        // userProvider.
        return PostEditorDependenciesImpl(
            analyticsFeatureApi = analyticsCoreApi,
            navigationApi = appNavigator,
            appComponent = commonUtilsApi,
            userProvider = userApi,
            coreSettingsApi = settingsCoreApi,
            coreNetworkApi = networkCoreApi,
        )
    }

    /**
     * The business-logic posts provider takes the same three core inputs as the page and news
     * providers.
     */
    fun providePostsDependencies(
        commonUtilsApi: AppComponent,
        settingsCoreApi: CoreSettingsApi,
        networkCoreApi: ComponentDependencies,
    ): PostsDependencies {
        // As in provideNewsDependencies, network precedes settings positionally.
        return PostsFeatureImpl(
            commonUtilsApi,
            networkCoreApi,
            settingsCoreApi,
        )
    }

    /**
     * The settings core takes Context, LanguageSettings and AppComponent, and no CoreSettingsApi.
     * It therefore does not depend on any method here that consumes CoreSettingsApi.
     */
    fun provideCoreSettingsDependencies(
        context: Context,
        languagesProvider: LanguageSettings,
        commonUtilsApi: AppComponent,
    ): CoreSettingsDependencies {
        // Context is first, then languages, then AppComponent, matching the parameter list.
        return CoreSettingsFeatureImpl(
            context,
            languagesProvider,
            commonUtilsApi,
        )
    }

    /**
     * The business-logic settings layer sits on top of the core CoreSettingsApi. Its result type
     * SettingsDependencies is distinct from CoreSettingsDependencies above.
     */
    fun provideSettingsDependencies(
        commonUtilsApi: AppComponent,
        settingsCoreApi: CoreSettingsApi,
    ): SettingsDependencies {
        // The two arguments keep their parameter order.
        return SettingsFeatureImpl(
            commonUtilsApi,
            settingsCoreApi,
        )
    }

    /**
     * The core subscriptions layer needs UserProvider and RemoteSettingsCoreApi. Only this method
     * and provideCoreAdsFeature take RemoteSettingsCoreApi.
     */
    fun provideCoreSubscriptionsDependencies(
        commonUtilsApi: AppComponent,
        remoteSettingsCoreApi: RemoteSettingsCoreApi,
        settingsCoreApi: CoreSettingsApi,
        userApi: UserProvider,
    ): SubscriptionsDependencies {
        // remoteSettingsCoreApi moves from second to first position in the call.
        return CoreSubscriptionsFeatureImpl(
            remoteSettingsCoreApi,
            commonUtilsApi,
            settingsCoreApi,
            userApi,
        )
    }

    /**
     * Takes the core SubscriptionsProvider and returns the business-logic SubscriptionsKey, so the
     * caller must already hold the core subscriptions provider.
     */
    fun provideSubscriptionsKey(
        subscriptionsCoreApi: SubscriptionsProvider,
        commonUtilsApi: AppComponent,
        userApi: UserProvider,
        settingsCoreApi: CoreSettingsApi,
    ): SubscriptionsKey {
        // Positional order matches the parameters.
        return SubscriptionsDependenciesAdapter(
            subscriptionsCoreApi,
            commonUtilsApi,
            userApi,
            settingsCoreApi,
        )
    }

    /**
     * The broadcast screen gets navigation, AppComponent, network, settings and ads, all by name.
     */
    fun provideMatchBroadcastModuleDependencies(
        commonUtilsApi: AppComponent,
        appNavigator: NavigationApi,
        networkCoreApi: ComponentDependencies,
        settingsCoreApi: CoreSettingsApi,
        adsApi: AdsComponent,
    ): MatchBroadcastModuleDependencies {
        // The navigation value binds to a parameter called navigation here, not navigationApi as
        // in the other match providers.
        return MatchBroadcastDependencies(
            navigation = appNavigator,
            appComponent = commonUtilsApi,
            componentDependencies = networkCoreApi,
            coreSettingsApi = settingsCoreApi,
            adsComponent = adsApi,
        )
    }

    /**
     * Builds TableDependencies. The resulting TableApi type is what provideClubMatchesDependencies
     * takes as tableApi.
     */
    fun provideTableDependencies(
        commonUtilsApi: AppComponent,
        settingsCoreApi: CoreSettingsApi,
        networkCoreApi: ComponentDependencies,
    ): TableDependencies {
        // network goes before settings, reversing the parameter order.
        return TableDependenciesAdapter(
            commonUtilsApi,
            networkCoreApi,
            settingsCoreApi,
        )
    }

    /**
     * Admin needs only network and AppComponent, with no settings input.
     */
    fun provideAdminDependencies(
        networkCoreApi: ComponentDependencies,
        commonUtilsApi: AppComponent,
    ): AdminDependencies {
        // Arguments keep their parameter order.
        return AdminDependenciesImpl(
            networkCoreApi,
            commonUtilsApi,
        )
    }

    /**
     * The teams provider takes the three common core inputs.
     */
    fun provideTeamsDependencies(
        commonUtilsApi: AppComponent,
        settingsCoreApi: CoreSettingsApi,
        networkCoreApi: ComponentDependencies,
    ): TeamsDependencies {
        // The call fully reverses the parameter list: network, settings, then AppComponent.
        return TeamsDependenciesAdapter(
            networkCoreApi,
            settingsCoreApi,
            commonUtilsApi,
        )
    }

    /**
     * Returns CoreAdsFeature and requires the business-logic SubscriptionsComponent.
     * provideAdsDependencies, by contrast, takes the AdsCoreApi type.
     */
    fun provideCoreAdsFeature(
        context: Context,
        settingsCoreApi: CoreSettingsApi,
        remoteSettingsCoreApi: RemoteSettingsCoreApi,
        commonUtilsApi: AppComponent,
        subscriptionsApi: SubscriptionsComponent,
    ): CoreAdsFeature {
        // remoteSettingsCoreApi is placed before settingsCoreApi, the reverse of the parameters.
        // Context stays first.
        return CoreAdsDependenciesImpl(
            context,
            remoteSettingsCoreApi,
            settingsCoreApi,
            commonUtilsApi,
            subscriptionsApi,
        )
    }

    /**
     * Tournaments take the three common core inputs.
     */
    fun provideTournamentsDependencies(
        commonUtilsApi: AppComponent,
        settingsCoreApi: CoreSettingsApi,
        networkCoreApi: ComponentDependencies,
    ): TournamentsDependencies {
        // network precedes settings positionally.
        return TournamentsDependenciesImpl(
            commonUtilsApi,
            networkCoreApi,
            settingsCoreApi,
        )
    }

    /**
     * The business-logic ads layer takes AdsCoreApi plus settings, AppComponent and Context.
     */
    fun provideAdsDependencies(
        commonUtilsApi: AppComponent,
        adsCoreApi: AdsCoreApi,
        settingsCoreApi: CoreSettingsApi,
        context: Context,
    ): AdsDependencies {
        // Positional order equals the parameter order, with Context last.
        return CommonAdsDependencies(
            commonUtilsApi,
            adsCoreApi,
            settingsCoreApi,
            context,
        )
    }

    /**
     * Transfers take the three common core inputs.
     */
    fun provideTransfersDependencies(
        commonUtilsApi: AppComponent,
        settingsCoreApi: CoreSettingsApi,
        networkCoreApi: ComponentDependencies,
    ): TransfersDependencies {
        // network is moved ahead of settings.
        return TransfersDependenciesImpl(
            commonUtilsApi,
            networkCoreApi,
            settingsCoreApi,
        )
    }

    /**
     * Like networkCoreDependencies, this method name has no provide prefix. Analytics core needs
     * Context, core settings and AppComponent.
     */
    fun analyticsCoreDependencies(
        commonUtilsApi: AppComponent,
        context: Context,
        settingsCoreApi: CoreSettingsApi,
    ): AnalyticsDependencies {
        // Context is moved to the front and AppComponent to the end.
        return AnalyticsCoreDependencies(
            context,
            settingsCoreApi,
            commonUtilsApi,
        )
    }

    /**
     * Takes network, AppComponent and settings.
     */
    fun provideUserDependencies(
        networkCoreApi: ComponentDependencies,
        commonUtilsApi: AppComponent,
        settingsCoreApi: CoreSettingsApi,
    ): UserDependencies {
        // The call reorders them to AppComponent, settings, network.
        return UserDependenciesImpl(
            commonUtilsApi,
            settingsCoreApi,
            networkCoreApi,
        )
    }

    /**
     * The Context parameter is named applicationContext here, whereas other methods call it
     * context. Nothing here checks which Context is passed. Auth also needs profile tab
     * navigation, user and subscriptions.
     */
    fun provideCoreAuthDependencies(
        settingsCoreApi: CoreSettingsApi,
        networkCoreApi: ComponentDependencies,
        commonUtilsApi: AppComponent,
        analyticsCoreApi: AnalyticsFeatureApi,
        profileTabNavigation: NavigationActions,
        userApi: UserProvider,
        appNavigator: NavigationApi,
        applicationContext: Context,
        subscriptionsApi: SubscriptionsComponent,
    ): CoreAuthDependencies {
        // analyticsCoreApi comes first. applicationContext sits between appNavigator and userApi,
        // which differs from the parameter order.
        return AuthDependencies(
            analyticsCoreApi,
            commonUtilsApi,
            networkCoreApi,
            settingsCoreApi,
            profileTabNavigation,
            appNavigator,
            applicationContext,
            userApi,
            subscriptionsApi,
        )
    }

    /**
     * The network input is named coreNetworkCoreApi here, but its type is the same
     * ComponentDependencies.
     */
    fun provideVoteDependencies(
        commonUtilsApi: AppComponent,
        coreNetworkCoreApi: ComponentDependencies,
        settingsCoreApi: CoreSettingsApi,
    ): VoteCoreDependencies {
        // The call fully reverses the parameters: settings, network, AppComponent.
        return VoteDependencies(
            settingsCoreApi,
            coreNetworkCoreApi,
            commonUtilsApi,
        )
    }

    /**
     * Best posts take the three common core inputs.
     */
    fun provideBestPostsDependencies(
        commonUtilsApi: AppComponent,
        settingsCoreApi: CoreSettingsApi,
        networkCoreApi: ComponentDependencies,
    ): BestPostsDependencies {
        // network is first, then AppComponent, then settings.
        return BestPostsDependenciesImpl(
            networkCoreApi,
            commonUtilsApi,
            settingsCoreApi,
        )
    }

    /**
     * Chats need only AppComponent and network, with no settings input.
     */
    fun provideChatsDependencies(
        commonUtilsApi: AppComponent,
        networkCoreApi: ComponentDependencies,
    ): ChatsDependencies {
        // Arguments keep their parameter order.
        return ChatsDependenciesImpl(
            commonUtilsApi,
            networkCoreApi,
        )
    }

    /**
     * The club team screen gets analytics, navigation, AppComponent, discussions and user, bound
     * by name.
     */
    fun provideClubAppTeamDependencies(
        commonUtilsApi: AppComponent,
        appNavigator: NavigationApi,
        analyticsCoreApi: AnalyticsFeatureApi,
        userApi: UserProvider,
        discussionsApi: DiscussionsComponent,
    ): ClubAppTeamDependencies {
        // Named arguments make the listing order free. discussionsComponent is listed before
        // userProvider, the reverse of the parameters.
        return ClubAppTeamComponent(
            analyticsComponent = analyticsCoreApi,
            navigationApi = appNavigator,
            appComponent = commonUtilsApi,
            discussionsComponent = discussionsApi,
            userProvider = userApi,
        )
    }

    /**
     * Takes 16 inputs, including both ads types (AdsCoreApi and AdsComponent) and the
     * business-logic posts, news, main-feed and matches components.
     */
    fun provideClubFeedDependencies(
        commonUtilsApi: AppComponent,
        postsApi: PostsComponent,
        settingsCoreApi: CoreSettingsApi,
        appNavigator: NavigationApi,
        matchesApi: MatchesComponent,
        newsApi: NewsComponent,
        mainFeedApi: MainFeedComponent,
        discussionsApi: DiscussionsComponent,
        userApi: UserProvider,
        adsCoreApi: AdsCoreApi,
        adsApi: AdsComponent,
        analyticsCoreApi: AnalyticsFeatureApi,
        complaintsCoreApi: ComplaintsInteractorProvider,
        rateUsApi: RateUsComponentApi,
        adminApi: AdminComponent,
        authCoreApi: CoreAuthAccessors,
    ): ClubFeedDependencies {
        // Bound by name, so the order (discussions first) has no effect. The CoreSettingsApi goes
        // to settingsComponent and the AdsCoreApi to coreAds, so these labels do not match the
        // types behind them.
        return ClubFeedComponent(
            discussionsComponent = discussionsApi,
            matchesComponent = matchesApi,
            adsComponent = adsApi,
            postsComponent = postsApi,
            newsComponent = newsApi,
            mainFeedComponent = mainFeedApi,
            userProvider = userApi,
            appComponent = commonUtilsApi,
            settingsComponent = settingsCoreApi,
            navigation = appNavigator,
            coreAds = adsCoreApi,
            analyticsComponent = analyticsCoreApi,
            complaintsProvider = complaintsCoreApi,
            rateUsComponent = rateUsApi,
            adminComponent = adminApi,
            coreAuth = authCoreApi,
        )
    }

    /**
     * Needs TableApi and TeamsComponent together with matches, page and content subscriptions.
     * subscriptionsCoreApi is of type ContentSubscriptionsComponent.
     */
    fun provideClubMatchesDependencies(
        commonUtilsApi: AppComponent,
        appNavigator: NavigationApi,
        analyticsCoreApi: AnalyticsFeatureApi,
        settingsCoreApi: CoreSettingsApi,
        adsCoreApi: AdsCoreApi,
        subscriptionsCoreApi: ContentSubscriptionsComponent,
        pageApi: PageComponent,
        matchesApi: MatchesComponent,
        tableApi: TableApi,
        discussionsApi: DiscussionsComponent,
        userApi: UserProvider,
        adsApi: AdsComponent,
        teamsApi: TeamsComponent,
    ): ClubMatchesDependencies {
        // subscriptionsCoreApi binds to contentSubscriptions and settingsCoreApi to
        // settingsComponent.
        return ClubMatchesComponent(
            appComponent = commonUtilsApi,
            analyticsComponent = analyticsCoreApi,
            navigationApi = appNavigator,
            settingsComponent = settingsCoreApi,
            coreAds = adsCoreApi,
            pageComponent = pageApi,
            contentSubscriptions = subscriptionsCoreApi,
            matchesComponent = matchesApi,
            tableComponent = tableApi,
            teamsComponent = teamsApi,
            discussionsComponent = discussionsApi,
            userProvider = userApi,
            adsComponent = adsApi,
        )
    }

    /**
     * Returns the common_bl CommentsDependencies. The feature module's type of the same simple
     * name is aliased FeatureCommentsDependencies and built by provideFeatureCommentsDependencies.
     */
    fun provideCommentsDependencies(
        networkCoreApi: ComponentDependencies,
        commonUtilsApi: AppComponent,
        settingsCoreApi: CoreSettingsApi,
    ): CommentsDependencies {
        // Order changes to AppComponent, settings, network.
        return CommentsDependenciesImpl(
            commonUtilsApi,
            settingsCoreApi,
            networkCoreApi,
        )
    }

    /**
     * Takes only Context and raw app identity values, so it needs no other component API.
     * appVersion is an Int. Nothing here checks appId or appName for emptiness.
     */
    fun provideAppDependencies(
        context: Context,
        appId: String,
        appName: String,
        appVersion: Int,
    ): AppDependencies {
        // appVersion is passed on under the name versionCode.
        return AppInfoProvider(
            context = context,
            appId = appId,
            appName = appName,
            versionCode = appVersion,
        )
    }

    /**
     * Returns the complaints core's ComplaintsDependencies. Many feature providers here take the
     * separate ComplaintsInteractorProvider type instead.
     */
    fun provideComplaintsDependencies(
        commonUtilsApi: AppComponent,
        coreNetworkCoreApi: ComponentDependencies,
        settingsCoreApi: CoreSettingsApi,
    ): ComplaintsDependencies {
        // coreNetworkCoreApi binds to componentDependencies.
        return ComplaintsDependenciesImpl(
            componentDependencies = coreNetworkCoreApi,
            appComponent = commonUtilsApi,
            coreSettingsApi = settingsCoreApi,
        )
    }

    /**
     * Returns a ContentCoreComponent directly, not a dependencies type. It is the only method here
     * that takes CommonMainComponent2.
     */
    fun provideContentCoreComponent(
        commonUtilsApi: AppComponent,
        commonMainDependencies: CommonMainComponent2,
        analyticsCoreApi: AnalyticsFeatureApi,
        appNavigator: NavigationApi,
    ): ContentCoreComponent {
        // commonMainDependencies is passed to the parameter named commonMainComponent.
        return ContentCoreDependenciesImpl(
            appComponent = commonUtilsApi,
            commonMainComponent = commonMainDependencies,
            analyticsFeatureApi = analyticsCoreApi,
            navigationApi = appNavigator,
        )
    }

    /**
     * Returns CountriesKey, while provideProfileDependencies takes the different
     * CountriesDependency type.
     */
    fun provideCountriesKey(
        commonUtilsApi: AppComponent,
        settingsCoreApi: CoreSettingsApi,
        networkCoreApi: ComponentDependencies,
    ): CountriesKey {
        // networkCoreApi binds to coreNetworkApi, and the listing begins with it.
        return CountriesFeatureImpl(
            coreNetworkApi = networkCoreApi,
            appComponent = commonUtilsApi,
            coreSettingsApi = settingsCoreApi,
        )
    }

    /**
     * Needs nothing but a Context.
     */
    fun provideCoreDatabaseDependencies(
        context: Context,
    ): CoreDatabaseDependencies {
        // The Context is passed on unchanged by name.
        return DatabaseFeatureImpl(
            context = context,
        )
    }

    /**
     * Discussions take the three common core inputs. Many feature providers here consume the
     * resulting DiscussionsComponent type.
     */
    fun provideDiscussionsDependencies(
        commonUtilsApi: AppComponent,
        networkCoreApi: ComponentDependencies,
        settingsCoreApi: CoreSettingsApi,
    ): DiscussionsDependencies {
        // Positional order matches the parameter list.
        return DiscussionsDependenciesImpl(
            commonUtilsApi,
            networkCoreApi,
            settingsCoreApi,
        )
    }

    /**
     * The blog gets votes, complaints, core ads, admin and user alongside the core inputs, but no
     * discussions or business-logic ads.
     */
    fun provideBlogDependencies(
        commonUtilsApi: AppComponent,
        appNavigator: NavigationApi,
        networkCoreApi: ComponentDependencies,
        settingsCoreApi: CoreSettingsApi,
        voteCoreApi: VoteCoreComponent,
        complaintsCoreApi: ComplaintsInteractorProvider,
        adsCoreApi: AdsCoreApi,
        analyticsCoreApi: AnalyticsFeatureApi,
        adminApi: AdminComponent,
        userApi: UserProvider,
    ): BlogDependencies {
        // complaintsCoreApi binds to complaintsInteractorProvider, and adsCoreApi keeps the same
        // label.
        return BlogDependenciesImpl(
            analyticsFeatureApi = analyticsCoreApi,
            appComponent = commonUtilsApi,
            navigationApi = appNavigator,
            coreNetworkApi = networkCoreApi,
            coreSettingsApi = settingsCoreApi,
            voteCoreComponent = voteCoreApi,
            complaintsInteractorProvider = complaintsCoreApi,
            adsCoreApi = adsCoreApi,
            adminComponent = adminApi,
            userProvider = userApi,
        )
    }

    /**
     * Chat takes admin and complaints, which the chat feed does not. Both take
     * ChatsUseCaseProvider.
     */
    fun provideChatDependencies(
        analyticsCoreApi: AnalyticsFeatureApi,
        commonUtilsApi: AppComponent,
        appNavigator: NavigationApi,
        chatsApi: ChatsUseCaseProvider,
        userApi: UserProvider,
        adsApi: AdsComponent,
        adminApi: AdminComponent,
        complaintsCoreApi: ComplaintsInteractorProvider,
    ): ChatDependencies {
        // adminApi is listed last, after complaintsCoreApi. Because binding is by name, this
        // ordering has no effect.
        return ChatDependenciesImpl(
            analyticsFeatureApi = analyticsCoreApi,
            navigationApi = appNavigator,
            appComponent = commonUtilsApi,
            chatsUseCaseProvider = chatsApi,
            userProvider = userApi,
            adsComponent = adsApi,
            complaintsInteractorProvider = complaintsCoreApi,
            adminComponent = adminApi,
        )
    }

    /**
     * The chat feed takes discussions where chat takes admin and complaints.
     */
    fun provideChatFeedDependencies(
        analyticsCoreApi: AnalyticsFeatureApi,
        commonUtilsApi: AppComponent,
        appNavigator: NavigationApi,
        chatsApi: ChatsUseCaseProvider,
        userApi: UserProvider,
        adsApi: AdsComponent,
        discussionsApi: DiscussionsComponent,
    ): ChatFeedDependencies {
        // discussionsApi binds to discussionsComponent, listed before adsComponent.
        return ChatFeedFeatureImpl(
            analyticsFeatureApi = analyticsCoreApi,
            navigationApi = appNavigator,
            appComponent = commonUtilsApi,
            chatsUseCaseProvider = chatsApi,
            userProvider = userApi,
            discussionsComponent = discussionsApi,
            adsComponent = adsApi,
        )
    }

    /**
     * Returns the feature module's CommentsDependencies under its alias. It needs 11 inputs, both
     * ads types among them.
     */
    fun provideFeatureCommentsDependencies(
        networkCoreApi: ComponentDependencies,
        settingsCoreApi: CoreSettingsApi,
        voteCoreApi: VoteCoreComponent,
        complaintsCoreApi: ComplaintsInteractorProvider,
        commonUtilsApi: AppComponent,
        adsCoreApi: AdsCoreApi,
        analyticsCoreApi: AnalyticsFeatureApi,
        appNavigator: NavigationApi,
        adsApi: AdsComponent,
        userApi: UserProvider,
        adminApi: AdminComponent,
    ): FeatureCommentsDependencies {
        // networkCoreApi binds to componentDependencies, and the two ads values go to adsCoreApi
        // and adsComponent.
        return CommentsModuleFeatureImpl(
            analyticsFeatureApi = analyticsCoreApi,
            appComponent = commonUtilsApi,
            adsCoreApi = adsCoreApi,
            voteCoreComponent = voteCoreApi,
            complaintsInteractorProvider = complaintsCoreApi,
            componentDependencies = networkCoreApi,
            coreSettingsApi = settingsCoreApi,
            navigationApi = appNavigator,
            adsComponent = adsApi,
            adminComponent = adminApi,
            userProvider = userApi,
        )
    }

    /**
     * featureCommentsApi and commentsApi share the type CommentsComponent. Only their names keep
     * them apart, and the caller may pass the same instance for both, since nothing here requires
     * them to differ.
     */
    fun provideContentNewsDependencies(
        featureContentCoreApi: FeatureContentCoreInjector,
        commonUtilsApi: AppComponent,
        networkCoreApi: ComponentDependencies,
        settingsCoreApi: CoreSettingsApi,
        adsCoreApi: AdsCoreApi,
        analyticsCoreApi: AnalyticsFeatureApi,
        featureCommentsApi: CommentsComponent,
        commentsApi: CommentsComponent,
        voteCoreApi: VoteCoreComponent,
        complaintsCoreApi: ComplaintsInteractorProvider,
        appNavigator: NavigationApi,
        adsApi: AdsComponent,
        userApi: UserProvider,
        adminApi: AdminComponent,
    ): ContentNewsDependencies {
        // featureCommentsApi goes to commentsComponent and commentsApi to commentsActionComponent.
        // Swapping these two labels would still compile, because both values have the same type.
        return ContentNewsFeatureImpl(
            analyticsFeatureApi = analyticsCoreApi,
            adsCoreApi = adsCoreApi,
            appComponent = commonUtilsApi,
            contentCoreInjector = featureContentCoreApi,
            componentDependencies = networkCoreApi,
            commentsComponent = featureCommentsApi,
            commentsActionComponent = commentsApi,
            coreSettingsApi = settingsCoreApi,
            voteCoreComponent = voteCoreApi,
            complaintsProvider = complaintsCoreApi,
            navigationApi = appNavigator,
            adsComponent = adsApi,
            userProvider = userApi,
            adminComponent = adminApi,
        )
    }

    /**
     * Carries the same two CommentsComponent inputs as provideContentNewsDependencies. It adds
     * best posts and ContentSubscriptionsComponent, the latter under the name
     * featureSubscriptionsApi.
     */
    fun providePostDependencies(
        voteCoreApi: VoteCoreComponent,
        featureContentCoreApi: FeatureContentCoreInjector,
        featureSubscriptionsApi: ContentSubscriptionsComponent,
        commonUtilsApi: AppComponent,
        networkCoreApi: ComponentDependencies,
        settingsCoreApi: CoreSettingsApi,
        complaintsCoreApi: ComplaintsInteractorProvider,
        featureCommentsApi: CommentsComponent,
        commentsApi: CommentsComponent,
        adsCoreApi: AdsCoreApi,
        analyticsCoreApi: AnalyticsFeatureApi,
        appNavigator: NavigationApi,
        bestPostsApi: BestPostsUseCaseProvider,
        adsApi: AdsComponent,
        userApi: UserProvider,
        adminApi: AdminComponent,
    ): PostDependencies {
        // As in the content-news call, the two CommentsComponent values bind to commentsComponent
        // and commentsActionComponent only by name. featureSubscriptionsApi goes to
        // contentSubscriptionsComponent.
        return ContentPostFeatureImpl(
            analyticsFeatureApi = analyticsCoreApi,
            adsCoreApi = adsCoreApi,
            appComponent = commonUtilsApi,
            contentSubscriptionsComponent = featureSubscriptionsApi,
            voteCoreComponent = voteCoreApi,
            complaintsProvider = complaintsCoreApi,
            commentsComponent = featureCommentsApi,
            contentCoreInjector = featureContentCoreApi,
            commentsActionComponent = commentsApi,
            coreSettingsApi = settingsCoreApi,
            componentDependencies = networkCoreApi,
            navigationApi = appNavigator,
            bestPostsUseCaseProvider = bestPostsApi,
            adsComponent = adsApi,
            userProvider = userApi,
            adminComponent = adminApi,
        )
    }

    /**
     * Content subscriptions take the three common core inputs. Several match and club providers
     * here take the resulting ContentSubscriptionsComponent type.
     */
    fun provideContentSubscriptionsDependencies(
        commonUtilsApi: AppComponent,
        networkCoreApi: ComponentDependencies,
        settingsCoreApi: CoreSettingsApi,
    ): ContentSubscriptionsDependencies {
        // The call reverses the parameters: settings, network, AppComponent.
        return CoreContentSubscriptionsFeatureImpl(
            settingsCoreApi,
            networkCoreApi,
            commonUtilsApi,
        )
    }

    /**
     * The feature main feed takes 15 inputs, including rate-us, matches, both ads types, admin and
     * auth accessors.
     */
    fun provideFeedMainDependencies(
        networkCoreApi: ComponentDependencies,
        commonUtilsApi: AppComponent,
        settingsCoreApi: CoreSettingsApi,
        adsCoreApi: AdsCoreApi,
        analyticsCoreApi: AnalyticsFeatureApi,
        complaintsCoreApi: ComplaintsInteractorProvider,
        appNavigator: NavigationApi,
        discussionsApi: DiscussionsComponent,
        bestPostsApi: BestPostsUseCaseProvider,
        userApi: UserProvider,
        rateUsApi: RateUsComponentApi,
        adsApi: AdsComponent,
        matchesApi: MatchesComponent,
        adminApi: AdminComponent,
        authCoreApi: CoreAuthAccessors,
    ): FeedMainDependencies {
        // Bound by name. commonUtilsApi keeps its own label, while every other value is renamed,
        // for example networkCoreApi to componentDependencies and authCoreApi to
        // coreAuthAccessors.
        return FeedMainDependenciesAdapter(
            analyticsFeatureApi = analyticsCoreApi,
            commonUtilsApi = commonUtilsApi,
            adsCoreApi = adsCoreApi,
            complaintsProvider = complaintsCoreApi,
            componentDependencies = networkCoreApi,
            settingsCoreApi = settingsCoreApi,
            navigationApi = appNavigator,
            bestPostsProvider = bestPostsApi,
            discussionsComponent = discussionsApi,
            rateUsComponent = rateUsApi,
            adsComponent = adsApi,
            matchesComponent = matchesApi,
            adminComponent = adminApi,
            userProvider = userApi,
            coreAuthAccessors = authCoreApi,
        )
    }
}
