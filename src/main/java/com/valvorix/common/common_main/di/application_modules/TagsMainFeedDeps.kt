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
 * Adapts the application-level components to the TagsMainFeedDependencies contract of the tags
 * main feed feature. Every member is a custom getter, so each read asks the owning component again
 * and nothing is cached here. Whether repeated reads yield the same instance depends only on that
 * component.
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

    /**
     * Property names follow the feature contract rather than the returned type, and several of
     * them differ: transfersLoader returns a TransferSaver, and adminSettings returns a
     * VoteUseCase. Go by the declared type when rewiring a member.
     */
    override val analytics: AnalyticsTracker
        get() {
            return analyticsFeatureApi.analyticsTracker
        }
    override val adsPresenter: AdsDelegateFactory
        get() {
            return adsCoreApi.adsDelegateFactory
        }
    /**
     * The contract name says loader, but the value is the saver from the transfers provider.
     * Loading is wired separately through transfersUpdates.
     */
    override val transfersLoader: TransferSaver
        get() {
            return transfersProvider.transferSaver
        }

    override val eventMediator: EventMediator
        get() {
            return appComponent.eventMediator
        }
    override val userSettings: UserDataSource
        get() {
            return coreSettingsApi.userRepository
        }

    override val navigator: NavigationApi
        get() {
            return navigationApi
        }
    override val voteInteractor: VoteInteractor
        get() {
            return voteCoreComponent.voteInteractor
        }
    override val complaintsInteractor: ComplaintsInteractor
        get() {
            return complaintsProvider.complaintsInteractor
        }
    /**
     * The four admin members map to four distinct use cases of one AdminComponent. Swapping two of
     * them still compiles only when their types match, so keep each getter paired with its
     * declared type.
     */
    override val adminSettings: VoteUseCase
        get() {
            return adminComponent.voteUseCase
        }
    override val adminStore: StatusUseCase
        get() {
            return adminComponent.statusUseCase
        }
    override val adminRepository: ReportUseCase
        get() {
            return adminComponent.reportUseCase
        }
    override val adminLoader: ContentUseCase
        get() {
            return adminComponent.contentUseCase
        }
    override val dateFormatter: DateParser
        get() {
            return appComponent.dateParser
        }
    override val playersRepository: GetPlayerLastMatchStatsInfoInteractor
        get() {
            return playersApi.playerLastMatchStatsInfo
        }
    /**
     * The teams getters read members whose names do not match their types: teamsMatches feeds a
     * TeamMatchesLoader, teamsUpdate a TeamRangeStatsLoader, teamsRefresh a TeamHonorsLoader and
     * teamsByTournament a TeamAchievementsLoader. The compiler checks only the type, so confirm
     * the intended member before renaming anything.
     */
    override val teamsCache: TeamMatchesLoader
        get() {
            return teamsComponent.teamsMatches
        }
    override val utilities: TransfersUtil
        get() {
            return appComponent.utilities
        }

    override val teamsRepository: TeamRangeStatsLoader
        get() {
            return teamsComponent.teamsUpdate
        }
    override val teamsStore: TeamHonorsLoader
        get() {
            return teamsComponent.teamsRefresh
        }

    override val teamsLoader: TeamAchievementsLoader
        get() {
            return teamsComponent.teamsByTournament
        }
    override val tournamentsStore: TournamentTeamsLoader
        get() {
            return tournamentsComponent.tournamentTeamsLoader
        }
    override val tournamentsRepository: TournamentsLoader
        get() {
            return tournamentsComponent.tournamentsLoader
        }

    override val resourceManager: ResourceManager
        get() {
            return appComponent.resourceManager
        }
    override val transfersUpdates: TransferLoader
        get() {
            return transfersProvider.transferLoader
        }
    override val mainSettings: SettingsLocalSource
        get() {
            return coreSettingsApi.mainSettingsRepository
        }

    override val resultHandler: ResultHandler
        get() {
            return appComponent.resultHandler
        }
    override val coroutineDispatchers: DispatcherProvider
        get() {
            return appComponent.dispatcherProvider
        }
    /**
     * The matches getters also pair unrelated names: matchesStream is a FavoriteMatchToggler,
     * matchesStatus a MatchSubscriptionLoader, matchesFetcher a MatchListLoader and
     * matchesReporter a MatchNewsLoader. TagTableDeps reads the same four members for the same
     * types, so both features share these objects.
     */
    override val matchesSubscriptions: FavoriteMatchToggler
        get() {
            return matchesComponent.matchesStream
        }
    override val matchesUpdates: MatchSubscriptionLoader
        get() {
            return matchesComponent.matchesStatus
        }

    override val matchesSource: MatchListLoader
        get() {
            return matchesComponent.matchesFetcher
        }

    override val commentCountNotifier: CommentCountNotificator
        get() {
            return appComponent.commentCountNotificator
        }

    override val matchesStore: MatchNewsLoader
        get() {
            return matchesComponent.matchesReporter
        }
    override val authNotifier: AuthNotificationRepository
        get() {
            return appComponent.authNotificationRepository
        }
    /**
     * Taken directly from the network layer's ComponentDependencies rather than from a domain
     * component, so the feature gets the raw PlayerStatsSource.
     */
    override val networkSource: PlayerStatsSource
        get() {
            return componentDependencies.playerStatsSource
        }
    override val matchesLoader: MatchPollLoader
        get() {
            return matchesComponent.matchesRefresher
        }
    override val transfersSubscriptions: TransferUpdater
        get() {
            return transfersProvider.transferUpdater
        }
    override val transfersRepository: TransferRemover
        get() {
            return transfersProvider.transferRemover
        }
    override val remoteSettings: RemoteSettingsRepository
        get() {
            return remoteSettingsCoreApi.remoteSettingsRepository
        }
    override val transfersFilter: TransferSearchUseCase
        get() {
            return transfersProvider.transferSearchUseCase
        }
    /**
     * The contract calls this matchesStatus, yet it returns a MatchCommentsLoader read from
     * matchesDeleter. It is separate from matchesUpdates, which reads
     * matchesComponent.matchesStatus.
     */
    override val matchesStatus: MatchCommentsLoader
        get() {
            return matchesComponent.matchesDeleter
        }
    /**
     * Two ads members come from different places: adsDomain is the core AdsRepository from
     * AdsCoreApi, while adsRepository is the GetAdsStatusUseCase from AdsComponent. Their names
     * run opposite to their types.
     */
    override val adsDomain: AdsRepository
        get() {
            return adsCoreApi.adsRepository
        }
    override val userRepository: UserStatsFetcher
        get() {
            return userProvider.userLoader
        }
    override val adsRepository: GetAdsStatusUseCase
        get() {
            return adsComponent.adsConfigUseCase
        }
    override val tournamentsLoader: TournamentDetailsLoader
        get() {
            return tournamentsComponent.tournamentDetailsLoader
        }
}
