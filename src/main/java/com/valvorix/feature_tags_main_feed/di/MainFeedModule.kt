/*
 * Declares the Dagger bindings for the tags main feed, meaning which concrete class answers each
 * interface or widget-helper type and how it is built. One chain runs from MainFeedRepositoryImpl
 * to three interactors that consume MainFeedTagsRepository. The other runs from UI mappers to
 * per-widget injectors and reducers, and eleven of these meet in TagsMainFeedStateReducer. Dagger
 * reads each provider's parameter list and fills it by type, from other providers here or from the
 * component's other sources, such as ResourceManager and DateParser. No provider has a scope
 * annotation, so every request builds a fresh instance.
 */
package com.valvorix.feature_tags_main_feed.di

import com.valvorix.common.common_bl.matches.domain.MatchCommentsLoader
import com.valvorix.common.common_bl.matches.domain.MatchNewsLoader
import com.valvorix.common.common_bl.matches.domain.MatchPollLoader
import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsLoader
import com.valvorix.common.common_bl.transfers.domain.TransferLoader
import com.valvorix.common.common_bl.transfers.domain.TransferRemover
import com.valvorix.common.common_bl.transfers.domain.TransferSaver
import com.valvorix.common.common_bl.transfers.domain.TransferUpdater
import com.valvorix.common.common_ui.presentation.CountFormatter
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.TransfersByTournamentsWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.TransfersWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsListUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.PersonMatchStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.tag.TagUIMapper
import com.valvorix.common.common_ui.presentation.mapper.team_result_position.TeamResultPositionMapper
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.source.PlayerStatsSource
import com.valvorix.core.core_remote_settings.data.RemoteSettingsRepository
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.feature_tags_main_feed.data.repository.MainFeedRepositoryImpl
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPersonDataWithKeyStatisticInteractorImpl
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTagsFlowInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTagsInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.TagCategoryInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.TagDetailsInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.TagSubscriptionInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedDataInteractorImpl
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.MainFeedAnalytics
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.MainFeedAnalyticsImpl
import com.valvorix.feature_tags_main_feed.domain.interactor.impl.GetLatestTransfersInteractorImpl
import com.valvorix.feature_tags_main_feed.domain.interactor.impl.MainFeedInteractorImpl
import com.valvorix.feature_tags_main_feed.domain.interactor.impl.TagTeaserMatchesInteractorImpl
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedTagsRepository
import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerLastMatchStatsMapper
import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerRecommendationsMapper
import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerStatsMapper
import com.valvorix.feature_tags_main_feed.presentation.state.AdsBannerInjector
import com.valvorix.feature_tags_main_feed.presentation.state.KeyStatisticInjector
import com.valvorix.feature_tags_main_feed.presentation.state.MatchesState
import com.valvorix.feature_tags_main_feed.presentation.state.PlayerLastMatchStatsStateMapper
import com.valvorix.feature_tags_main_feed.presentation.state.PlayersRecommendationsInjector
import com.valvorix.feature_tags_main_feed.presentation.state.RankingStatsStateMapper
import com.valvorix.feature_tags_main_feed.presentation.state.TagsMainFeedStateReducer
import com.valvorix.feature_tags_main_feed.presentation.state.TagsState
import com.valvorix.feature_tags_main_feed.presentation.state.TeamRankInTournamentWidgetInjector
import com.valvorix.feature_tags_main_feed.presentation.state.TransfersByTournamentWidgetReducer
import com.valvorix.feature_tags_main_feed.presentation.state.TransfersWidgetReducer
import dagger.Module
import dagger.Provides

/**
 * The module has no constructor arguments and no state, so Dagger can create it itself; the
 * component builder is only given the dependencies.
 */
@Module
internal class MainFeedModule {

    /**
     * Binds the MainFeedAnalytics interface to MainFeedAnalyticsImpl, which wraps the
     * AnalyticsTracker taken from the graph.
     */
    @Provides
    fun provideAnalyticsInteractor(analytics: AnalyticsTracker): MainFeedAnalytics {
        return MainFeedAnalyticsImpl(analytics = analytics)
    }


