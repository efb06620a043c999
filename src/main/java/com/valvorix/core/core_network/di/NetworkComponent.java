package com.valvorix.core.core_network.di;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.core.core_network.interceptor.NetworkInterceptorController;
import com.valvorix.core.core_network.mapper.BannerMapper;
import com.valvorix.core.core_network.mapper.BookmakerOddsMapper;
import com.valvorix.core.core_network.mapper.CalendarMapper;
import com.valvorix.core.core_network.mapper.ChatMapper;
import com.valvorix.core.core_network.mapper.ChatMessageMapper;
import com.valvorix.core.core_network.mapper.ChatUserMapper;
import com.valvorix.core.core_network.mapper.CommentsMapper;
import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.CountryMapper;
import com.valvorix.core.core_network.mapper.ErrorMapper;
import com.valvorix.core.core_network.mapper.FeedMapper;
import com.valvorix.core.core_network.mapper.LineupMapper;
import com.valvorix.core.core_network.mapper.MatchBracketMapper;
import com.valvorix.core.core_network.mapper.MatchDetailsMapper;
import com.valvorix.core.core_network.mapper.MatchEventMapper;
import com.valvorix.core.core_network.mapper.MatchGoalsMapper;
import com.valvorix.core.core_network.mapper.MatchHeaderMapper;
import com.valvorix.core.core_network.mapper.MatchIncidentsMapper;
import com.valvorix.core.core_network.mapper.MatchInfoMapper;
import com.valvorix.core.core_network.mapper.MatchMapper;
import com.valvorix.core.core_network.mapper.MatchNewsMapper;
import com.valvorix.core.core_network.mapper.MatchPredictionMapper;
import com.valvorix.core.core_network.mapper.MatchStandingsMapper;
import com.valvorix.core.core_network.mapper.MatchStatsMapper;
import com.valvorix.core.core_network.mapper.MatchStatusMapper;
import com.valvorix.core.core_network.mapper.MatchSummaryMapper;
import com.valvorix.core.core_network.mapper.MatchTeamsMapper;
import com.valvorix.core.core_network.mapper.MatchTimelineMapper;
import com.valvorix.core.core_network.mapper.MatchVenueMapper;
import com.valvorix.core.core_network.mapper.NewsMapper;
import com.valvorix.core.core_network.mapper.NotificationMapper;
import com.valvorix.core.core_network.mapper.PageInfoMapper;
import com.valvorix.core.core_network.mapper.PlayerInfoMapper;
import com.valvorix.core.core_network.mapper.PlayerSeasonMapper;
import com.valvorix.core.core_network.mapper.PlayerStatsMapper;
import com.valvorix.core.core_network.mapper.PlayoffBracketMapper;
import com.valvorix.core.core_network.mapper.PostsMapper;
import com.valvorix.core.core_network.mapper.ProfileMapper;
import com.valvorix.core.core_network.mapper.RankingStatMapper;
import com.valvorix.core.core_network.mapper.RatingMapper;
import com.valvorix.core.core_network.mapper.ReactionsMapper;
import com.valvorix.core.core_network.mapper.SeasonMapper;
import com.valvorix.core.core_network.mapper.TableRowMapper;
import com.valvorix.core.core_network.mapper.TagInfoMapper;
import com.valvorix.core.core_network.mapper.TagMatchesMapper;
import com.valvorix.core.core_network.mapper.TagsMapper;
import com.valvorix.core.core_network.mapper.TeamMapper;
import com.valvorix.core.core_network.mapper.TeamParticipantsMapper;
import com.valvorix.core.core_network.mapper.TeamStatsMapper;
import com.valvorix.core.core_network.mapper.TournamentMapper;
import com.valvorix.core.core_network.mapper.TournamentStatisticsMapper;
import com.valvorix.core.core_network.mapper.TournamentTableMapper;
import com.valvorix.core.core_network.mapper.TransferMapper;
import com.valvorix.core.core_network.mapper.UserCommentsMapper;
import com.valvorix.core.core_network.mapper.UserMapper;
import com.valvorix.core.core_network.mapper.UserProfileMapper;
import com.valvorix.core.core_network.source.AccountSource;
import com.valvorix.core.core_network.source.AchievementsSource;
import com.valvorix.core.core_network.source.AuthSource;
import com.valvorix.core.core_network.source.BannerSource;
import com.valvorix.core.core_network.source.BlogSource;
import com.valvorix.core.core_network.source.BookmakerOddsSource;
import com.valvorix.core.core_network.source.CalendarSource;
import com.valvorix.core.core_network.source.ChatSource;
import com.valvorix.core.core_network.source.CommentsSource;
import com.valvorix.core.core_network.source.ConfigSource;
import com.valvorix.core.core_network.source.DeviceInfoSource;
import com.valvorix.core.core_network.source.DeviceSource;
import com.valvorix.core.core_network.source.FeedSource;
import com.valvorix.core.core_network.source.FollowersSource;
import com.valvorix.core.core_network.source.LikesSource;
import com.valvorix.core.core_network.source.LineupSource;
import com.valvorix.core.core_network.source.MatchesSource;
import com.valvorix.core.core_network.source.MediaSource;
import com.valvorix.core.core_network.source.NewsSource;
import com.valvorix.core.core_network.source.NotificationSettingsSource;
import com.valvorix.core.core_network.source.NotificationsSource;
import com.valvorix.core.core_network.source.PlayerSource;
import com.valvorix.core.core_network.source.PlayerStatsSource;
import com.valvorix.core.core_network.source.PostsSource;
import com.valvorix.core.core_network.source.ProfileSource;
import com.valvorix.core.core_network.source.SearchSource;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_network.source.SportsNetworkSource;
import com.valvorix.core.core_network.source.SubscriptionSource;
import com.valvorix.core.core_network.source.TagFeedSource;
import com.valvorix.core.core_network.source.TagInfoSource;
import com.valvorix.core.core_network.source.TagMatchesSource;
import com.valvorix.core.core_network.source.TagSubscriptionSource;
import com.valvorix.core.core_network.source.TeamStatsSource;
import com.valvorix.core.core_network.source.TournamentTableSource;
import com.valvorix.core.core_network.source.TransfersSource;
import com.valvorix.core.core_network.source.UserProfileSource;
import com.valvorix.core.core_network.source.UserSource;
import com.valvorix.core.core_network.source.VotingSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

