/*
 * Builds the dependency objects that the tag feature modules consume, out of components that
 * already exist elsewhere in the application. Each create method takes the components one feature
 * needs and returns a new wrapper that implements that feature's dependency interface. The three
 * nested classes keep those components in private fields. They answer every provide or get call by
 * asking one of the components again, with no caching of their own, so whether a feature receives
 * a shared instance depends on the component behind the call. The module holds no state between
 * calls, and its create methods can run in any order.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsInteractorProvider
import com.valvorix.common.common_bl.admin.di.AdminComponent
import com.valvorix.common.common_bl.ads.di.AdsComponent
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.matches.di.MatchesComponent
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler
import com.valvorix.common.common_bl.matches.domain.HeadToHeadLoader
import com.valvorix.common.common_bl.matches.domain.MatchDetailsLoader
import com.valvorix.common.common_bl.matches.domain.MatchListLoader
import com.valvorix.common.common_bl.matches.domain.MatchScoreLoader
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader
import com.valvorix.common.common_bl.matches.domain.MatchTableLoader
import com.valvorix.common.common_bl.news.di.NewsComponent
import com.valvorix.common.common_bl.page.di.PageComponent
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_bl.players.di.PlayersApi
import com.valvorix.common.common_bl.table.di.TableApi
import com.valvorix.common.common_bl.teams.di.TeamsComponent
import com.valvorix.common.common_bl.teams.domain.PlayerStatsFetcher
import com.valvorix.common.common_bl.teams.domain.PlayerStatsLoader
import com.valvorix.common.common_bl.teams.domain.TeamRequestLoader
import com.valvorix.common.common_bl.teams.domain.TeamRosterLoader
import com.valvorix.common.common_bl.teams.domain.TeamSeasonLoader
import com.valvorix.common.common_bl.teams.domain.TeamStatsLoader
import com.valvorix.common.common_bl.teams.domain.TeamTransfersLoader
import com.valvorix.common.common_bl.tournaments.di.TournamentsComponent
import com.valvorix.common.common_bl.transfers.di.TransfersProvider
import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.CommentSource
import com.valvorix.core.core_network.source.UserSource
import com.valvorix.core.core_remote_settings.di.RemoteSettingsCoreApi
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.feature_tags_main_feed.di.TagsMainFeedDependencies
import com.valvorix.features.feature_vote_core.di.VoteCoreComponent
import com.valvorix.features.tags.feature_tag_career.di.CareerDependencies
import com.valvorix.features.tags.feature_tag_matches.di.TagMatchesDependencies
import com.valvorix.features.tags.feature_tag_squad.di.SquadComponentDependencies
import com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsDependencies
import com.valvorix.features.tags.feature_tag_table.di.TableDependencies
import com.valvorix.features.tags.feature_tag_transfers.di.TagTransfersDependencies
import com.valvorix.features.tags.feature_tags_header.di.TagsHeaderComponent
import com.valvorix.features.tags.feature_tags_main.di.TagsMainDependencies

/**
 * Has no fields, so one instance can serve any number of create calls. The wrappers it returns
 * hold only references to the components passed into them.
 */
class TagFeaturesModule {

    /**
     * Returns a new TagMatchesDeps on every call. The arguments are named, so the constructor's
     * parameter order can differ from this method's list without two components being swapped.
     */
    fun createTagMatchesDependencies(
        commonUtilsApi: AppComponent,
        appNavigator: NavigationApi,
        analyticsCoreApi: AnalyticsFeatureApi,
        settingsCoreApi: CoreSettingsApi,
        adsCoreApi: AdsCoreApi,
        adsApi: AdsComponent,
        pageApi: PageComponent,
        matchesApi: MatchesComponent,
    ): TagMatchesDependencies {
        return TagMatchesDeps(
            analyticsCoreApi = analyticsCoreApi,
            commonUtilsApi = commonUtilsApi,
            appNavigator = appNavigator,
            settingsCoreApi = settingsCoreApi,
            adsCoreApi = adsCoreApi,
            pageApi = pageApi,
            matchesApi = matchesApi,
            adsApi = adsApi,
        )
    }