    /**
     * KeyStatisticInjector gets the PlayerStatsMapper from provideKeyStatisticUIMapper further
     * down; Dagger matches by type, so the order of declarations in the module does not matter.
     */
    @Provides
    fun provideKeyStatisticInjector(keyStatisticUIMapper: PlayerStatsMapper): KeyStatisticInjector {
        return KeyStatisticInjector(
            keyStatisticUIMapper = keyStatisticUIMapper
        )
    }

    /**
     * PlayerLastMatchStatsStateMapper wraps the PlayerLastMatchStatsMapper from the next provider
     * and becomes one of the reducer's eleven inputs.
     */
    @Provides
    fun providePlayerLastMatchStatsInjector(
        playerLastMatchStatsWidgetUIMapper: PlayerLastMatchStatsMapper
    ): PlayerLastMatchStatsStateMapper {
        return PlayerLastMatchStatsStateMapper(
            playerLastMatchStatsWidgetUIMapper = playerLastMatchStatsWidgetUIMapper
        )
    }

    /**
     * PersonMatchStatsMapper comes from providePersonMatchStatsInfoUIMapper, so building this
     * mapper also builds a MatchTeaserMapper and a second MatchPlayerStatsListUIMapper.
     */
    @Provides
    fun providePlayerLastMatchStatsWidgetUIMapper(
        personMatchStatsInfoUIMapper: PersonMatchStatsMapper,
        matchPlayerStatsListUIMapper: MatchPlayerStatsListUIMapper
    ): PlayerLastMatchStatsMapper {
        return PlayerLastMatchStatsMapper(
            personMatchStatsInfoUIMapper = personMatchStatsInfoUIMapper,
            matchPlayerStatsListUIMapper = matchPlayerStatsListUIMapper
        )
    }

    /**
     * PlayerStatsMapper needs only ResourceManager, which is not bound in this module, so Dagger
     * resolves it from the component's other sources.
     */
    @Provides
    fun provideKeyStatisticUIMapper(resourceManager: ResourceManager): PlayerStatsMapper {
        return PlayerStatsMapper(resourceManager = resourceManager)
    }

    /**
     * Assembles the whole feed state reducer from the per-widget helpers. If a parameter's type
     * changes here, some provider must return the new type, or Dagger fails at build time on the
     * unbound type.
     */
    @Provides
    fun provideMainFeedStateInjector(
        keyStatisticInjector: KeyStatisticInjector,
        rankingStatsInjector: RankingStatsStateMapper,
        transfersWidgetInjector: TransfersWidgetReducer,
        teaserMatchesInjector: MatchesState,
        playersRecommendationsInjector: PlayersRecommendationsInjector,
        teamInformationWidgetInjector: TagsState,
        teamRankInTournamentWidgetInjector: TeamRankInTournamentWidgetInjector,
        playerLastMatchStatsInjector: PlayerLastMatchStatsStateMapper,
        personMatchStatsInfoUIMapper: PersonMatchStatsMapper,
        headerBannerInjector: AdsBannerInjector,
        transfersByTournamentsWidgetInjector: TransfersByTournamentWidgetReducer
    ): TagsMainFeedStateReducer {
        // Named arguments let this call list the values in a different order from the parameters;
        // headerBannerInjector, for example, moves up without any effect.
        return TagsMainFeedStateReducer(
            keyStatisticInjector = keyStatisticInjector,
            rankingStatsInjector = rankingStatsInjector,
            transfersWidgetInjector = transfersWidgetInjector,
            teaserMatchesInjector = teaserMatchesInjector,
            headerBannerInjector = headerBannerInjector,
            playersRecommendationsInjector = playersRecommendationsInjector,
            teamInformationWidgetInjector = teamInformationWidgetInjector,
            teamRankInTournamentWidgetInjector = teamRankInTournamentWidgetInjector,
            playerLastMatchStatsInjector = playerLastMatchStatsInjector,
            personMatchStatsInfoUIMapper = personMatchStatsInfoUIMapper,
            transfersByTournamentsWidgetInjector = transfersByTournamentsWidgetInjector
        )
    }