/**
 * Generated wiring of the network layer: builds the Apollo client stack and the mappers and sources on top of it.
 */
public abstract class NetworkComponent {

    /**
     * This is the only way to obtain a builder. Dependencies must be set on it before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private NetworkClientModule networkClientModule;
        private NetworkSourceModule networkSourceModule;
        private MapperModule mapperModule;
        private NetworkDependencies dependencies;

        /**
         * The three modules fall back to fresh default instances when none were supplied.
         * Dependencies have no default, so build() throws IllegalStateException when
         * dependencies(...) was never called.
         */
        public NetworkComponentHolder build() {
            if (networkClientModule == null) {
                networkClientModule = new NetworkClientModule();
            }
            if (networkSourceModule == null) {
                networkSourceModule = new NetworkSourceModule();
            }
            if (mapperModule == null) {
                mapperModule = new MapperModule();
            }
            Preconditions.checkBuilderRequirement(dependencies, NetworkDependencies.class);
            return new NetworkComponentImpl(networkClientModule, networkSourceModule, mapperModule, dependencies);
        }

        public Builder dependencies(NetworkDependencies dependencies) {
            // Passing null fails immediately with a NullPointerException instead of being deferred
            // to build().
            this.dependencies = (NetworkDependencies) Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * The constructor is private so that instances are created only through
         * NetworkComponent.builder().
         */
        private Builder() {
        }
    }

    /**
     * Getters for sources are unscoped. Each call builds a new source, plus new instances of every
     * mapper that is not memoized, around the shared ApolloClient. Callers that want one instance
     * must keep it themselves.
     */
    private static final class NetworkComponentImpl extends NetworkComponentHolder {
        private Provider apolloClientProvider;
        private Provider pageInfoMapperProvider;
        private Provider errorMapperProvider;
        private Provider reactionsMapperProvider;
        private Provider commonMapperProvider;
        private Provider accessTokenProvider;
        private Provider languageProvider;
        private Provider countryProvider;
        private Provider appVersionProvider;
        private Provider deviceIdProvider;
        private Provider contextProvider;
        private Provider eventMediatorProvider;
        private Provider coroutineDispatcherProvider;
        private Provider appTypeHolderProvider;
        private Provider networkInterceptor;
        private Provider flipperNetworkPlugin;
        private Provider inspectionProvider;
        private Provider flipperNetworkInterceptor;
        private Provider networkCallInterceptor;
        private Provider okHttpClient;
        private Provider webSocketEngine;
        private Provider webSocketMessageInterceptor;
        private Provider sessionIdProvider;
        private Provider stringProvider;
        /**
         * This is a reference to the component itself and is not read by any of the shown members.
         */
        private final NetworkComponentImpl self = this;
        private final NetworkSourceModule sourceModule;
        private final MapperModule mapperModule;
        private final NetworkDependencies dependencies;
        private final NetworkClientModule networkClientModule;

        private TagMatchesMapper tagMatchesMapper() {
            // The team, tournament and match-status mappers are new instances on every call.
            return ProvideTagMatchesMapperFactory.provideTagMatchesMapper(mapperModule, teamMapper(), tournamentMapper(), matchStatusMapper());
        }

        private FeedMapper feedMapper() {
            // The news and posts mappers passed in are new per call, but their shared tags and
            // common mappers resolve to memoized instances underneath.
            return ProvideFeedMapperFactory.provideFeedMapper(mapperModule, newsMapper(), postsMapper());
        }

        private NewsMapper newsMapper() {
            return ProvideNewsMapperFactory.provideNewsMapper(mapperModule, tagsMapper(), ProvideContentTypeMapperFactory.provideContentTypeMapper(mapperModule), ProvideAuthorMapperFactory.provideAuthorMapper(mapperModule));
        }

        private BookmakerOddsMapper bookmakerOddsMapper() {
            return ProvideBookmakerOddsMapperFactory.provideBookmakerOddsMapper(mapperModule, (ErrorMapper) errorMapperProvider.get());
        }

        private TeamStatsMapper teamStatsMapper() {
            return ProvideTeamStatsMapperFactory.provideTeamStatsMapper(mapperModule, teamMapper());
        }