    /**
     * Builds a TagCareerDeps from six components. Every overridden method of the result reads from
     * one of these six arguments or returns one of them directly.
     */
    fun createTagCareerDependencies(
        commonUtilsApi: AppComponent,
        analyticsCoreApi: AnalyticsFeatureApi,
        networkCoreApi: ComponentDependencies,
        settingsCoreApi: CoreSettingsApi,
        adsCoreApi: AdsCoreApi,
        navigator: NavigationApi,
    ): CareerDependencies {
        return TagCareerDeps(
            commonUtilsApi = commonUtilsApi,
            analyticsCoreApi = analyticsCoreApi,
            networkCoreApi = networkCoreApi,
            settingsCoreApi = settingsCoreApi,
            adsCoreApi = adsCoreApi,
            navigator = navigator,
        )
    }

    /**
     * The appNavigator parameter becomes the wrapper's navigator field, which getNavigator returns
     * unchanged.
     */
    fun createTagSquadDependencies(
        commonUtilsApi: AppComponent,
        analyticsCoreApi: AnalyticsFeatureApi,
        networkCoreApi: ComponentDependencies,
        settingsCoreApi: CoreSettingsApi,
        adsApi: AdsComponent,
        appNavigator: NavigationApi,
        teamsApi: TeamsComponent,
    ): SquadComponentDependencies {
        return TagSquadDeps(
            analyticsCoreApi = analyticsCoreApi,
            commonUtilsApi = commonUtilsApi,
            networkCoreApi = networkCoreApi,
            settingsCoreApi = settingsCoreApi,
            navigator = appNavigator,
            adsApi = adsApi,
            teamsApi = teamsApi,
        )
    }

    /**
     * Needs seventeen components, more than any other method in this module, because the main feed
     * spans votes, complaints, transfers, tournaments, matches, teams, admin, user and players.
     */
    fun createTagMainFeedDependencies(
        voteCoreApi: VoteCoreComponent,
        commonUtilsApi: AppComponent,
        networkCoreApi: ComponentDependencies,
        settingsCoreApi: CoreSettingsApi,
        remoteSettingsCoreApi: RemoteSettingsCoreApi,
        analyticsCoreApi: AnalyticsFeatureApi,
        adsCoreApi: AdsCoreApi,
        complaintsCoreApi: ComplaintsInteractorProvider,
        appNavigator: NavigationApi,
        transfersApi: TransfersProvider,
        tournamentsApi: TournamentsComponent,
        matchesApi: MatchesComponent,
        adsApi: AdsComponent,
        teamsApi: TeamsComponent,
        adminApi: AdminComponent,
        userApi: UserProvider,
        playersApi: PlayersApi,
    ): TagsMainFeedDependencies {
        // Arguments are passed by position, so their order must follow the TagsMainFeedDeps
        // constructor, not this method's parameter list. The parameter list starts with
        // voteCoreApi, while this call starts with analyticsCoreApi and passes voteCoreApi fifth.
        return TagsMainFeedDeps(
            analyticsCoreApi,
            adsCoreApi,
            commonUtilsApi,
            appNavigator,
            voteCoreApi,
            complaintsCoreApi,
            networkCoreApi,
            settingsCoreApi,
            remoteSettingsCoreApi,
            transfersApi,
            tournamentsApi,
            matchesApi,
            adsApi,
            teamsApi,
            adminApi,
            userApi,
            playersApi,
        )
    }