    /**
     * Consumers ask for MainFeedTagsInteractor and receive GetLatestTransfersInteractorImpl;
     * Dagger matches every parameter by type alone, so the parameter names carry no weight in
     * resolution.
     */
    @Provides
    fun provideLatestTransfersInteractor(
        getTeamTransfersInteractor: TransferSaver,
        getTournamentTransfersInteractor: TransferUpdater,
        getTournamentParticipantsInteractor: TournamentDetailsLoader,
        getTournamentTransferWindowsInteractor: TransferRemover,
        getTeamTransferWindowsInteractor: TransferLoader,
        transfersUtil: TransfersUtil
    ): MainFeedTagsInteractor {
        return GetLatestTransfersInteractorImpl(
            getTeamTransfersInteractor = getTeamTransfersInteractor,
            getTournamentTransfersInteractor = getTournamentTransfersInteractor,
            getTournamentParticipantsInteractor = getTournamentParticipantsInteractor,
            getTournamentTransferWindowsInteractor = getTournamentTransferWindowsInteractor,
            getTeamTransferWindowsInteractor = getTeamTransferWindowsInteractor,
            transfersUtil = transfersUtil
        )
    }

    /**
     * Binds MainFeedTagsFlowInteractor to MainFeedInteractorImpl, which is given the repository,
     * AdsRepository and a DispatcherProvider from the graph.
     */
    @Provides
    fun provideMainFeedInteractor(
        mainFeedRepository: MainFeedTagsRepository,
        adsManager: AdsRepository,
        dispatcherProvider: DispatcherProvider,
    ): MainFeedTagsFlowInteractor {
        return MainFeedInteractorImpl(
            mainFeedRepository = mainFeedRepository,
            adsManager = adsManager,
            dispatcherProvider = dispatcherProvider
        )
    }

    /**
     * This is the only MainFeedTagsRepository binding, and three interactor providers use it; each
     * request builds a new MainFeedRepositoryImpl, so state held in one is not shared with the
     * others.
     */
    @Provides
    fun provideMainFeedRepository(
        tagMainFeedNetworkSource: PlayerStatsSource,
        settingsLocalSource: SettingsLocalSource,
        userDataLocalSource: UserDataSource,
        remoteConfigSource: RemoteSettingsRepository,
        resultHandler: ResultHandler
    ): MainFeedTagsRepository {
        return MainFeedRepositoryImpl(
            tagMainFeedNetworkSource = tagMainFeedNetworkSource,
            settingsLocalSource = settingsLocalSource,
            userDataLocalSource = userDataLocalSource,
            remoteConfigSource = remoteConfigSource,
            resultHandler = resultHandler,
        )
    }

    /**
     * MatchTeaserMapper feeds both PersonMatchStatsMapper and MatchesState. DateTimeUIUtils is
     * passed as an object value rather than taken from the graph, so replacing it means editing
     * this provider.
     */
    @Provides
    fun provideMatchTeaserUIMapper(
        dateFormat: DateParser,
        resourceManager: ResourceManager,
    ): MatchTeaserMapper {
        return MatchTeaserMapper(
            dateFormat = dateFormat,
            dateTimeUIUtils = DateTimeUIUtils,
            resourceManager = resourceManager
        )
    }

    /**
     * A provider with no arguments; because it is unscoped, PlayerLastMatchStatsMapper and
     * PersonMatchStatsMapper each get their own MatchPlayerStatsListUIMapper.
     */
    @Provides
    fun provideMatchPlayerStatsListUIMapper(): MatchPlayerStatsListUIMapper {
        return MatchPlayerStatsListUIMapper()
    }