        private MatchStatusMapper matchStatusMapper() {
            return ProvideMatchStatusMapperFactory.provideMatchStatusMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        private PlayoffBracketMapper playoffBracketMapper() {
            // dateParser() is read from the dependencies on every call, and a null result throws
            // NullPointerException at that point. It is not cached here.
            return ProvidePlayoffBracketMapperFactory.providePlayoffBracketMapper(mapperModule, (DateParser) Preconditions.checkNotNullFromComponent(dependencies.getDateParser()));
        }

        private PostsMapper postsMapper() {
            return ProvidePostsMapperFactory.providePostsMapper(mapperModule, tagsMapper(), ProvideContentTypeMapperFactory.provideContentTypeMapper(mapperModule), (CommonMapper) commonMapperProvider.get(), ProvideAuthorMapperFactory.provideAuthorMapper(mapperModule),
                    (ReactionsMapper) reactionsMapperProvider.get(), ProvideVoteMapperFactory.provideVoteMapper(mapperModule));
        }

        private UserProfileMapper userProfileMapper() {
            MapperModule module = mapperModule;
            return ProvideUserProfileMapperFactory.provideUserProfileMapper(module, ProvideSettingsMapperFactory.provideSettingsMapper(module));
        }

        private TagInfoMapper tagInfoMapper() {
            return ProvideTagInfoMapperFactory.provideTagInfoMapper(mapperModule, tagsMapper());
        }

        private SeasonMapper seasonMapper() {
            return ProvideSeasonMapperFactory.provideSeasonMapper(mapperModule, (DateParser) Preconditions.checkNotNullFromComponent(dependencies.getDateParser()));
        }

        private TournamentTableMapper tournamentTableMapper() {
            // The nested playoff bracket mapper reads dateParser() again, so this call also fails
            // if that dependency returns null.
            return ProvideTournamentTableMapperFactory.provideTournamentTableMapper(mapperModule, teamMapper(), playoffBracketMapper());
        }

        private TransferMapper transferMapper() {
            return ProvideTransferMapperFactory.provideTransferMapper(mapperModule, (CommonMapper) commonMapperProvider.get(),
                    (DateParser) Preconditions.checkNotNullFromComponent(dependencies.getDateParser()));
        }

        private ChatMapper chatMapper() {
            return ProvideChatMapperFactory.provideChatMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        private ChatMessageMapper chatMessageMapper() {
            return ProvideChatMessageMapperFactory.provideChatMessageMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        private ChatUserMapper chatUserMapper() {
            return ProvideChatUserMapperFactory.provideChatUserMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        private NotificationMapper notificationMapper() {
            return ProvideNotificationMapperFactory.provideNotificationMapper(mapperModule, (CommonMapper) commonMapperProvider.get(), ProvideSettingsMapperFactory.provideSettingsMapper(mapperModule));
        }

        private PlayerStatsMapper playerStatsMapper() {
            return ProvidePlayerStatsMapperFactory.providePlayerStatsMapper(mapperModule, (CommonMapper) commonMapperProvider.get(), teamMapper());
        }

        private RankingStatMapper rankingStatMapper() {
            return ProvideRankingStatMapperFactory.provideRankingStatMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        private LineupMapper lineupMapper() {
            return ProvideLineupMapperFactory.provideLineupMapper(mapperModule, (CommonMapper) commonMapperProvider.get(), matchMapper());
        }

        private UserCommentsMapper userCommentsMapper() {
            return ProvideUserCommentsMapperFactory.provideUserCommentsMapper(mapperModule, (CommonMapper) commonMapperProvider.get(),
                    (ErrorMapper) errorMapperProvider.get());
        }

        private CommentsMapper commentsMapper() {
            return ProvideCommentsMapperFactory.provideCommentsMapper(mapperModule, (CommonMapper) commonMapperProvider.get(),
                    (ErrorMapper) errorMapperProvider.get());
        }

        private TagsMapper tagsMapper() {
            return ProvideTagsMapperFactory.provideTagsMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        private TableRowMapper tableRowMapper() {
            return ProvideTableRowMapperFactory.provideTableRowMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        private MatchHeaderMapper matchHeaderMapper() {
            return ProvideMatchHeaderMapperFactory.provideMatchHeaderMapper(mapperModule, (CommonMapper) commonMapperProvider.get(), teamMapper(),
                    (DateParser) Preconditions.checkNotNullFromComponent(dependencies.getDateParser()));
        }

        private BannerMapper bannerMapper() {
            MapperModule module = mapperModule;
            return ProvideBannerMapperFactory.provideBannerMapper(module, ProvideBannerItemMapperFactory.provideBannerItemMapper(module));
        }

        private RatingMapper ratingMapper() {
            return ProvideRatingMapperFactory.provideRatingMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        private UserMapper userMapper() {
            return ProvideUserMapperFactory.provideUserMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        private ProfileMapper profileMapper() {
            return ProvideProfileMapperFactory.provideProfileMapper(mapperModule, (CommonMapper) commonMapperProvider.get(), userMapper());
        }

        private TeamParticipantsMapper teamParticipantsMapper() {
            return ProvideTeamParticipantsMapperFactory.provideTeamParticipantsMapper(mapperModule, (CommonMapper) commonMapperProvider.get(), playerSeasonMapper(), ProvideParticipantMapperFactory.provideParticipantMapper(mapperModule));
        }

        /**
         * Providers must be assigned in dependency order. Each create() call captures the provider
         * fields passed to it at that moment, so using a field before it is assigned would pass
         * null into the factory. For example, okHttpClient needs networkInterceptor,
         * inspectionProvider, flipperNetworkInterceptor and networkCallInterceptor to be assigned
         * first. No dependency value is read here; each one is read only when its provider's get()
         * runs.
         */
        private void initialize(NetworkClientModule networkClientModule, NetworkSourceModule networkSourceModule, MapperModule mapperModule, NetworkDependencies dependencies) {
            accessTokenProvider = new AccessTokenProviderProvider(dependencies);
            languageProvider = new LanguageProviderProvider(dependencies);
            countryProvider = new CountryProviderProvider(dependencies);
            appVersionProvider = new AppVersionProviderProvider(dependencies);
            deviceIdProvider = new DeviceIdProviderProvider(dependencies);
            contextProvider = new ContextProvider(dependencies);
            eventMediatorProvider = new EventMediatorProvider(dependencies);
            coroutineDispatcherProvider = new CoroutineDispatcherProvider(dependencies);
            appTypeHolderProvider = new AppTypeHolderProvider(dependencies);
            // This is an unscoped factory, and it captures the dependency-backed providers rather
            // than their values. The lambdas for access token, language, country, app version and
            // device id are therefore fetched when the interceptor is created. Whatever those
            // lambdas return is read by the interceptor itself.
            networkInterceptor = NetworkInterceptorFactory.create(networkClientModule, accessTokenProvider, languageProvider, countryProvider, appVersionProvider, deviceIdProvider, contextProvider, eventMediatorProvider, coroutineDispatcherProvider, appTypeHolderProvider);
            // This plugin is memoized so the inspection provider and the Flipper interceptor both
            // receive the same plugin instance. Without DoubleCheck each of them would get its own
            // plugin.
            flipperNetworkPlugin = DoubleCheck.provider(FlipperNetworkPluginFactory.create(networkClientModule));
            // This is unscoped. It is built once here only because the memoized OkHttp client asks
            // for it a single time.
            inspectionProvider = InspectionFactory.create(networkClientModule, contextProvider, flipperNetworkPlugin);
            flipperNetworkInterceptor = FlipperNetworkPluginProvider.create(networkClientModule, flipperNetworkPlugin);
            // The call interceptor is memoized separately from the OkHttp client. A second client
            // built from this component would still share the same interceptor instance.
            networkCallInterceptor = DoubleCheck.provider(NetworkCallInterceptorFactory.create(networkClientModule, eventMediatorProvider, coroutineDispatcherProvider));
            // The OkHttp client is built once from the header interceptor, the inspection
            // interceptor, the Flipper interceptor and the call interceptor. This happens when the
            // client is first requested, not when the component is constructed. The header
            // interceptor is an unscoped provider, but it is asked for only once here, so the
            // client holds one instance for its whole life.
            okHttpClient = DoubleCheck.provider(OkHttpClientFactory.create(networkClientModule, networkInterceptor, inspectionProvider, flipperNetworkInterceptor, networkCallInterceptor));
            // The WebSocket engine wraps the same memoized OkHttp client, so WebSocket traffic
            // goes through the same interceptors as HTTP traffic.
            webSocketEngine = DoubleCheck.provider(WebSocketEngineFactory.create(networkClientModule, okHttpClient));
            // This is memoized so the Apollo client and any other user share one interceptor bound
            // to the single WebSocket engine.
            webSocketMessageInterceptor = DoubleCheck.provider(WebSocketMessageInterceptorFactory.create(networkClientModule, webSocketEngine, eventMediatorProvider, coroutineDispatcherProvider));
            sessionIdProvider = new SessionIdProviderProvider(dependencies);
            stringProvider = new StringProvider(dependencies);
            // DoubleCheck memoizes the client, so every source obtained from this component shares
            // one ApolloClient and, through it, one OkHttp client and one WebSocket engine. The
            // base URL is read from the dependencies once, when the client is first built, so a
            // later change to baseUrl() does not reach a client that already exists.
            apolloClientProvider = DoubleCheck.provider(ApolloClientFactory.create(networkClientModule, okHttpClient, webSocketEngine, webSocketMessageInterceptor, sessionIdProvider, stringProvider));
            // These four mappers are the only mappers with a component-wide lifetime. Every other
            // mapper is rebuilt on each call to its private factory method or getter, so a source
            // gets fresh instances of those but shared instances of these four.
            pageInfoMapperProvider = DoubleCheck.provider(ProvidePageInfoMapperFactory.create(mapperModule));
            errorMapperProvider = DoubleCheck.provider(ProvideErrorMapperFactory.create(mapperModule));
            reactionsMapperProvider = DoubleCheck.provider(ProvideReactionsMapperFactory.create(mapperModule));
            // CommonMapper is the most widely injected mapper. Because it is memoized, all the
            // per-call mappers that wrap it still share one CommonMapper instance.
            commonMapperProvider = DoubleCheck.provider(ProvideCommonMapperFactory.create(mapperModule));
        }

        private MatchMapper matchMapper() {
            return ProvideMatchMapperFactory.provideMatchMapper(mapperModule, teamMapper());
        }

        private PlayerSeasonMapper playerSeasonMapper() {
            return ProvidePlayerSeasonMapperFactory.providePlayerSeasonMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        private TournamentStatisticsMapper tournamentStatisticsMapper() {
            return ProvideTournamentStatisticsMapperFactory.provideTournamentStatisticsMapper(mapperModule, rankingStatMapper(), (CommonMapper) commonMapperProvider.get());
        }

        private MatchIncidentsMapper matchIncidentsMapper() {
            return ProvideMatchIncidentsMapperFactory.provideMatchIncidentsMapper(mapperModule, teamMapper(), tournamentMapper());
        }

        private CountryMapper countryMapper() {
            MapperModule module = mapperModule;
            return ProvideCountryMapperFactory.provideCountryMapper(module, ProvideLocaleMapperFactory.provideLocaleMapper(module));
        }

        private CalendarMapper calendarMapper() {
            return ProvideCalendarMapperFactory.provideCalendarMapper(mapperModule, matchMapper(), (CommonMapper) commonMapperProvider.get(), teamMapper());
        }

        private PlayerInfoMapper playerInfoMapper() {
            return ProvidePlayerInfoMapperFactory.providePlayerInfoMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        private MatchNewsMapper matchNewsMapper() {
            return ProvideMatchNewsMapperFactory.provideMatchNewsMapper(mapperModule, newsMapper(), postsMapper(), (CommonMapper) commonMapperProvider.get());
        }

        private TournamentMapper tournamentMapper() {
            return ProvideTournamentMapperFactory.provideTournamentMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        private MatchInfoMapper matchInfoMapper() {
            return ProvideMatchInfoMapperFactory.provideMatchInfoMapper(mapperModule, teamMapper(), tournamentMapper(), (CommonMapper) commonMapperProvider.get());
        }

        private TeamMapper teamMapper() {
            return ProvideTeamMapperFactory.provideTeamMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        /**
         * The match-period and match-broadcast mappers are created inline, so they are never
         * shared with other mappers.
         */
        private MatchDetailsMapper matchDetailsMapper() {
            MapperModule module = mapperModule;
            // The nested calls such as teamMapper() and tournamentMapper() each return a new
            // instance. As a result, mappers that appear several times in this graph are
            // duplicated rather than shared.
            return ProvideMatchDetailsMapperFactory.provideMatchDetailsMapper(module, ProvideMatchPeriodMapperFactory.provideMatchPeriodMapper(module), matchEventMapper(), tournamentMapper(), matchStandingsMapper(), matchGoalsMapper(), matchHeaderMapper(), teamMapper(), matchSummaryMapper(), matchStatsMapper(), ProvideMatchBroadcastMapperFactory.provideMatchBroadcastMapper(mapperModule), matchNewsMapper());
        }

        private MatchStatsMapper matchStatsMapper() {
            return ProvideMatchStatsMapperFactory.provideMatchStatsMapper(mapperModule, (CommonMapper) commonMapperProvider.get(), matchStatusMapper(), tournamentMapper());
        }

        private MatchPredictionMapper matchPredictionMapper() {
            // This rebuilds a whole match-stats mapper, including its own status and tournament
            // mappers, which are not shared with any other mapper.
            return ProvideMatchPredictionMapperFactory.provideMatchPredictionMapper(mapperModule, teamMapper(), matchStatsMapper(), matchVenueMapper());
        }

        private MatchGoalsMapper matchGoalsMapper() {
            return ProvideMatchGoalsMapperFactory.provideMatchGoalsMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        private MatchTimelineMapper matchTimelineMapper() {
            // The team mapper is built separately here and inside the match-teams mapper, so two
            // distinct instances result.
            return ProvideMatchTimelineMapperFactory.provideMatchTimelineMapper(mapperModule, matchEventMapper(), matchGoalsMapper(), matchTeamsMapper(), teamMapper());
        }

        private MatchSummaryMapper matchSummaryMapper() {
            // This pulls in the tournament-table graph, and therefore the playoff bracket mapper's
            // call to dateParser().
            return ProvideMatchSummaryMapperFactory.provideMatchSummaryMapper(mapperModule, tournamentTableMapper());
        }

        private MatchBracketMapper matchBracketMapper() {
            // The summary and bracket mappers each call dateParser() through
            // playoffBracketMapper(), so the dependency is read three times for every call.
            return ProvideMatchBracketMapperFactory.provideMatchBracketMapper(mapperModule, matchSummaryMapper(), playoffBracketMapper(), (DateParser) Preconditions.checkNotNullFromComponent(dependencies.getDateParser()));
        }

        private MatchTeamsMapper matchTeamsMapper() {
            return ProvideMatchTeamsMapperFactory.provideMatchTeamsMapper(mapperModule, (CommonMapper) commonMapperProvider.get(), teamMapper());
        }

        private MatchEventMapper matchEventMapper() {
            return ProvideMatchEventMapperFactory.provideMatchEventMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        private MatchStandingsMapper matchStandingsMapper() {
            return ProvideMatchStandingsMapperFactory.provideMatchStandingsMapper(mapperModule, tableRowMapper(), (CommonMapper) commonMapperProvider.get());
        }

        private MatchVenueMapper matchVenueMapper() {
            return ProvideMatchVenueMapperFactory.provideMatchVenueMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        @Override
        public SportsNetworkSource getSportsNetworkSource() {
            // This getter and the others like it call apolloClientProvider.get(). The first such
            // call, from any getter, builds the entire OkHttp and Apollo stack on the calling
            // thread.
            return ProvideSportsNetworkSourceFactory.provideSportsNetworkSource(sourceModule, (ApolloClient) apolloClientProvider.get(), (PageInfoMapper) pageInfoMapperProvider.get(),
                    (ErrorMapper) errorMapperProvider.get());
        }

        @Override
        public NetworkInterceptorController getNetworkInterceptorController() {
            // This builds a new interceptor controller on every call, separate from the instance
            // the OkHttp client captured in initialize. State set on the returned controller is
            // not seen by the interceptor that is already attached to the client.
            return NetworkInterceptorFactory.provideNetworkInterceptor(networkClientModule, (Function0) Preconditions.checkNotNullFromComponent(dependencies.getAuthTokenProvider()),
                    (Function0) Preconditions.checkNotNullFromComponent(dependencies.getAntiDDOSHeaderProvider()),
                    (Function0) Preconditions.checkNotNullFromComponent(dependencies.getDeviceIdProvider()),
                    (Function0) Preconditions.checkNotNullFromComponent(dependencies.getPushTokenProvider()),
                    (Function0) Preconditions.checkNotNullFromComponent(dependencies.getAppLanguageCodeProvider()), (Context) Preconditions.checkNotNullFromComponent(dependencies.getContext()),
                    (EventMediator) Preconditions.checkNotNullFromComponent(dependencies.getEventMediator()),
                    (DispatcherProvider) Preconditions.checkNotNullFromComponent(dependencies.getDispatcherProvider()),
                    (AppTypeHolder) Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder()));
        }

        @Override
        public PlayerStatsSource getPlayerStatsSource() {
            // This source receives eleven collaborators. Only ApolloClient and the error and
            // reactions mappers are shared instances; the rest are rebuilt on every call.
            return ProvidePlayerStatsSourceFactory.providePlayerStatsSource(sourceModule, (ApolloClient) apolloClientProvider.get(), (ErrorMapper) errorMapperProvider.get(), feedMapper(),
                    (ReactionsMapper) reactionsMapperProvider.get(), matchMapper(), tagsMapper(), teamMapper(), playerSeasonMapper(), tournamentStatisticsMapper(), teamParticipantsMapper());
        }

        @Override
        public ProfileSource getProfileSource() {
            // This delegates to profileSource(), so both entry points return a new instance wired
            // identically.
            return profileSource();
        }

        @Override
        public SeasonNetworkSource getSeasonNetworkSource() {
            return ProvideSeasonNetworkSourceFactory.provideSeasonNetworkSource(sourceModule, (ApolloClient) apolloClientProvider.get(), seasonMapper());
        }

        @Override
        public BookmakerOddsSource getBookmakerOddsSource() {
            return ProvideBookmakerOddsSourceFactory.provideBookmakerOddsSource(sourceModule, (ApolloClient) apolloClientProvider.get(), bookmakerOddsMapper());
        }

        @Override
        public NotificationSettingsSource getNotificationSettingsSource() {
            return ProvideNotificationSettingsSourceFactory.provideNotificationSettingsSource(sourceModule, (ApolloClient) apolloClientProvider.get(), ProvideSettingsMapperFactory.provideSettingsMapper(mapperModule));
        }

        @Override
        public UserSource getUserSource() {
            return ProvideUserSourceFactory.provideUserSource(sourceModule, (ApolloClient) apolloClientProvider.get(), userMapper());
        }

        @Override
        public NotificationsSource getNotificationsSource() {
            return ProvideNotificationsSourceFactory.provideNotificationsSource(sourceModule, (ApolloClient) apolloClientProvider.get(), notificationMapper());
        }

        @Override
        public ConfigSource getConfigSource() {
            return ProvideConfigSourceFactory.provideConfigSource(sourceModule, (ApolloClient) apolloClientProvider.get(), ProvideConfigMapperFactory.provideConfigMapper(mapperModule));
        }

        @Override
        public TournamentTableSource getTournamentTableSource() {
            return ProvideTournamentTableSourceFactory.provideTournamentTableSource(sourceModule, (ApolloClient) apolloClientProvider.get(), (ErrorMapper) errorMapperProvider.get(), tournamentTableMapper());
        }

        @Override
        public NewsSource getNewsSource() {
            return ProvideNewsSourceFactory.provideNewsSource(sourceModule, (ApolloClient) apolloClientProvider.get(), (PageInfoMapper) pageInfoMapperProvider.get(),
                    (ErrorMapper) errorMapperProvider.get(), (ReactionsMapper) reactionsMapperProvider.get(),
                    newsMapper(), tagsMapper(), teamMapper());
        }

        @Override
        public FeedSource getFeedSource() {
            return ProvideFeedSourceFactory.provideFeedSource(sourceModule, (ApolloClient) apolloClientProvider.get(), (PageInfoMapper) pageInfoMapperProvider.get(),
                    (ErrorMapper) errorMapperProvider.get(), (ReactionsMapper) reactionsMapperProvider.get(),
                    newsMapper(), postsMapper(), tagsMapper());
        }

        @Override
        public AuthSource getAuthSource() {
            return ProvideAuthSourceFactory.provideAuthSource(sourceModule, (ApolloClient) apolloClientProvider.get(), (ErrorMapper) errorMapperProvider.get());
        }

        @Override
        public BannerSource getBannerSource() {
            // A second banner item mapper is created here, separate from the one wrapped inside
            // bannerMapper().
            return ProvideBannerSourceFactory.provideBannerSource(sourceModule, (ApolloClient) apolloClientProvider.get(), bannerMapper(), ProvideBannerItemMapperFactory.provideBannerItemMapper(mapperModule));
        }

        @Override
        public TagMatchesSource getTagMatchesSource() {
            return ProvideTagMatchesSourceFactory.provideTagMatchesSource(sourceModule, (ApolloClient) apolloClientProvider.get(), matchStatusMapper(), (ErrorMapper) errorMapperProvider.get(), tagsMapper());
        }

        @Override
        public VotingSource getVotingSource() {
            return ProvideVotingSourceFactory.provideVotingSource(sourceModule, (ApolloClient) apolloClientProvider.get(), ProvideVoteMapperFactory.provideVoteMapper(mapperModule));
        }

        @Override
        public PlayerSource getPlayerSource() {
            // The player-position mapper is created inline and is never shared.
            return ProvidePlayerSourceFactory.providePlayerSource(sourceModule, (ApolloClient) apolloClientProvider.get(), tournamentStatisticsMapper(), ProvidePlayerPositionMapperFactory.providePlayerPositionMapper(mapperModule), playerInfoMapper(),
                    (CommonMapper) commonMapperProvider.get(), tableRowMapper(), ratingMapper());
        }

        @Override
        public ChatSource getChatSource() {
            return ProvideChatSourceFactory.provideChatSource(sourceModule, (ApolloClient) apolloClientProvider.get(), chatMapper(), (ErrorMapper) errorMapperProvider.get(), chatMessageMapper(), chatUserMapper());
        }

        @Override
        public TagFeedSource getTagFeedSource() {
            return ProvideTagFeedSourceFactory.provideTagFeedSource(sourceModule, (ApolloClient) apolloClientProvider.get(), postsMapper(), newsMapper(), (ErrorMapper) errorMapperProvider.get(), userMapper(), tagMatchesMapper());
        }

        @Override
        public TeamStatsSource getTeamStatsSource() {
            return ProvideTeamStatsSourceFactory.provideTeamStatsSource(sourceModule, (ApolloClient) apolloClientProvider.get(), rankingStatMapper(), playerStatsMapper(), teamStatsMapper(), (ErrorMapper) errorMapperProvider.get());
        }

        @Override
        public UserProfileSource getUserProfileSource() {
            return ProvideUserProfileSourceFactory.provideUserProfileSource(sourceModule, (ApolloClient) apolloClientProvider.get(), userProfileMapper(), postsMapper(), (ErrorMapper) errorMapperProvider.get());
        }

        @Override
        public CalendarSource getCalendarSource() {
            return ProvideCalendarSourceFactory.provideCalendarSource(sourceModule, (ApolloClient) apolloClientProvider.get(), calendarMapper(), (ErrorMapper) errorMapperProvider.get());
        }

        @Override
        public TransfersSource getTransfersSource() {
            // The participant and transfer-type mappers are new instances on every call.
            return ProvideTransfersSourceFactory.provideTransfersSource(sourceModule, (ApolloClient) apolloClientProvider.get(), transferMapper(), (ErrorMapper) errorMapperProvider.get(), ProvideParticipantMapperFactory.provideParticipantMapper(mapperModule),
                    ProvideTransferTypeMapperFactory.provideTransferTypeMapper(mapperModule), (CommonMapper) commonMapperProvider.get());
        }

        @Override
        public SearchSource getSearchSource() {
            // The country mapper brings in its own locale mapper, separate from the one built in
            // getCommentsSource().
            return ProvideSearchSourceFactory.provideSearchSource(sourceModule, (ApolloClient) apolloClientProvider.get(), ProvideSearchResultMapperFactory.provideSearchResultMapper(mapperModule), (ErrorMapper) errorMapperProvider.get(), ProvideSearchTypeMapperFactory.provideSearchTypeMapper(mapperModule),
                    countryMapper());
        }

        @Override
        public LineupSource getLineupSource() {
            return ProvideLineupSourceFactory.provideLineupSource(sourceModule, (ApolloClient) apolloClientProvider.get(), lineupMapper());
        }

        @Override
        public LikesSource getLikesSource() {
            return ProvideLikesSourceFactory.provideLikesSource(sourceModule, (ApolloClient) apolloClientProvider.get(), (ReactionsMapper) reactionsMapperProvider.get(), userMapper());
        }

        @Override
        public DeviceSource getDeviceSource() {
            // deviceInfoSource() is read again on every call, so null fails at this point, not
            // when the component is built.
            return ProvideDeviceSourceFactory.provideDeviceSource(sourceModule, (ApolloClient) apolloClientProvider.get(),
                    (DeviceInfoSource) Preconditions.checkNotNullFromComponent(dependencies.deviceInfoSource()),
                    (ErrorMapper) errorMapperProvider.get());
        }

        @Override
        public SubscriptionSource getSubscriptionSource() {
            return ProvideSubscriptionSourceFactory.provideSubscriptionSource(sourceModule, (ApolloClient) apolloClientProvider.get(), ProvideContentTypeMapperFactory.provideContentTypeMapper(mapperModule));
        }

        @Override
        public TagInfoSource getTagInfoSource() {
            return ProvideTagInfoSourceFactory.provideTagInfoSource(sourceModule, (ApolloClient) apolloClientProvider.get(), tagInfoMapper(), (ErrorMapper) errorMapperProvider.get());
        }

        public ProfileSource profileSource() {
            // Each call builds the full match-details mapper graph again, about a dozen nested
            // mappers. The memoized CommonMapper and ErrorMapper are the only shared parts.
            return ProvideProfileSourceFactory.provideProfileSource(sourceModule, (ApolloClient) apolloClientProvider.get(), matchInfoMapper(), matchDetailsMapper(), matchTimelineMapper(), matchBracketMapper(), matchIncidentsMapper(), matchPredictionMapper(),
                    (ErrorMapper) errorMapperProvider.get());
        }

        @Override
        public TagSubscriptionSource getTagSubscriptionSource() {
            return ProvideTagSubscriptionSourceFactory.provideTagSubscriptionSource(sourceModule, (ApolloClient) apolloClientProvider.get(), tagInfoMapper(), (ErrorMapper) errorMapperProvider.get());
        }

        @Override
        public AccountSource getAccountSource() {
            return ProvideAccountSourceFactory.provideAccountSource(sourceModule, (ApolloClient) apolloClientProvider.get(), userMapper(), profileMapper(), (ErrorMapper) errorMapperProvider.get());
        }

        @Override
        public MediaSource getMediaSource() {
            return ProvideMediaSourceFactory.provideMediaSource(sourceModule, (ApolloClient) apolloClientProvider.get(), (CommonMapper) commonMapperProvider.get());
        }

        @Override
        public BlogSource getBlogSource() {
            return ProvideBlogSourceFactory.provideBlogSource(sourceModule, (ApolloClient) apolloClientProvider.get(), ProvideBlogMapperFactory.provideBlogMapper(mapperModule),
                    (ErrorMapper) errorMapperProvider.get(), (PageInfoMapper) pageInfoMapperProvider.get());
        }

        @Override
        public FollowersSource getFollowersSource() {
            return ProvideFollowersSourceFactory.provideFollowersSource(sourceModule, (ApolloClient) apolloClientProvider.get(), userMapper(), ProvideFollowersMapperFactory.provideFollowersMapper(mapperModule));
        }

        @Override
        public AchievementsSource getAchievementsSource() {
            return ProvideAchievementsSourceFactory.provideAchievementsSource(sourceModule, (ApolloClient) apolloClientProvider.get(), ProvideAchievementMapperFactory.provideAchievementMapper(mapperModule), (CommonMapper) commonMapperProvider.get(), userMapper());
        }

        @Override
        public CommentsSource getCommentsSource() {
            // The locale mapper is created inline and is not shared with the one used by the
            // country mapper.
            return ProvideCommentsSourceFactory.provideCommentsSource(sourceModule, (ApolloClient) apolloClientProvider.get(), commentsMapper(), userCommentsMapper(), ProvideLocaleMapperFactory.provideLocaleMapper(mapperModule));
        }

        @Override
        public MatchesSource getMatchesSource() {
            // The match-filter mapper is created inline on every call.
            return ProvideMatchesSourceFactory.provideMatchesSource(sourceModule, (ApolloClient) apolloClientProvider.get(), (ErrorMapper) errorMapperProvider.get(), matchMapper(), ProvideMatchFilterMapperFactory.provideMatchFilterMapper(mapperModule));
        }

        @Override
        public PostsSource getPostsSource() {
            return ProvidePostsSourceFactory.providePostsSource(sourceModule, (ApolloClient) apolloClientProvider.get(), (PageInfoMapper) pageInfoMapperProvider.get(),
                    (ErrorMapper) errorMapperProvider.get(), (ReactionsMapper) reactionsMapperProvider.get(),
                    postsMapper(), tagsMapper(), teamMapper());
        }

        /**
         * The constructor does no network work. Building the Apollo stack is deferred until the
         * first getter that calls apolloClientProvider.get().
         */
        private NetworkComponentImpl(NetworkClientModule networkClientModule, NetworkSourceModule networkSourceModule, MapperModule mapperModule, NetworkDependencies dependencies) {
            sourceModule = networkSourceModule;
            this.mapperModule = mapperModule;
            this.dependencies = dependencies;
            this.networkClientModule = networkClientModule;
            // initialize must run after the module and dependency fields are set. The private
            // mapper factories read mapperModule and dependencies from these fields, while
            // initialize takes them as parameters.
            initialize(networkClientModule, networkSourceModule, mapperModule, dependencies);
        }

        /**
         * This class and the similar ones below are unscoped bridges. Each get() calls the
         * matching dependency method again and throws NullPointerException if that method returns
         * null.
         */
        private static final class AccessTokenProviderProvider implements Provider {
            private final NetworkDependencies dependencies;

            AccessTokenProviderProvider(NetworkDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Function0 get() {
                // The value returned is the lambda itself, not a token. The token is produced only
                // when whoever receives the lambda calls it.
                return (Function0) Preconditions.checkNotNullFromComponent(dependencies.getAuthTokenProvider());
            }
        }

        private static final class LanguageProviderProvider implements Provider {
            private final NetworkDependencies dependencies;

            LanguageProviderProvider(NetworkDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Function0 get() {
                return (Function0) Preconditions.checkNotNullFromComponent(dependencies.getAntiDDOSHeaderProvider());
            }
        }

        private static final class CountryProviderProvider implements Provider {
            private final NetworkDependencies dependencies;

            CountryProviderProvider(NetworkDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Function0 get() {
                return (Function0) Preconditions.checkNotNullFromComponent(dependencies.getDeviceIdProvider());
            }
        }

        private static final class AppVersionProviderProvider implements Provider {
            private final NetworkDependencies dependencies;

            AppVersionProviderProvider(NetworkDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Function0 get() {
                return (Function0) Preconditions.checkNotNullFromComponent(dependencies.getPushTokenProvider());
            }
        }

        private static final class DeviceIdProviderProvider implements Provider {
            private final NetworkDependencies dependencies;

            DeviceIdProviderProvider(NetworkDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Function0 get() {
                return (Function0) Preconditions.checkNotNullFromComponent(dependencies.getAppLanguageCodeProvider());
            }
        }

        private static final class ContextProvider implements Provider {
            private final NetworkDependencies dependencies;

            ContextProvider(NetworkDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Context get() {
                return (Context) Preconditions.checkNotNullFromComponent(dependencies.getContext());
            }
        }

        private static final class EventMediatorProvider implements Provider {
            private final NetworkDependencies dependencies;

            EventMediatorProvider(NetworkDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public EventMediator get() {
                return (EventMediator) Preconditions.checkNotNullFromComponent(dependencies.getEventMediator());
            }
        }

        private static final class CoroutineDispatcherProvider implements Provider {
            private final NetworkDependencies dependencies;

            CoroutineDispatcherProvider(NetworkDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public DispatcherProvider get() {
                return (DispatcherProvider) Preconditions.checkNotNullFromComponent(dependencies.getDispatcherProvider());
            }
        }

        private static final class AppTypeHolderProvider implements Provider {
            private final NetworkDependencies dependencies;

            AppTypeHolderProvider(NetworkDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AppTypeHolder get() {
                return (AppTypeHolder) Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder());
            }
        }

        private static final class SessionIdProviderProvider implements Provider {
            private final NetworkDependencies dependencies;

            SessionIdProviderProvider(NetworkDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Function0 get() {
                // The session id is supplied as a lambda, so its value is read on demand by the
                // Apollo client, not fixed at build time.
                return (Function0) Preconditions.checkNotNullFromComponent(dependencies.getEndpointProvider());
            }
        }

        private static final class StringProvider implements Provider {
            private final NetworkDependencies dependencies;

            StringProvider(NetworkDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public String get() {
                // baseUrl() is read only through this provider, which only the memoized Apollo
                // factory uses. The URL is therefore fixed at whatever it was when the client was
                // first built.
                return (String) Preconditions.checkNotNullFromComponent(dependencies.getAppString());
            }
        }
    }
}