    fun createTagStatisticsDependencies(
        commonUtilsApi: AppComponent,
        analyticsCoreApi: AnalyticsFeatureApi,
        settingsCoreApi: CoreSettingsApi,
        networkCoreApi: ComponentDependencies,
        adsCoreApi: AdsCoreApi,
        appNavigator: NavigationApi,
        teamsApi: TeamsComponent,
        tournamentsApi: TournamentsComponent,
        playersApi: PlayersApi,
    ): TagStatisticsDependencies {
        // Positional call in which tournamentsApi comes before teamsApi, the reverse of this
        // method's parameter order. Editing either list means rechecking it against the
        // TagStatisticsDeps constructor.
        return TagStatisticsDeps(
            analyticsCoreApi,
            commonUtilsApi,
            networkCoreApi,
            settingsCoreApi,
            adsCoreApi,
            appNavigator,
            tournamentsApi,
            teamsApi,
            playersApi,
        )
    }

    fun createTagTableDependencies(
        commonUtilsApi: AppComponent,
        analyticsCoreApi: AnalyticsFeatureApi,
        networkCoreApi: ComponentDependencies,
        settingsCoreApi: CoreSettingsApi,
        appNavigator: NavigationApi,
        adsApi: AdsComponent,
        tableApi: TableApi,
        teamsApi: TeamsComponent,
        matchesApi: MatchesComponent,
        tournamentsApi: TournamentsComponent,
    ): TableDependencies {
        // Positional call in which adsApi is passed after tableApi and teamsApi, although it comes
        // before both among this method's parameters.
        return TagTableDeps(
            analyticsCoreApi,
            commonUtilsApi,
            networkCoreApi,
            settingsCoreApi,
            appNavigator,
            tableApi,
            teamsApi,
            adsApi,
            matchesApi,
            tournamentsApi,
        )
    }

    fun createTagTransfersDependencies(
        commonUtilsApi: AppComponent,
        analyticsCoreApi: AnalyticsFeatureApi,
        settingsCoreApi: CoreSettingsApi,
        transfersApi: TransfersProvider,
        tournamentsApi: TournamentsComponent,
        adsCoreApi: AdsCoreApi,
        newsApi: NewsComponent,
        adsApi: AdsComponent,
        navigator: NavigationApi,
    ): TagTransfersDependencies {
        // Positional call in which newsApi moves from seventh parameter to third argument, and
        // settingsCoreApi moves from third parameter to sixth argument. The order must match the
        // TagTransfersDeps constructor.
        return TagTransfersDeps(
            commonUtilsApi,
            analyticsCoreApi,
            newsApi,
            transfersApi,
            tournamentsApi,
            settingsCoreApi,
            adsCoreApi,
            navigator,
            adsApi,
        )
    }

    /**
     * Declared to return TagsHeaderComponent rather than a Dependencies interface. TagsHeaderDeps
     * must therefore be a TagsHeaderComponent for this to compile.
     */
    fun createTagsHeaderDependencies(
        commonUtilsApi: AppComponent,
        appNavigator: NavigationApi,
        networkCoreApi: ComponentDependencies,
        settingsCoreApi: CoreSettingsApi,
        analyticsCoreApi: AnalyticsFeatureApi,
    ): TagsHeaderComponent {
        // networkCoreApi is passed second here although it is the third parameter, because the
        // call follows the constructor's order.
        return TagsHeaderDeps(
            commonUtilsApi,
            networkCoreApi,
            appNavigator,
            settingsCoreApi,
            analyticsCoreApi,
        )
    }

    fun createTagsMainDependencies(
        commonUtilsApi: AppComponent,
        networkCoreApi: ComponentDependencies,
        settingsCoreApi: CoreSettingsApi,
        pageApi: PageComponent,
        appNavigator: NavigationApi,
    ): TagsMainDependencies {
        // Positional order here is commonUtilsApi, appNavigator, settingsCoreApi, networkCoreApi,
        // pageApi, which differs from the parameter order above.
        return TagsMainDeps(
            commonUtilsApi,
            appNavigator,
            settingsCoreApi,
            networkCoreApi,
            pageApi,
        )
    }