    /**
     * The reducer asks for PersonMatchStatsMapper directly and also through
     * PlayerLastMatchStatsStateMapper, so building one reducer builds this mapper twice.
     */
    @Provides
    fun providePersonMatchStatsInfoUIMapper(
        matchPlayerStatsListUIMapper: MatchPlayerStatsListUIMapper,
        matchTeaserUIMapper: MatchTeaserMapper,
        resourceManager: ResourceManager
    ): PersonMatchStatsMapper {
        return PersonMatchStatsMapper(
            matchTeaserUIMapper = matchTeaserUIMapper,
            matchPlayerStatsListUIMapper = matchPlayerStatsListUIMapper,
            resourceManager = resourceManager,
        )
    }

    /**
     * RankingStatsStateMapper wraps the RankStatsMapper from the next provider and reaches the
     * reducer as rankingStatsInjector.
     */
    @Provides
    fun provideRankingStatsInjector(rankingStatsUIMapper: RankStatsMapper): RankingStatsStateMapper {
        return RankingStatsStateMapper(
            rankingStatsUIMapper = rankingStatsUIMapper
        )
    }

    /**
     * RankStatsMapper is built from ResourceManager alone, passed by position.
     */
    @Provides
    fun provideRankingStatsUIMapper(resourceManager: ResourceManager): RankStatsMapper {
        return RankStatsMapper(
            resourceManager
        )
    }

    /**
     * Consumers must ask for TagDetailsInteractor to get
     * GetPersonDataWithKeyStatisticInteractorImpl, which reads through the repository binding
     * above.
     */
    @Provides
    fun providePersonDataWithKeyStatisticInteractor(mainFeedRepository: MainFeedTagsRepository): TagDetailsInteractor {
        return GetPersonDataWithKeyStatisticInteractorImpl(mainFeedRepository = mainFeedRepository)
    }

    /**
     * Dagger keys this binding on TagSubscriptionInteractor, which resolves to
     * MainFeedDataInteractorImpl; the method name plays no part.
     */
    @Provides
    fun provideKeyStatisticInteractor(mainFeedRepository: MainFeedTagsRepository): TagSubscriptionInteractor {
        return MainFeedDataInteractorImpl(
            mainFeedRepository = mainFeedRepository
        )
    }

    /**
     * TagTeaserMatchesInteractorImpl takes MatchCommentsLoader, MatchPollLoader and
     * MatchNewsLoader, each matched by type; none of the three is bound in this module, so the
     * component must supply all of them.
     */
    @Provides
    fun provideTeaserMatchesInteractor(
        getPlayerTeaserMatchesInteractor: MatchCommentsLoader,
        getTeamTeaserMatchesInteractor: MatchPollLoader,
        getTournamentTeaserMatchesInteractor: MatchNewsLoader
    ): TagCategoryInteractor {
        return TagTeaserMatchesInteractorImpl(
            getPlayerTeaserMatchesInteractor = getPlayerTeaserMatchesInteractor,
            getTeamTeaserMatchesInteractor = getTeamTeaserMatchesInteractor,
            getTournamentTeaserMatchesInteractor = getTournamentTeaserMatchesInteractor
        )
    }

    /**
     * AdsBannerInjector has no dependencies and reaches the reducer as headerBannerInjector.
     */
    @Provides
    fun provideHeaderBannerInjector(): AdsBannerInjector {
        return AdsBannerInjector()
    }

    /**
     * MatchesState takes the MatchTeaserMapper and is passed to the reducer as
     * teaserMatchesInjector.
     */
    @Provides
    fun provideTeaserMatchesInjector(matchTeaserUIMapper: MatchTeaserMapper): MatchesState {
        return MatchesState(matchTeaserUIMapper = matchTeaserUIMapper)
    }

    /**
     * PlayersRecommendationsInjector wraps the PlayerRecommendationsMapper that the next provider
     * builds from ResourceManager.
     */
    @Provides
    fun providePlayersRecommendationsInjector(playersRecommendationsUIMapper: PlayerRecommendationsMapper): PlayersRecommendationsInjector {
        return PlayersRecommendationsInjector(
            playersRecommendationsUIMapper = playersRecommendationsUIMapper
        )
    }

