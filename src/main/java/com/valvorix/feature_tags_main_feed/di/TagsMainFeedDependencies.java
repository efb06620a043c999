/*
 * Declares the external objects the tags main feed module needs, as getters on an interface that
 * extends ModuleInjector, each supplied by an implementation. Several return types are exactly the
 * inputs that the factories in this package take through their providers, such as
 * MatchCommentsLoader, MatchPollLoader, MatchNewsLoader, TransferSaver and DateParser. Getter
 * names often do not match their return types, so go by the type to find what a getter hands out.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_bl.admin.domain.ContentUseCase;
import com.valvorix.common.common_bl.admin.domain.ReportUseCase;
import com.valvorix.common.common_bl.admin.domain.StatusUseCase;
import com.valvorix.common.common_bl.admin.domain.VoteUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler;
import com.valvorix.common.common_bl.matches.domain.MatchCommentsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchListLoader;
import com.valvorix.common.common_bl.matches.domain.MatchNewsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchPollLoader;
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader;
import com.valvorix.common.common_bl.players.domain.GetPlayerLastMatchStatsInfoInteractor;
import com.valvorix.common.common_bl.teams.domain.TeamAchievementsLoader;
import com.valvorix.common.common_bl.teams.domain.TeamHonorsLoader;
import com.valvorix.common.common_bl.teams.domain.TeamMatchesLoader;
import com.valvorix.common.common_bl.teams.domain.TeamRangeStatsLoader;
import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsLoader;
import com.valvorix.common.common_bl.tournaments.domain.TournamentTeamsLoader;
import com.valvorix.common.common_bl.tournaments.domain.TournamentsLoader;
import com.valvorix.common.common_bl.transfers.domain.TransferLoader;
import com.valvorix.common.common_bl.transfers.domain.TransferRemover;
import com.valvorix.common.common_bl.transfers.domain.TransferSaver;
import com.valvorix.common.common_bl.transfers.domain.TransferSearchUseCase;
import com.valvorix.common.common_bl.transfers.domain.TransferUpdater;
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher;
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.common.common_utils.util.TransfersUtil;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.PlayerStatsSource;
import com.valvorix.core.core_remote_settings.data.RemoteSettingsRepository;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import com.valvorix.module_injector.ModuleInjector;
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;

public interface TagsMainFeedDependencies extends ModuleInjector {
   
    /**
     * TransfersUtil is the type that TransfersInteractorFactory takes as its last input.
     */
    TransfersUtil getUtilities();
   
    ContentUseCase getAdminLoader();
   
    SettingsLocalSource getMainSettings();
   
    /**
     * AnalyticsTracker is the input type AnalyticsInteractorFactory resolves before building
     * MainFeedAnalytics.
     */
    AnalyticsTracker getAnalyticsTracker();
   
    UserDataSource getUserSettings();
   
    ReportUseCase getAdminRepository();
   
    UserStatsFetcher getUserRepository();
   
    EventMediator getEventMediator();
   
    AuthNotificationRepository getAuthNotifier();
   
    StatusUseCase getAdminStore();
   
    AdsRepository getAdsDomain();
   
    NavigationApi getNavigator();
   
    GetAdsStatusUseCase getAdsRepository();
   
    /**
     * ResourceManager is the shared input type of the tag mapper factory, the team position mapper
     * factory and both transfer widget mapper factories.
     */
    ResourceManager getResourceManager();
   
    RemoteSettingsRepository getRemoteSettings();
   
    VoteUseCase getAdminSettings();
   
    DispatcherProvider getCoroutineDispatchers();
   
    ComplaintsInteractor getComplaintsInteractor();
   
    VoteInteractor getVoteInteractor();
   
    PlayerStatsSource getNetworkSource();

    /**
     * The transfer getters map onto TransfersInteractorFactory's providers by type, not by name:
     * getTransfersRepository returns TransferRemover, getTransfersSubscriptions returns
     * TransferUpdater, getTransfersUpdates returns TransferLoader and getTransfersLoader returns
     * TransferSaver.
     */
    TransferRemover getTransfersRepository();

    TeamRangeStatsLoader getTeamsRepository();

    GetPlayerLastMatchStatsInfoInteractor getPlayersRepository();

    TournamentsLoader getTournamentsRepository();

    TeamMatchesLoader getTeamsCache();

    TransferUpdater getTransfersSubscriptions();

    /**
     * getMatchesLoader, getMatchesStore and getMatchesStatus return the poll, news and comments
     * loader types that MatchesInteractorFactory combines; names and types cross here, so match
     * them by type.
     */
    MatchPollLoader getMatchesLoader();

    TeamHonorsLoader getTeamsStore();

    MatchNewsLoader getMatchesStore();

    TransferLoader getTransfersUpdates();

    TournamentTeamsLoader getTournamentsStore();

    MatchCommentsLoader getMatchesStatus();

    /**
     * TournamentDetailsLoader, returned by getTournamentsLoader, is the type of the third input of
     * TransfersInteractorFactory.
     */
    TournamentDetailsLoader getTournamentsLoader();

    TeamAchievementsLoader getTeamsLoader();

    TransferSearchUseCase getTransfersFilter();

    TransferSaver getTransfersLoader();

    MatchSubscriptionLoader getMatchesUpdates();

    /**
     * DateParser is the type taken by both transfer mapper factories and by
     * TransfersWidgetStateFactory.
     */
    DateParser getDateFormatter();

    MatchListLoader getMatchesSource();

    FavoriteMatchToggler getMatchesSubscriptions();

    ResultHandler getResultHandler();

    AdsDelegateFactory getAdsPresenter();

    CommentCountNotificator getCommentCountNotifier();
}