    /**
     * Adapts the analytics, ads, page, matches and utility components to TagMatchesDependencies.
     * Every override is an expression body, so the backing component is queried afresh each time a
     * feature asks.
     */
    internal class TagMatchesDeps(
        private val analyticsCoreApi: AnalyticsFeatureApi,
        private val commonUtilsApi: AppComponent,
        private val appNavigator: NavigationApi,
        private val settingsCoreApi: CoreSettingsApi,
        private val adsCoreApi: AdsCoreApi,
        private val pageApi: PageComponent,
        private val matchesApi: MatchesComponent,
        private val adsApi: AdsComponent,
    ) : TagMatchesDependencies {
        override fun provideAnalyticsTracker(): AnalyticsTracker = analyticsCoreApi.getAnalyticsTracker()

        /**
         * adsRepository is read from adsCoreApi at each call rather than captured when the wrapper
         * is built, so a replaced repository on that component would be seen here.
         */
        override fun provideAdsRepository(): AdsRepository = adsCoreApi.adsRepository

        /**
         * The page component supplies only this share-link interactor, obtained through
         * pageUseCase().
         */
        override fun provideGetPageShareLinkInteractor(): GetPageShareLinkInteractor = pageApi.pageUseCase()

        override fun provideAdsDelegateFactory(): AdsDelegateFactory = adsCoreApi.adsDelegateFactory

        /**
         * Exposes the result of adsApi.getAdsConfigUseCase() under the GetAdsStatusUseCase type
         * that the feature interface declares.
         */
        override fun provideGetAdsStatusUseCase(): GetAdsStatusUseCase = adsApi.getAdsConfigUseCase()

        override fun provideResourceManager(): ResourceManager = commonUtilsApi.getResourceManager()

        override fun provideDateParser(): DateParser = commonUtilsApi.getDateParser()

        override fun provideEventMediator(): EventMediator = commonUtilsApi.getEventMediator()

        /**
         * The pairing of loader types to matchesApi getters is set here, one getter per type:
         * MatchTableLoader from getMatchesSubscriber, MatchScoreLoader from getMatchesSorter, and
         * so on down the list. Changing a getter changes which object the feature receives,
         * whatever the names suggest.
         */
        override fun provideMatchTableLoader(): MatchTableLoader = matchesApi.getMatchesSubscriber()

        override fun provideMatchScoreLoader(): MatchScoreLoader = matchesApi.getMatchesSorter()

        override fun provideMatchDetailsLoader(): MatchDetailsLoader = matchesApi.getMatchesCache()

        override fun provideMatchSubscriptionLoader(): MatchSubscriptionLoader = matchesApi.getMatchesStatus()

        /**
         * Despite the method name, the feature receives a FavoriteMatchToggler, and it is the
         * object returned by getMatchesStream.
         */
        override fun provideMatchesRepository(): FavoriteMatchToggler = matchesApi.getMatchesStream()

        override fun provideHeadToHeadLoader(): HeadToHeadLoader = matchesApi.getMatchesMapper()

        override fun provideMatchListLoader(): MatchListLoader = matchesApi.getMatchesFetcher()

        /**
         * Returns the same NavigationApi reference given to the constructor, with no wrapping.
         */
        override fun provideNavigationApi(): NavigationApi = appNavigator
    }