    @Provides
    fun providePlayersRecommendationsUIMapper(resourceManager: ResourceManager): PlayerRecommendationsMapper {
        return PlayerRecommendationsMapper(
            resourceManager
        )
    }

    /**
     * TagsState is the type behind the reducer's teamInformationWidgetInjector argument; it wraps
     * a TagUIMapper under the name tagTeamInformationUIMapper.
     */
    @Provides
    fun provideTeamInformationWidgetInjector(teamInformationUIMapper: TagUIMapper): TagsState {
        return TagsState(
            tagTeamInformationUIMapper = teamInformationUIMapper
        )
    }

    @Provides
    fun provideTeamInformationUIMapper(resourceManager: ResourceManager): TagUIMapper {
        return TagUIMapper(
            resourceManager = resourceManager
        )
    }

    /**
     * The DateParser reaches TransfersWidgetReducer twice: once directly here, and again inside
     * the TransfersWidgetUIMapper from the next provider.
     */
    @Provides
    fun provideTransfersWidgetInjector(
        widgetUIMapper: TransfersWidgetUIMapper,
        dateFormat: DateParser
    ): TransfersWidgetReducer {
        return TransfersWidgetReducer(
            transfersWidgetUIMapper = widgetUIMapper,
            dateFormat = dateFormat
        )
    }

    /**
     * CountFormatter and DateTimeUIUtils are passed as object values; only ResourceManager and
     * DateParser come from the graph.
     */
    @Provides
    fun provideTransfersWidgetUIMapper(
        resourceManager: ResourceManager,
        dateFormat: DateParser
    ): TransfersWidgetUIMapper {
        return TransfersWidgetUIMapper(
            resourceManager = resourceManager,
            dateFormat = dateFormat,
            priceFormatUIUtil = CountFormatter,
            dateTimeUIUtils = DateTimeUIUtils,
        )
    }

    /**
     * Takes the same four inputs as TransfersWidgetUIMapper, in a different order that named
     * arguments make harmless; within this module, the next provider is its only consumer.
     */
    @Provides
    fun provideTransfersByTournamentsWidgetUIMapper(
        resourceManager: ResourceManager,
        dateFormat: DateParser
    ): TransfersByTournamentsWidgetUIMapper {
        return TransfersByTournamentsWidgetUIMapper(
            resourceManager = resourceManager,
            dateFormat = dateFormat,
            dateTimeUIUtils = DateTimeUIUtils,
            priceFormatUIUtil = CountFormatter,
        )
    }

    /**
     * TransfersByTournamentWidgetReducer wraps that mapper and becomes the reducer's
     * transfersByTournamentsWidgetInjector.
     */
    @Provides
    fun provideTransfersByTournamentsWidgetInjector(transfersByTournamentsWidgetUIMapper: TransfersByTournamentsWidgetUIMapper): TransfersByTournamentWidgetReducer {
        return TransfersByTournamentWidgetReducer(
            transfersByTournamentsWidgetUIMapper = transfersByTournamentsWidgetUIMapper
        )
    }

    /**
     * The mapper is built with the DateTimeUIUtils object as its only argument.
     */
    @Provides
    fun provideTeamRankInTournamentUIMapper(resourceManager: ResourceManager): TeamResultPositionMapper {
        return TeamResultPositionMapper(dateTimeUIUtils = DateTimeUIUtils)
    }

    /**
     * TeamRankInTournamentWidgetInjector wraps the TeamResultPositionMapper and reaches the
     * reducer under the same name.
     */
    @Provides
    fun provideTeamRankInTournamentWidgetInjector(teamRankInTournamentUIMapper: TeamResultPositionMapper): TeamRankInTournamentWidgetInjector {
        return TeamRankInTournamentWidgetInjector(teamRankInTournamentUIMapper = teamRankInTournamentUIMapper)
    }
}
