/*
 * Wires the tags main feed feature to a wide set of app-level components. These include votes,
 * complaints, admin actions, matches, teams, tournaments, transfers, players, user stats, ads,
 * remote settings and shared utilities. Each override forwards to a single property or provider
 * function of a constructor-supplied component at call time and keeps no state. The order of calls
 * therefore does not matter, and a repeated call returns whatever the upstream gives at that
 * moment. Method names often differ from both the upstream property and the returned type, so the
 * returned type is the reliable guide to what each getter supplies.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsInteractorProvider
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.di.AdminComponent
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.ads.di.AdsComponent
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.matches.di.MatchesComponent
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler
import com.valvorix.common.common_bl.matches.domain.MatchCommentsLoader
import com.valvorix.common.common_bl.matches.domain.MatchListLoader
import com.valvorix.common.common_bl.matches.domain.MatchNewsLoader
import com.valvorix.common.common_bl.matches.domain.MatchPollLoader
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader
import com.valvorix.common.common_bl.players.di.PlayersApi
import com.valvorix.common.common_bl.players.domain.GetPlayerLastMatchStatsInfoInteractor
import com.valvorix.common.common_bl.teams.di.TeamsComponent
import com.valvorix.common.common_bl.teams.domain.TeamAchievementsLoader
import com.valvorix.common.common_bl.teams.domain.TeamHonorsLoader
import com.valvorix.common.common_bl.teams.domain.TeamMatchesLoader
import com.valvorix.common.common_bl.teams.domain.TeamRangeStatsLoader
import com.valvorix.common.common_bl.tournaments.di.TournamentsComponent
import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsLoader
import com.valvorix.common.common_bl.tournaments.domain.TournamentTeamsLoader
import com.valvorix.common.common_bl.tournaments.domain.TournamentsLoader
import com.valvorix.common.common_bl.transfers.di.TransfersProvider
import com.valvorix.common.common_bl.transfers.domain.TransferLoader
import com.valvorix.common.common_bl.transfers.domain.TransferRemover
import com.valvorix.common.common_bl.transfers.domain.TransferSaver
import com.valvorix.common.common_bl.transfers.domain.TransferSearchUseCase
import com.valvorix.common.common_bl.transfers.domain.TransferUpdater
import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.PlayerStatsSource
import com.valvorix.core.core_remote_settings.data.RemoteSettingsRepository
import com.valvorix.core.core_remote_settings.di.RemoteSettingsCoreApi
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.feature_tags_main_feed.di.TagsMainFeedDependencies
import com.valvorix.features.feature_vote_core.di.VoteCoreComponent
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor

/**
 * Seventeen upstream components are injected, and each getter below draws on exactly one of them.
 */