    /**
     * Implements CareerDependencies with get-prefixed methods. Like TagMatchesDeps, it stores only
     * the components and delegates on every call.
     */
    internal class TagCareerDeps(
        private val commonUtilsApi: AppComponent,
        private val analyticsCoreApi: AnalyticsFeatureApi,
        private val networkCoreApi: ComponentDependencies,
        private val settingsCoreApi: CoreSettingsApi,
        private val adsCoreApi: AdsCoreApi,
        private val navigator: NavigationApi,
    ) : CareerDependencies {
        override fun getResourceManager(): ResourceManager = commonUtilsApi.getResourceManager()

        override fun getNavigator(): NavigationApi = navigator

        override fun getEventMediator(): EventMediator = commonUtilsApi.getEventMediator()

        /**
         * The career feature's ads come from adsCoreApi alone, as both the AdsRepository here and
         * the AdsDelegateFactory below. No AdsComponent is involved.
         */
        override fun getAdsDomain(): AdsRepository = adsCoreApi.adsRepository

        override fun getResultHandler(): ResultHandler = commonUtilsApi.getResultHandler()

        /**
         * Dispatchers for the career feature come from the shared utility component, so swapping
         * that DispatcherProvider affects every feature wired through it.
         */
        override fun getCoroutines(): DispatcherProvider = commonUtilsApi.getDispatcherProvider()

        override fun getDateFormatter(): DateParser = commonUtilsApi.getDateParser()

        /**
         * The network source exposed to the career feature is networkCoreApi's UserSource.
         */
        override fun getNetworkSource(): UserSource = networkCoreApi.userSource()

        override fun getAdsPresenter(): AdsDelegateFactory = adsCoreApi.adsDelegateFactory

        /**
         * The settings object is the one that settingsCoreApi returns from
         * getMainSettingsRepository, typed here as SettingsLocalSource.
         */
        override fun getSettings(): SettingsLocalSource = settingsCoreApi.getMainSettingsRepository()

        override fun getAnalytics(): AnalyticsTracker = analyticsCoreApi.getAnalyticsTracker()
    }

    /**
     * Implements SquadComponentDependencies and leans mostly on teamsApi. It also draws on
     * utilities, analytics, settings, network, ads status and navigation.
     */
    internal class TagSquadDeps(
        private val analyticsCoreApi: AnalyticsFeatureApi,
        private val commonUtilsApi: AppComponent,
        private val networkCoreApi: ComponentDependencies,
        private val settingsCoreApi: CoreSettingsApi,
        private val navigator: NavigationApi,
        private val adsApi: AdsComponent,
        private val teamsApi: TeamsComponent,
    ) : SquadComponentDependencies {
        override fun getResultHandler(): ResultHandler = commonUtilsApi.getResultHandler()

        /**
         * Seven methods in this class read from teamsApi, each pairing one loader type with one
         * teams getter. For example, PlayerStatsFetcher comes from getTeamsBasicInfo and
         * TeamSeasonLoader from getTeamsStatistics.
         */
        override fun getPlayerStatsFetcher(): PlayerStatsFetcher = teamsApi.getTeamsBasicInfo()

        override fun getTeamSeasonLoader(): TeamSeasonLoader = teamsApi.getTeamsStatistics()

        override fun getNavigator(): NavigationApi = navigator

        override fun getTeamTransfersLoader(): TeamTransfersLoader = teamsApi.getTeamsLeaders()

        override fun getEventMediator(): EventMediator = commonUtilsApi.getEventMediator()

        /**
         * Ads reach the squad feature only as adsApi's ads status use case. This wrapper exposes
         * neither an AdsRepository nor an AdsDelegateFactory.
         */
        override fun getAdsInteractor(): GetAdsStatusUseCase = adsApi.getAdsConfigUseCase()

        /**
         * Unlike TagCareerDeps, which exposes a UserSource, the squad feature's network source is
         * networkCoreApi's CommentSource.
         */
        override fun getNetworkSource(): CommentSource = networkCoreApi.commentSource()

        override fun getTeamRosterLoader(): TeamRosterLoader = teamsApi.getTeamsDetails()

        override fun getTeamRequestLoader(): TeamRequestLoader = teamsApi.getTeamsSearch()

        override fun getPlayerStatsLoader(): PlayerStatsLoader = teamsApi.getTeamsAdditional()

        override fun getTeamStatsLoader(): TeamStatsLoader = teamsApi.getTeamsCache()

        /**
         * Obtained the same way as in TagCareerDeps, via getMainSettingsRepository on
         * settingsCoreApi.
         */
        override fun getMainSettings(): SettingsLocalSource = settingsCoreApi.getMainSettingsRepository()

        override fun getAnalytics(): AnalyticsTracker = analyticsCoreApi.getAnalyticsTracker()

        /**
         * Resource strings come from the same utility component that also supplies the result
         * handler and event mediator above.
         */
        override fun getResourceManager(): ResourceManager = commonUtilsApi.getResourceManager()
    }
}