class TagsMainFeedDeps(
    private val analyticsFeatureApi: AnalyticsFeatureApi,
    private val adsCoreApi: AdsCoreApi,
    private val appComponent: AppComponent,
    private val navigationApi: NavigationApi,
    private val voteCoreComponent: VoteCoreComponent,
    private val complaintsProvider: ComplaintsInteractorProvider,
    private val componentDependencies: ComponentDependencies,
    private val coreSettingsApi: CoreSettingsApi,
    private val remoteSettingsCoreApi: RemoteSettingsCoreApi,
    private val transfersProvider: TransfersProvider,
    private val tournamentsComponent: TournamentsComponent,
    private val matchesComponent: MatchesComponent,
    private val adsComponent: AdsComponent,
    private val teamsComponent: TeamsComponent,
    private val adminComponent: AdminComponent,
    private val userProvider: UserProvider,
    private val playersApi: PlayersApi,
) : TagsMainFeedDependencies {

    override fun getAnalyticsTracker(): AnalyticsTracker
        {
            return analyticsFeatureApi.analyticsTracker
        }
    /**
     * adsCoreApi supplies both the AdsDelegateFactory here and the AdsRepository in getAdsDomain.
     * The GetAdsStatusUseCase in getAdsRepository comes from adsComponent instead.
     */
    override fun getAdsPresenter(): AdsDelegateFactory
        {
            return adsCoreApi.adsDelegateFactory
        }
    /**
     * Despite its name, getTransfersLoader returns transferSaver as a TransferSaver. The
     * TransferLoader is handed out by getTransfersUpdates, the updater by
     * getTransfersSubscriptions and the remover by getTransfersRepository, so pick a transfer
     * getter by its type.
     */
    override fun getTransfersLoader(): TransferSaver
        {
            return transfersProvider.transferSaver
        }

    override fun getEventMediator(): EventMediator
        {
            return appComponent.eventMediator
        }
    /**
     * User data comes from coreSettingsApi.userRepository and main settings from its
     * mainSettingsRepository, as in TagsMainDeps.
     */
    override fun getUserSettings(): UserDataSource
        {
            return coreSettingsApi.userRepository
        }

    override fun getNavigator(): NavigationApi
        {
            return navigationApi
        }
    /**
     * Votes and complaints come from their own feature cores, voteCoreComponent and
     * complaintsProvider, each exposing a single interactor property.
     */
    override fun getVoteInteractor(): VoteInteractor
        {
            return voteCoreComponent.voteInteractor
        }
    override fun getComplaintsInteractor(): ComplaintsInteractor
        {
            return complaintsProvider.complaintsInteractor
        }
    /**
     * The four admin getters map onto adminComponent's use cases by type: VoteUseCase,
     * StatusUseCase, ReportUseCase and ContentUseCase. Their method names (settings, store,
     * repository, loader) follow a different scheme from the types.
     */
    override fun getAdminSettings(): VoteUseCase
        {
            return adminComponent.voteUseCase
        }
    override fun getAdminStore(): StatusUseCase
        {
            return adminComponent.statusUseCase
        }
    override fun getAdminRepository(): ReportUseCase
        {
            return adminComponent.reportUseCase
        }
    override fun getAdminLoader(): ContentUseCase
        {
            return adminComponent.contentUseCase
        }
    override fun getDateFormatter(): DateParser
        {
            return appComponent.dateParser
        }
    /**
     * Player data here is playersApi.playerLoader, returned as
     * GetPlayerLastMatchStatsInfoInteractor. TagStatisticsDeps reads other properties of
     * playersApi.
     */
    override fun getPlayersRepository(): GetPlayerLastMatchStatsInfoInteractor
        {
            return playersApi.playerLoader
        }
    /**
     * Four team loaders come from teamsComponent: teamsMembers as TeamMatchesLoader, teamsUpdate
     * as TeamRangeStatsLoader, teamsRefresh as TeamHonorsLoader and teamsByTournament as
     * TeamAchievementsLoader.
     */
    override fun getTeamsCache(): TeamMatchesLoader
        {
            return teamsComponent.teamsMembers
        }
    /**
     * TransfersUtil is appComponent.utilities, the same property TagTransfersDeps returns.
     */
    override fun getUtilities(): TransfersUtil
        {
            return appComponent.utilities
        }

    override fun getTeamsRepository(): TeamRangeStatsLoader
        {
            return teamsComponent.teamsUpdate
        }
    override fun getTeamsStore(): TeamHonorsLoader
        {
            return teamsComponent.teamsRefresh
        }

    override fun getTeamsLoader(): TeamAchievementsLoader
        {
            return teamsComponent.teamsByTournament
        }
    /**
     * tournamentsComponent supplies three objects in this class: tournamentTeamsLoader here,
     * tournamentsLoader next, and tournamentDetailsLoader in getTournamentsLoader at the end.
     */
    override fun getTournamentsStore(): TournamentTeamsLoader
        {
            return tournamentsComponent.tournamentTeamsLoader
        }
    override fun getTournamentsRepository(): TournamentsLoader
        {
            return tournamentsComponent.tournamentsLoader
        }

    override fun getResourceManager(): ResourceManager
        {
            return appComponent.resourceManager
        }
    override fun getTransfersUpdates(): TransferLoader
        {
            return transfersProvider.transferLoader
        }
    override fun getMainSettings(): SettingsLocalSource
        {
            return coreSettingsApi.mainSettingsRepository
        }

    override fun getResultHandler(): ResultHandler
        {
            return appComponent.resultHandler
        }
    /**
     * Dispatchers come from appComponent.dispatcherProvider, the same source TagsMainDeps uses.
     */
    override fun getCoroutineDispatchers(): DispatcherProvider
        {
            return appComponent.dispatcherProvider
        }
    /**
     * Six getters read matchesComponent. The first four (matchesStream, matchesStatus,
     * matchesFetcher, matchesReporter) match TagTableDeps type for type. This class adds
     * matchesRefresher as MatchPollLoader and matchesDeleter as MatchCommentsLoader.
     */
    override fun getMatchesSubscriptions(): FavoriteMatchToggler
        {
            return matchesComponent.matchesStream
        }
    override fun getMatchesUpdates(): MatchSubscriptionLoader
        {
            return matchesComponent.matchesStatus
        }

    override fun getMatchesSource(): MatchListLoader
        {
            return matchesComponent.matchesFetcher
        }

    /**
     * The comment-count notifier and the auth notification repository both come straight from
     * appComponent.
     */
    override fun getCommentCountNotifier(): CommentCountNotificator
        {
            return appComponent.commentCountNotificator
        }

    override fun getMatchesStore(): MatchNewsLoader
        {
            return matchesComponent.matchesReporter
        }
    override fun getAuthNotifier(): AuthNotificationRepository
        {
            return appComponent.authNotificationRepository
        }
    /**
     * Calls playerStatsSource() on componentDependencies on every request and returns it as a
     * PlayerStatsSource.
     */
    override fun getNetworkSource(): PlayerStatsSource
        {
            return componentDependencies.playerStatsSource()
        }
    override fun getMatchesLoader(): MatchPollLoader
        {
            return matchesComponent.matchesRefresher
        }
    /**
     * transferUpdater and transferRemover complete the set of transfer objects taken from
     * transfersProvider, together with the saver, the loader and the search use case.
     */
    override fun getTransfersSubscriptions(): TransferUpdater
        {
            return transfersProvider.transferUpdater
        }
    override fun getTransfersRepository(): TransferRemover
        {
            return transfersProvider.transferRemover
        }
    /**
     * Remote settings are remoteSettingsCoreApi.remoteSettingsRepository, the only object this
     * class reads from that component.
     */
    override fun getRemoteSettings(): RemoteSettingsRepository
        {
            return remoteSettingsCoreApi.remoteSettingsRepository
        }
    /**
     * TransferSearchUseCase is the fifth transfer object drawn from transfersProvider.
     */
    override fun getTransfersFilter(): TransferSearchUseCase
        {
            return transfersProvider.transferSearchUseCase
        }
    /**
     * The MatchCommentsLoader handed out is matchesComponent's matchesDeleter property.
     */
    override fun getMatchesStatus(): MatchCommentsLoader
        {
            return matchesComponent.matchesDeleter
        }
    override fun getAdsDomain(): AdsRepository
        {
            return adsCoreApi.adsRepository
        }
    /**
     * User statistics are userProvider.userLoader, typed as UserStatsFetcher.
     */
    override fun getUserRepository(): UserStatsFetcher
        {
            return userProvider.userLoader
        }
    /**
     * Ads status comes from adsComponent.adsConfigUseCase, as in TagTableDeps and
     * TagTransfersDeps.
     */
    override fun getAdsRepository(): GetAdsStatusUseCase
        {
            return adsComponent.adsConfigUseCase
        }
    /**
     * Tournament details are tournamentsComponent.tournamentDetailsLoader, the same property
     * TagTransfersDeps returns.
     */
    override fun getTournamentsLoader(): TournamentDetailsLoader
        {
            return tournamentsComponent.tournamentDetailsLoader
        }
}
