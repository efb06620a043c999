/*
 * Assembles the network layer from a NetworkDependencies object passed in through the Builder.
 * initialize() wraps that object's getters in small Provider adapters and feeds them, in
 * dependency order, into interceptor, OkHttp, web-socket and ApolloClient factories. The
 * ApolloClient and three mappers are memoized with Dagger's DoubleCheck. Each public source method
 * passes the memoized client, plus mappers assembled on the spot by private helpers, to a provide
 * method of the source module. Sources and most mappers are not cached here, so each getter call
 * repeats the whole chain of provide calls beneath it.
 */
package com.valvorix.core.core_network.di;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.core.core_network.interceptor.NetworkInterceptorController;
import com.valvorix.core.core_network.mapper.BettingFactoidsMapper;
import com.valvorix.core.core_network.mapper.CareerMapper;
import com.valvorix.core.core_network.mapper.ChatMapper;
import com.valvorix.core.core_network.mapper.ChatMessagesMapper;
import com.valvorix.core.core_network.mapper.CommentMapper;
import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.ComplaintStatusMapper;
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper;
import com.valvorix.core.core_network.mapper.CountryMapper;
import com.valvorix.core.core_network.mapper.FeedCommentsMapper;
import com.valvorix.core.core_network.mapper.FeedMapper;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.LineUpMapper;
import com.valvorix.core.core_network.mapper.LineupMapper;
import com.valvorix.core.core_network.mapper.MapperAs;
import com.valvorix.core.core_network.mapper.MatchCenterMapper;
import com.valvorix.core.core_network.mapper.MatchDetailsMapper;
import com.valvorix.core.core_network.mapper.MatchDomainMapper;
import com.valvorix.core.core_network.mapper.MatchEventMapper;
import com.valvorix.core.core_network.mapper.MatchMapper;
import com.valvorix.core.core_network.mapper.MatchNetworkMapper;
import com.valvorix.core.core_network.mapper.MatchNewsMapper;
import com.valvorix.core.core_network.mapper.MatchPairMapper;
import com.valvorix.core.core_network.mapper.MatchPollMapper;
import com.valvorix.core.core_network.mapper.MatchStatMapper;
import com.valvorix.core.core_network.mapper.MatchStatisticsMapper;
import com.valvorix.core.core_network.mapper.MatchSummaryMapper;
import com.valvorix.core.core_network.mapper.MatchTabsMapper;
import com.valvorix.core.core_network.mapper.MatchWithEventsMapper;
import com.valvorix.core.core_network.mapper.NewsMapper;
import com.valvorix.core.core_network.mapper.PageIntentMapper;
import com.valvorix.core.core_network.mapper.PlayerMapper;
import com.valvorix.core.core_network.mapper.PlayerPositionMapper;
import com.valvorix.core.core_network.mapper.PlayerSeasonMapper;
import com.valvorix.core.core_network.mapper.PlayoffBracketMapper;
import com.valvorix.core.core_network.mapper.PostListMapper;
import com.valvorix.core.core_network.mapper.PostsMapper;
import com.valvorix.core.core_network.mapper.ProgressFlagMapper;
import com.valvorix.core.core_network.mapper.RankingStatMapper;
import com.valvorix.core.core_network.mapper.RecommendationsMapper;
import com.valvorix.core.core_network.mapper.SeasonMapper;
import com.valvorix.core.core_network.mapper.SportFilterMapper;
import com.valvorix.core.core_network.mapper.StatMapper;
import com.valvorix.core.core_network.mapper.StatisticsMapper;
import com.valvorix.core.core_network.mapper.StructuredBodyMapper;
import com.valvorix.core.core_network.mapper.TagFragmentMapper;
import com.valvorix.core.core_network.mapper.TagHeaderMapper;
import com.valvorix.core.core_network.mapper.TagHeaderPersonMapper;
import com.valvorix.core.core_network.mapper.TagStatisticsPersonMapper;
import com.valvorix.core.core_network.mapper.TeamInfoMapper;
import com.valvorix.core.core_network.mapper.TeamPlayersMapper;
import com.valvorix.core.core_network.mapper.TeamRankHistoryMapper;
import com.valvorix.core.core_network.mapper.TournamentInfoMapper;
import com.valvorix.core.core_network.mapper.TournamentMapper;
import com.valvorix.core.core_network.mapper.TournamentStatisticsMapper;
import com.valvorix.core.core_network.mapper.TournamentTableMapper;
import com.valvorix.core.core_network.mapper.TransferTournamentsMapper;
import com.valvorix.core.core_network.mapper.TransferWindowMapper;
import com.valvorix.core.core_network.mapper.TransfersMapper;
import com.valvorix.core.core_network.mapper.UserMapper;
import com.valvorix.core.core_network.mapper.VoteMapper;
import com.valvorix.core.core_network.source.AuthSource;
import com.valvorix.core.core_network.source.ChatSource;
import com.valvorix.core.core_network.source.CommentReactionSource;
import com.valvorix.core.core_network.source.CommentSource;
import com.valvorix.core.core_network.source.CommentsPageSource;
import com.valvorix.core.core_network.source.ConfigSource;
import com.valvorix.core.core_network.source.ContentReportSource;
import com.valvorix.core.core_network.source.ContentVoteSource;
import com.valvorix.core.core_network.source.DetailSource;
import com.valvorix.core.core_network.source.FavoriteSource;
import com.valvorix.core.core_network.source.FeedbackSource;
import com.valvorix.core.core_network.source.ItemSource;
import com.valvorix.core.core_network.source.LeaderboardSource;
import com.valvorix.core.core_network.source.ListStateSource;
import com.valvorix.core.core_network.source.MatchSource;
import com.valvorix.core.core_network.source.MatchStateSource;
import com.valvorix.core.core_network.source.NewsFeedSource;
import com.valvorix.core.core_network.source.NewsSource;
import com.valvorix.core.core_network.source.PlayerStatsSource;
import com.valvorix.core.core_network.source.PollSource;
import com.valvorix.core.core_network.source.PollVoteSource;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_network.source.ProfileNetworkSource;
import com.valvorix.core.core_network.source.ProfileSource;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;
import com.valvorix.core.core_network.source.RangeSource;
import com.valvorix.core.core_network.source.RecommendationsNetworkSource;
import com.valvorix.core.core_network.source.SearchNetworkSource;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_network.source.SportsNetworkSource;
import com.valvorix.core.core_network.source.StatisticsSource;
import com.valvorix.core.core_network.source.SubscriptionSource;
import com.valvorix.core.core_network.source.TableSource;
import com.valvorix.core.core_network.source.ToggleSource;
import com.valvorix.core.core_network.source.TournamentSource;
import com.valvorix.core.core_network.source.TransferRequestSource;
import com.valvorix.core.core_network.source.TransferSource;
import com.valvorix.core.core_network.source.UserSource;
import com.valvorix.core.core_network.source.VoteRequestSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

/**
 * Generated wiring of the network layer: builds the Apollo client stack and the mappers and sources on top of it.
 */
public abstract class NetworkComponent {

    /**
     * Returns a new, unshared Builder; builder() and build() are the only way to obtain an
     * instance, since the Builder constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only dependencies can be set from outside; the three module fields stay null until build()
     * fills them with default instances.
     */
    public static final class Builder {
        private NetworkClientModule networkClientModule;
        private NetworkSourceFactory networkSourceModule;
        private MapperModule mapperModule;
        /**
         * Required input: build() refuses to proceed while this is still null.
         */
        private NetworkDependencies dependencies;

        /**
         * Defaults each missing module with its no-argument constructor, checks dependencies, then
         * constructs the implementation, whose constructor runs initialize() at once. Calling
         * build() twice yields two components with separate DoubleCheck providers, and so separate
         * client singletons, though both reuse the module objects stored on the first call.
         */
        public NetworkComponentHolder build() {
            if (networkClientModule == null) {
                networkClientModule = new NetworkClientModule();
            }
            if (networkSourceModule == null) {
                networkSourceModule = new NetworkSourceFactory();
            }
            if (mapperModule == null) {
                mapperModule = new MapperModule();
            }
            // Dagger's checkBuilderRequirement throws IllegalStateException when dependencies was
            // never set, so a missing dependencies() call fails here rather than on first use.
            Preconditions.checkBuilderRequirement(dependencies, NetworkDependencies.class);
            return new NetworkComponentImpl(networkClientModule, networkSourceModule, mapperModule, dependencies);
        }

        /**
         * A null argument is rejected immediately with NullPointerException, so the failure points
         * at this call site; a second call simply replaces the earlier value and returns the same
         * Builder for chaining.
         */
        public Builder dependencies(NetworkDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        private Builder() {
        }
    }

    /**
     * Holds two kinds of state: Provider fields wired once in initialize(), and references to the
     * modules and dependencies that the helper methods reuse on every call.
     */
    private static final class NetworkComponentImpl extends NetworkComponentHolder {
        /**
         * Raw Provider, cast to ApolloClient at each use; DoubleCheck memoizes it, so all sources
         * from one component share one client instance.
         */
        private Provider apolloClientProvider;
        private Provider commonMapperProvider;
        private Provider languageMapperProvider;
        private Provider progressFlagMapperProvider;
        private Provider accessTokenProvider;
        private Provider languageProvider;
        private Provider countryProvider;
        private Provider appVersionProvider;
        private Provider deviceIdProvider;
        private Provider contextProvider;
        private Provider eventMediatorProvider;
        private Provider coroutineDispatcherProvider;
        private Provider appTypeHolderProvider;
        /**
         * Not wrapped in DoubleCheck, so each get() goes straight back to its factory; nothing in
         * this class caches the value.
         */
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
        private final NetworkComponentImpl self = this;
        /**
         * Passed as the first argument to every source provide method.
         */
        private final NetworkSourceFactory sourceModule;
        /**
         * Passed as the first argument to every mapper provide method, which is why the
         * constructor must store it before any helper runs.
         */
        private final MapperModule mapperModule;
        /**
         * Besides the adapters, the DateParser-based helpers and pushSettingsNetworkSource read
         * this directly, so their null checks happen when a source is requested, not at build
         * time.
         */
        private final NetworkDependencies dependencies;
        private final NetworkClientModule networkClientModule;
        /**
         * Obtained from PostsMapperProvider2.providePostsMapper with no other mappers; five
         * sources use it: sportsNetworkSource, newsFeedSource, leaderboardSource, detailSource and
         * postsFeedNetworkSource.
         */
        private SportFilterMapper sportFilterMapper() {
            return PostsMapperProvider2.providePostsMapper(mapperModule);
        }

        /**
         * Calls newsMapper() and postsMapper() independently. One feedMapper() call therefore
         * triggers two tagFragmentMapper(), two provideMapper19 and two structuredBodyMapper()
         * provide calls, while both branches receive the same memoized CommonMapper.
         */
        private FeedMapper feedMapper() {
            return FeedMapperProviderModule.provideFeedMapper(mapperModule, newsMapper(), postsMapper());
        }

        /**
         * Builds its own tag-fragment, Mapper19 and structured-body inputs; feedMapper,
         * matchNewsMapper, newsFeedSource, leaderboardSource and authSource each call it
         * separately.
         */
        private NewsMapper newsMapper() {
            return NewsMapperProviderModule.provideNewsMapper(mapperModule, tagFragmentMapper(), MapperProvider19.provideMapper19(mapperModule), structuredBodyMapper());
        }

        /**
         * Its only input is the memoized CommonMapper, so whichever mapper tree calls this, the
         * CommonMapper inside it is the component-wide one.
         */
        private TagFragmentMapper tagFragmentMapper() {
            return TagFragmentMapperProviderModule.provideTagFragmentMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        private StructuredBodyMapper structuredBodyMapper() {
            return StructuredBodyMapperProvider.provideStructuredBodyMapper(mapperModule);
        }

        /**
         * Draws on both memoized mappers, CommonMapper and ProgressFlagMapper, plus four helper
         * results. It is rebuilt by feedMapper, matchNewsMapper, leaderboardSource, authSource,
         * profileNetworkSource and postsFeedNetworkSource.
         */
        private PostsMapper postsMapper() {
            return PostsMapperFactory.providePostsMapperImpl(mapperModule, tagFragmentMapper(), MapperProvider19.provideMapper19(mapperModule), (CommonMapper) commonMapperProvider.get(), structuredBodyMapper(), (ProgressFlagMapper) progressFlagMapperProvider.get(), contentSubscriptionMapper());
        }

        private ContentSubscriptionMapper contentSubscriptionMapper() {
            return ContentSubscriptionMapperProvider.provideContentSubscriptionMapper(mapperModule);
        }

        /**
         * Supplied by MapperProvider13 over CommonMapper, this is the helper most often reached
         * indirectly; see profileSource for how quickly its calls multiply.
         */
        private MatchNetworkMapper matchNetworkMapper() {
            return MapperProvider13.provideMapper13(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        private PlayerSeasonMapper playerSeasonMapper() {
            return PlayerSeasonMapperProviderModule.providePlayerSeasonMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        /**
         * Calls rankingStatMapper() first and hands both the same CommonMapper, so the outer and
         * inner mappers read the same memoized instance.
         */
        private TournamentStatisticsMapper tournamentStatisticsMapper() {
            return MapperProvider7.provideMapper7(mapperModule, rankingStatMapper(), (CommonMapper) commonMapperProvider.get());
        }

        private RankingStatMapper rankingStatMapper() {
            return RankingStatMapperProviderModule.provideRankingStatMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        /**
         * Uses ContentMapperProvider to combine CommonMapper with fresh playerSeason and
         * playerPosition mappers; playerStatsSource is its only caller.
         */
        private TeamPlayersMapper teamPlayersMapper() {
            return ContentMapperProvider.provideContentMapper(mapperModule, (CommonMapper) commonMapperProvider.get(), playerSeasonMapper(), playerPositionMapper());
        }

        /**
         * Takes only the module; userSource also calls it directly, apart from teamPlayersMapper.
         */
        private PlayerPositionMapper playerPositionMapper() {
            return MapperProvider0.provideMapper0(mapperModule);
        }

        private MatchEventMapper matchEventMapper() {
            return MatchEventMapperProviderModule.provideMatchEventMapper(mapperModule);
        }

        /**
         * The mapper named mapperAs comes from MatchTeamMeetingsMapperProviderModule over
         * CommonMapper; matchDetailsMapper and the Mapper16 built in profileSource both use it.
         */
        private MapperAs mapperAs() {
            return MatchTeamMeetingsMapperProviderModule.provideMatchTeamMeetingsMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        private TeamInfoMapper teamInfoMapper() {
            return TeamInfoMapperProviderModule.provideTeamInfoMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        private MatchStatisticsMapper matchStatisticsMapper() {
            return MatchStatisticsMapperProvider.provideMatchStatisticsMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        /**
         * Reads the DateParser from dependencies on each call; if the getter returns null,
         * checkNotNullFromComponent throws NullPointerException at this point.
         */
        private MatchMapper matchMapper() {
            return MatchMapperProvider.provideMatchMapper(mapperModule, (CommonMapper) commonMapperProvider.get(), matchNetworkMapper(), Preconditions.checkNotNullFromComponent(dependencies.getDateParser()));
        }

        /**
         * Reaches the DateParser indirectly, through tournamentTableMapper and then
         * playoffBracketMapper, so it fails the same way when the parser is null.
         */
        private MatchSummaryMapper matchSummaryMapper() {
            return MatchSummaryMapperProvider.provideMatchSummaryMapper(mapperModule, tournamentTableMapper());
        }

        private TournamentTableMapper tournamentTableMapper() {
            return TournamentTableMapperProviderModule.provideTournamentTableMapper(mapperModule, matchNetworkMapper(), playoffBracketMapper());
        }

        /**
         * Uses DateMapperProvider and needs a non-null DateParser; tournamentTableMapper and
         * matchStatMapper both depend on it.
         */
        private PlayoffBracketMapper playoffBracketMapper() {
            return DateMapperProvider.provideDateMapper(mapperModule, Preconditions.checkNotNullFromComponent(dependencies.getDateParser()));
        }

        private BettingFactoidsMapper bettingFactoidsMapper() {
            return MapperProvider8.provideMapper8(mapperModule);
        }

        /**
         * Uses PostsMapperProvider to combine newsMapper and postsMapper with CommonMapper, so it
         * repeats the same double tag-fragment construction as feedMapper.
         */
        private MatchNewsMapper matchNewsMapper() {
            return PostsMapperProvider.providePostsMapper(mapperModule, newsMapper(), postsMapper(), (CommonMapper) commonMapperProvider.get());
        }

        /**
         * Calls matchNetworkMapper() twice, once for the MatchMapper2 argument and once as its own
         * parameter, so one call makes two provideMapper13 calls.
         */
        private MatchDetailsMapper matchDetailsMapper() {
            return MatchDetailsMapperProvider.provideMatchDetailsMapper(mapperModule, mapperAs(), matchStatisticsMapper(), MatchMapper2Provider.provideMatchMapper2(mapperModule, (CommonMapper) commonMapperProvider.get(), matchNetworkMapper()), matchNetworkMapper());
        }

        /**
         * Reads getDateParser() three times per call: through matchSummaryMapper's playoff bracket
         * mapper, through its own playoffBracketMapper(), and directly. A null parser stops at the
         * first of these reads.
         */
        private MatchStatMapper matchStatMapper() {
            return MatchStatMapperProvider.provideMatchStatMapper(mapperModule, matchSummaryMapper(), playoffBracketMapper(), Preconditions.checkNotNullFromComponent(dependencies.getDateParser()));
        }

        /**
         * The Mapper6 argument is built inline from CommonMapper rather than through a helper
         * method.
         */
        private MatchWithEventsMapper matchWithEventsMapper() {
            return MatchWithEventsMapperProviderModule.provideMatchWithEventsMapper(mapperModule, matchNetworkMapper(), MapperProvider6.provideMapper6(mapperModule, (CommonMapper) commonMapperProvider.get()));
        }

        /**
         * The nested MatchDetailsMapper3 needs Mapper4 and Mapper6, which are built inline, so
         * this call fetches the memoized CommonMapper three times for those three provide calls;
         * each fetch returns the same instance.
         */
        private MatchDomainMapper matchDomainMapper() {
            return MatchDomainMapperProvider.provideMatchDomainMapper(mapperModule, matchNetworkMapper(), MatchDetailsMapper3Provider.provideMatchDetailsMapper3(mapperModule, (CommonMapper) commonMapperProvider.get(), MapperProvider4.provideMapper4(mapperModule, (CommonMapper) commonMapperProvider.get()), MapperProvider6.provideMapper6(mapperModule, (CommonMapper) commonMapperProvider.get())), matchPairMapper());
        }

        private MatchPairMapper matchPairMapper() {
            return MatchPairMapperProviderModule.provideMatchPairMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        /**
         * Unlike most helpers here, depends on the memoized LanguageMapper instead of
         * CommonMapper; itemSource is its only caller.
         */
        private PageIntentMapper pageIntentMapper() {
            return PageIntentMapperProvider.providePageIntentMapper(mapperModule, (LanguageMapper) languageMapperProvider.get());
        }

        /**
         * Takes only the module; lineUpMapper, userMapper and configSource each call it
         * separately.
         */
        private CountryMapper countryMapper() {
            return CountryMapperProviderModule.provideCountryMapper(mapperModule);
        }

        /**
         * Called directly by seven sources and inside feedCommentsMapper, so newsSource gets two
         * separately provided comment mappers, one bare and one inside the feed-comments mapper.
         */
        private CommentMapper commentMapper() {
            return CommentMapperProviderModule.provideCommentMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        /**
         * Combines CommonMapper with a fresh countryMapper(); commentSource passes it to its
         * provide method.
         */
        private LineUpMapper lineUpMapper() {
            return LineUpMapperProvider.provideLineUpMapper(mapperModule, (CommonMapper) commonMapperProvider.get(), countryMapper());
        }

        private MatchPollMapper matchPollMapper() {
            return MapperProvider18.provideMapper18(mapperModule);
        }

        /**
         * Calls chatMessagesMapper() itself; chatSource calls it again, so the chat mapper and the
         * source each receive their own provide call's result.
         */
        private ChatMapper chatMapper() {
            return ChatMapperProvider.provideChatMapper(mapperModule, chatMessagesMapper());
        }

        private ChatMessagesMapper chatMessagesMapper() {
            return ChatMessagesMapperProviderModule.provideChatMessagesMapper(mapperModule);
        }

        private TeamRankHistoryMapper teamRankHistoryMapper() {
            return TeamRankHistoryMapperProviderModule.provideTeamRankHistoryMapper(mapperModule);
        }

        private SeasonMapper seasonMapper() {
            return MapperProvider15.provideMapper15(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        private LineupMapper lineupMapper() {
            return LineupMapperProviderModule.provideLineupMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        private TagHeaderPersonMapper tagHeaderPersonMapper() {
            return TagHeaderPersonMapperProvider.provideTagHeaderPersonMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        private TagHeaderMapper tagHeaderMapper() {
            return TagHeaderMapperProvider.provideTagHeaderMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        private TournamentInfoMapper tournamentInfoMapper() {
            return TournamentInfoMapperProvider.provideTournamentInfoMapper(mapperModule, (CommonMapper) commonMapperProvider.get());
        }

        private TagStatisticsPersonMapper tagStatisticsPersonMapper() {
            return TagStatisticsPersonMapperProvider.provideTagStatisticsPersonMapper(mapperModule, (CommonMapper) commonMapperProvider.get(), matchNetworkMapper());
        }

        private StatisticsMapper statisticsMapper() {
            return StatisticsMapperProviderModule.provideStatisticsMapper(mapperModule, matchNetworkMapper());
        }

        /**
         * Uses MapperProvider11 with a fresh countryMapper(); profileNetworkSource is its only
         * caller.
         */
        private UserMapper userMapper() {
            return MapperProvider11.provideMapper11(mapperModule, countryMapper());
        }

        /**
         * Uses ResultMapperProvider; matchNetworkMapper() runs twice, once inside the Mapper5
         * argument and once directly.
         */
        private MatchCenterMapper matchCenterMapper() {
            return ResultMapperProvider.provideResultMapper(mapperModule, MapperProvider5.provideMapper5(mapperModule, matchNetworkMapper()), (CommonMapper) commonMapperProvider.get(), matchNetworkMapper());
        }

        /**
         * Needs a non-null DateParser like matchMapper; reached only from userSource, so
         * userSource fails on a null parser too.
         */
        private CareerMapper careerMapper() {
            return CareerMapperProvider.provideCareerMapper(mapperModule, (CommonMapper) commonMapperProvider.get(), Preconditions.checkNotNullFromComponent(dependencies.getDateParser()));
        }

        private PlayerMapper playerMapper() {
            return PlayerMapperProviderModule.providePlayerMapper(mapperModule);
        }

        private TournamentMapper tournamentMapper() {
            return TournamentMapperProviderModule.provideTournamentMapper(mapperModule);
        }

        /**
         * Wraps a transferWindowMapper() from MapperProvider17; transferRequestSource makes a
         * separate transferWindowMapper() call of its own.
         */
        private TransferTournamentsMapper transferTournamentsMapper() {
            return MapperProvider9.provideMapper9(mapperModule, transferWindowMapper());
        }

        private TransferWindowMapper transferWindowMapper() {
            return MapperProvider17.provideMapper17(mapperModule);
        }

        /**
         * Combines CommonMapper with a Mapper5 built over a fresh matchNetworkMapper();
         * feedbackSource is its only caller.
         */
        private StatMapper statMapper() {
            return StatMapperProviderModule.provideStatMapper(mapperModule, (CommonMapper) commonMapperProvider.get(), MapperProvider5.provideMapper5(mapperModule, matchNetworkMapper()));
        }

        /**
         * Built over tagFragmentMapper(); recommendationsNetworkSource and searchNetworkSource
         * each request their own.
         */
        private RecommendationsMapper recommendationsMapper() {
            return MapperProvider14.provideMapper14(mapperModule, tagFragmentMapper());
        }

        /**
         * Embeds its own commentMapper() next to CommonMapper.
         */
        private FeedCommentsMapper feedCommentsMapper() {
            return FeedCommentsMapperProviderModule.provideFeedCommentsMapper(mapperModule, (CommonMapper) commonMapperProvider.get(), commentMapper());
        }

        private PostListMapper postListMapper() {
            return PostListMapperProvider.providePostListMapper(mapperModule);
        }

        private ComplaintStatusMapper complaintStatusMapper() {
            return ComplaintStatusMapperProviderModule.provideComplaintStatusMapper(mapperModule);
        }

        private VoteMapper voteMapper() {
            return VoteMapperProviderModule.provideVoteMapper(mapperModule);
        }

        /**
         * Needs both memoized mappers, CommonMapper and LanguageMapper; transferRequestSource also
         * builds a TransfersMapper2 from the same two inline.
         */
        private TransfersMapper transfersMapper() {
            return TransfersMapperProviderModule.provideTransfersMapper(mapperModule, (CommonMapper) commonMapperProvider.get(), (LanguageMapper) languageMapperProvider.get());
        }

        private MatchTabsMapper matchTabsMapper() {
            return MatchTabsMapperProvider.provideMatchTabsMapper(mapperModule);
        }

        @Override
        public SportsNetworkSource sportsNetworkSource() {
            // Like every source getter, casts the memoized client and passes the module first; no
            // source instance is kept between calls.
            return SportsNetworkSourceProviderModule.provideSportsNetworkSource(sourceModule, (ApolloClient) apolloClientProvider.get(), sportFilterMapper(), (LanguageMapper) languageMapperProvider.get());
        }

        /**
         * Returns networkInterceptor.get() after a cast. That provider is not DoubleCheck-wrapped,
         * so each call reaches the factory, and this class does not ensure the result matches the
         * interceptor passed to the OkHttp client.
         */
        @Override
        public NetworkInterceptorController networkInterceptorController() {
            return (NetworkInterceptorController) networkInterceptor.get();
        }

        /**
         * Calls matchNetworkMapper() twice, through the Mapper5 argument and directly, and
         * tagFragmentMapper() three times: twice inside feedMapper() and once directly.
         */
        @Override
        public PlayerStatsSource playerStatsSource() {
            return ApolloSourceProvider8.provideApolloSource8(sourceModule, (ApolloClient) apolloClientProvider.get(), (LanguageMapper) languageMapperProvider.get(), feedMapper(), (ProgressFlagMapper) progressFlagMapperProvider.get(), MapperProvider5.provideMapper5(mapperModule, matchNetworkMapper()), tagFragmentMapper(), matchNetworkMapper(), playerSeasonMapper(), tournamentStatisticsMapper(), teamPlayersMapper());
        }

        /**
         * Builds the largest tree in this class. Traced through the helpers, one call runs
         * provideMapper13 nine times: once for Mapper10, three times under Mapper16 (matchMapper,
         * direct, matchSummaryMapper), twice in matchDetailsMapper, and once each in
         * matchStatMapper, matchWithEventsMapper and matchDomainMapper. It also runs
         * provideMapper6 five times.
         */
        @Override
        public ProfileSource profileSource() {
            return ProfileSourceProvider.provideProfileSource(sourceModule, (ApolloClient) apolloClientProvider.get(), MapperProvider10.provideMapper10(mapperModule, matchNetworkMapper(), MapperProvider6.provideMapper6(mapperModule, (CommonMapper) commonMapperProvider.get()), (CommonMapper) commonMapperProvider.get()), MapperProvider16.provideMapper16(mapperModule, matchEventMapper(), mapperAs(), MapperProvider6.provideMapper6(mapperModule, (CommonMapper) commonMapperProvider.get()), MatchMapper3ProviderModule.provideMatchMapper3(mapperModule, teamInfoMapper(), (CommonMapper) commonMapperProvider.get()), matchStatisticsMapper(), matchMapper(), matchNetworkMapper(), matchSummaryMapper(), MatchDetailsMapper3Provider.provideMatchDetailsMapper3(mapperModule, (CommonMapper) commonMapperProvider.get(), MapperProvider4.provideMapper4(mapperModule, (CommonMapper) commonMapperProvider.get()), MapperProvider6.provideMapper6(mapperModule, (CommonMapper) commonMapperProvider.get())), bettingFactoidsMapper(), matchNewsMapper()), matchDetailsMapper(), matchStatMapper(), matchWithEventsMapper(), matchDomainMapper(), (LanguageMapper) languageMapperProvider.get());
        }

        @Override
        public SeasonNetworkSource seasonNetworkSource() {
            // DateMapperProvider2 takes the DateParser read at call time, so this source cannot be
            // built while the getter returns null.
            return SeasonNetworkSourceProviderModule.provideSeasonNetworkSource(sourceModule, (ApolloClient) apolloClientProvider.get(), DateMapperProvider2.provideDateMapper2(mapperModule, Preconditions.checkNotNullFromComponent(dependencies.getDateParser())));
        }

        @Override
        public ItemSource itemSource() {
            return ItemSourceProvider.provideItemSource(sourceModule, (ApolloClient) apolloClientProvider.get(), pageIntentMapper());
        }

        @Override
        public ConfigSource configSource() {
            // Hands over the client and a fresh countryMapper() through ApolloSourceProvider7.
            return ApolloSourceProvider7.provideApolloSource7(sourceModule, (ApolloClient) apolloClientProvider.get(), countryMapper());
        }

        @Override
        public CommentReactionSource commentReactionSource() {
            return ApolloSourceProvider9.provideApolloSource9(sourceModule, (ApolloClient) apolloClientProvider.get(), commentMapper());
        }

        @Override
        public CommentSource commentSource() {
            return ApolloSourceProvider.provideApolloSource(sourceModule, (ApolloClient) apolloClientProvider.get(), lineUpMapper());
        }

        @Override
        public PollVoteSource pollVoteSource() {
            return PollVoteSourceProvider.providePollVoteSource(sourceModule, (ApolloClient) apolloClientProvider.get(), matchPollMapper());
        }

        @Override
        public TableSource tableSource() {
            // Needs a non-null DateParser indirectly, through tournamentTableMapper's playoff
            // bracket mapper.
            return TableSourceProviderModule.provideTableSource(sourceModule, (ApolloClient) apolloClientProvider.get(), (LanguageMapper) languageMapperProvider.get(), tournamentTableMapper());
        }

        @Override
        public NewsFeedSource newsFeedSource() {
            // Mixes both memoized mappers, ProgressFlagMapper and LanguageMapper, with freshly
            // built news, tag-fragment and match-network mappers.
            return NewsFeedSourceProvider.provideNewsFeedSource(sourceModule, (ApolloClient) apolloClientProvider.get(), sportFilterMapper(), (LanguageMapper) languageMapperProvider.get(), (ProgressFlagMapper) progressFlagMapperProvider.get(), newsMapper(), tagFragmentMapper(), matchNetworkMapper());
        }

        @Override
        public LeaderboardSource leaderboardSource() {
            return ApolloSourceProvider13.provideApolloSource13(sourceModule, (ApolloClient) apolloClientProvider.get(), sportFilterMapper(), (LanguageMapper) languageMapperProvider.get(), (ProgressFlagMapper) progressFlagMapperProvider.get(), newsMapper(), postsMapper(), tagFragmentMapper());
        }

        @Override
        public ToggleSource toggleSource() {
            // The smallest source: only the client and the memoized LanguageMapper.
            return ToggleSourceProviderModule.provideToggleSource(sourceModule, (ApolloClient) apolloClientProvider.get(), (LanguageMapper) languageMapperProvider.get());
        }

        @Override
        public ChatSource chatSource() {
            // Gets two chat-messages mappers from separate provide calls: one inside chatMapper()
            // and one passed directly.
            return ChatSourceProviderModule.provideChatSource(sourceModule, (ApolloClient) apolloClientProvider.get(), chatMapper(), chatMessagesMapper());
        }

        @Override
        public TransferSource transferSource() {
            // Builds Mapper4 inline from CommonMapper, then adds LanguageMapper and a fresh
            // tagFragmentMapper().
            return TransferSourceProviderModule.provideTransferSource(sourceModule, (ApolloClient) apolloClientProvider.get(), MapperProvider4.provideMapper4(mapperModule, (CommonMapper) commonMapperProvider.get()), (LanguageMapper) languageMapperProvider.get(), tagFragmentMapper());
        }

        @Override
        public PollSource pollSource() {
            return PollSourceProviderModule.providePollSource(sourceModule, (ApolloClient) apolloClientProvider.get(), contentSubscriptionMapper());
        }

        @Override
        public RangeSource rangeSource() {
            // Six mapper arguments; CommonMapper is passed both bare and inside
            // tournamentStatistics, teamInfo, season and lineup mappers, always the same memoized
            // instance.
            return ApolloSourceProvider10.provideApolloSource10(sourceModule, (ApolloClient) apolloClientProvider.get(), tournamentStatisticsMapper(), teamRankHistoryMapper(), seasonMapper(), (CommonMapper) commonMapperProvider.get(), teamInfoMapper(), lineupMapper());
        }

        @Override
        public MatchSource matchSource() {
            return MatchSourceProviderModule.provideMatchSource(sourceModule, (ApolloClient) apolloClientProvider.get(), tagHeaderPersonMapper(), (LanguageMapper) languageMapperProvider.get(), tagHeaderMapper(), tournamentInfoMapper());
        }

        @Override
        public AuthSource authSource() {
            // Built through PostsSourceProvider; the inline MatchMapper4 needs matchNetwork,
            // Mapper6 and Mapper4, each assembled fresh for this call.
            return PostsSourceProvider.providePostsSource(sourceModule, (ApolloClient) apolloClientProvider.get(), postsMapper(), newsMapper(), (LanguageMapper) languageMapperProvider.get(), commentMapper(), MatchMapper4ProviderModule.provideMatchMapper4(mapperModule, matchNetworkMapper(), MapperProvider6.provideMapper6(mapperModule, (CommonMapper) commonMapperProvider.get()), MapperProvider4.provideMapper4(mapperModule, (CommonMapper) commonMapperProvider.get())));
        }

        @Override
        public StatisticsSource statisticsSource() {
            // Combines ranking-stat, tag-statistics-person and statistics mappers; the last two
            // each call matchNetworkMapper() once.
            return ApolloSourceProvider3.provideApolloSource3(sourceModule, (ApolloClient) apolloClientProvider.get(), rankingStatMapper(), tagStatisticsPersonMapper(), statisticsMapper(), (LanguageMapper) languageMapperProvider.get());
        }

        @Override
        public ProfileNetworkSource profileNetworkSource() {
            return ProfileNetworkSourceProvider.provideProfileNetworkSource(sourceModule, (ApolloClient) apolloClientProvider.get(), userMapper(), postsMapper(), (LanguageMapper) languageMapperProvider.get());
        }

        @Override
        public MatchStateSource matchStateSource() {
            return ApolloSourceProvider15.provideApolloSource15(sourceModule, (ApolloClient) apolloClientProvider.get(), matchCenterMapper(), (LanguageMapper) languageMapperProvider.get());
        }

        @Override
        public UserSource userSource() {
            // Passes CommonMapper both on its own and inside careerMapper(), and needs the
            // DateParser through careerMapper.
            return UserSourceProviderModule.provideUserSource(sourceModule, (ApolloClient) apolloClientProvider.get(), careerMapper(), (LanguageMapper) languageMapperProvider.get(), playerPositionMapper(), playerMapper(), (CommonMapper) commonMapperProvider.get());
        }

        @Override
        public FavoriteSource favoriteSource() {
            // Mapper12 is built inline from the module alone; transferTournamentsMapper brings its
            // own transfer-window mapper.
            return ApolloSourceProvider12.provideApolloSource12(sourceModule, (ApolloClient) apolloClientProvider.get(), MapperProvider12.provideMapper12(mapperModule), (LanguageMapper) languageMapperProvider.get(), tournamentMapper(), transferTournamentsMapper());
        }

        @Override
        public FeedbackSource feedbackSource() {
            return ApolloSourceProvider4.provideApolloSource4(sourceModule, (ApolloClient) apolloClientProvider.get(), statMapper());
        }

        @Override
        public CommentsPageSource commentsPageSource() {
            // Uses the memoized ProgressFlagMapper with a fresh commentMapper().
            return CommentsPageSourceProviderModule.provideCommentsPageSource(sourceModule, (ApolloClient) apolloClientProvider.get(), (ProgressFlagMapper) progressFlagMapperProvider.get(), commentMapper());
        }

        @Override
        public PushSettingsNetworkSource pushSettingsNetworkSource() {
            // Reads getListStateSource() from dependencies on every call and throws
            // NullPointerException if it returns null; no Provider field caches it.
            return PushSettingsNetworkSourceProvider.providePushSettingsNetworkSource(sourceModule, (ApolloClient) apolloClientProvider.get(), Preconditions.checkNotNullFromComponent(dependencies.getListStateSource()), (LanguageMapper) languageMapperProvider.get());
        }

        @Override
        public SubscriptionSource subscriptionSource() {
            // Only the client and an inline Mapper19.
            return SubscriptionSourceProviderModule.provideSubscriptionSource(sourceModule, (ApolloClient) apolloClientProvider.get(), MapperProvider19.provideMapper19(mapperModule));
        }

        @Override
        public RecommendationsNetworkSource recommendationsNetworkSource() {
            // Obtained via WsSourceProvider, yet it takes the same ApolloClient as the other
            // sources.
            return WsSourceProvider.provideWsSource(sourceModule, (ApolloClient) apolloClientProvider.get(), recommendationsMapper(), (LanguageMapper) languageMapperProvider.get());
        }

        @Override
        public SearchNetworkSource searchNetworkSource() {
            return SearchNetworkSourceProviderModule.provideSearchNetworkSource(sourceModule, (ApolloClient) apolloClientProvider.get(), recommendationsMapper(), (LanguageMapper) languageMapperProvider.get());
        }

        @Override
        public NewsSource newsSource() {
            // Receives commentMapper() twice over: directly and inside feedCommentsMapper().
            return ApolloSourceProvider11.provideApolloSource11(sourceModule, (ApolloClient) apolloClientProvider.get(), commentMapper(), feedCommentsMapper(), (LanguageMapper) languageMapperProvider.get());
        }

        @Override
        public VoteRequestSource voteRequestSource() {
            return ApolloSourceProvider14.provideApolloSource14(sourceModule, (ApolloClient) apolloClientProvider.get(), (CommonMapper) commonMapperProvider.get());
        }

        @Override
        public DetailSource detailSource() {
            return DetailSourceProviderModule.provideDetailSource(sourceModule, (ApolloClient) apolloClientProvider.get(), postListMapper(), (LanguageMapper) languageMapperProvider.get(), sportFilterMapper());
        }

        @Override
        public ContentReportSource contentReportSource() {
            return ApolloSourceProvider2.provideApolloSource2(sourceModule, (ApolloClient) apolloClientProvider.get(), commentMapper(), complaintStatusMapper());
        }

        @Override
        public ContentVoteSource contentVoteSource() {
            return ApolloSourceProvider5.provideApolloSource5(sourceModule, (ApolloClient) apolloClientProvider.get(), voteMapper(), (CommonMapper) commonMapperProvider.get(), commentMapper());
        }

        @Override
        public TransferRequestSource transferRequestSource() {
            // Combines TransfersMapper2, built inline, with transfersMapper() and
            // transferWindowMapper(), all sharing the memoized CommonMapper and LanguageMapper.
            return ApolloSourceProvider6.provideApolloSource6(sourceModule, (ApolloClient) apolloClientProvider.get(), TransfersMapper2ProviderModule.provideTransfersMapper2(mapperModule, (CommonMapper) commonMapperProvider.get(), (LanguageMapper) languageMapperProvider.get()), transfersMapper(), transferWindowMapper());
        }

        @Override
        public TournamentSource tournamentSource() {
            // Mapper5 is built inline over a fresh matchNetworkMapper(), next to
            // matchTabsMapper().
            return TournamentSourceProvider.provideTournamentSource(sourceModule, (ApolloClient) apolloClientProvider.get(), (LanguageMapper) languageMapperProvider.get(), MapperProvider5.provideMapper5(mapperModule, matchNetworkMapper()), matchTabsMapper());
        }

        @Override
        public PostsFeedNetworkSource postsFeedNetworkSource() {
            // Same mapper set as newsFeedSource except that postsMapper() stands where
            // newsMapper() does.
            return PostsFeedNetworkSourceProvider.providePostsFeedNetworkSource(sourceModule, (ApolloClient) apolloClientProvider.get(), sportFilterMapper(), (LanguageMapper) languageMapperProvider.get(), (ProgressFlagMapper) progressFlagMapperProvider.get(), postsMapper(), tagFragmentMapper(), matchNetworkMapper());
        }

        /**
         * Wires providers strictly in dependency order. Each factory receives Provider objects,
         * not values, so a field read before its assignment would be passed as null; for example,
         * okHttpClient must follow the four interceptor providers it captures.
         */
        private void initialize(NetworkClientModule networkClientModule, NetworkSourceFactory networkSourceModule, MapperModule mapperModule, NetworkDependencies dependencies) {
            // These adapters keep only the dependencies reference; each get() calls the matching
            // getter again and null-checks the result.
            accessTokenProvider = new AccessTokenProviderProvider(dependencies);
            languageProvider = new LanguageProviderProvider(dependencies);
            countryProvider = new CountryProviderProvider(dependencies);
            appVersionProvider = new AppVersionProviderProvider(dependencies);
            deviceIdProvider = new DeviceIdProviderProvider(dependencies);
            contextProvider = new ContextProvider(dependencies);
            eventMediatorProvider = new EventMediatorProvider(dependencies);
            coroutineDispatcherProvider = new CoroutineDispatcherProvider(dependencies);
            appTypeHolderProvider = new AppTypeHolderProvider(dependencies);
            // Takes nine providers, the nine adapters just created, and is left unmemoized, so it
            // is recreated whenever okHttpClient's factory or networkInterceptorController() asks
            // for it.
            networkInterceptor = NetworkInterceptorFactory.create(networkClientModule, accessTokenProvider, languageProvider, countryProvider, appVersionProvider, deviceIdProvider, contextProvider, eventMediatorProvider, coroutineDispatcherProvider, appTypeHolderProvider);
            // Memoized so that inspectionProvider and flipperNetworkInterceptor, both given this
            // provider, reach one shared plugin instance.
            flipperNetworkPlugin = DoubleCheck.provider(FlipperNetworkPluginFactory.create(networkClientModule));
            inspectionProvider = InspectionFactory.create(networkClientModule, contextProvider, flipperNetworkPlugin);
            flipperNetworkInterceptor = FlipperNetworkPluginProvider.create(networkClientModule, flipperNetworkPlugin);
            networkCallInterceptor = DoubleCheck.provider(NetworkCallInterceptorFactory.create(networkClientModule, eventMediatorProvider, coroutineDispatcherProvider));
            // Memoized, so the web-socket engine and the Apollo client are built on one OkHttp
            // client per component.
            okHttpClient = DoubleCheck.provider(OkHttpClientFactory.create(networkClientModule, networkInterceptor, inspectionProvider, flipperNetworkInterceptor, networkCallInterceptor));
            webSocketEngine = DoubleCheck.provider(WebSocketEngineFactory.create(networkClientModule, okHttpClient));
            // Needs webSocketEngine, eventMediatorProvider and coroutineDispatcherProvider to be
            // assigned first.
            webSocketMessageInterceptor = DoubleCheck.provider(WebSocketMessageInterceptorFactory.create(networkClientModule, webSocketEngine, eventMediatorProvider, coroutineDispatcherProvider));
            // These two adapters feed only the Apollo client below, so they only need to exist
            // before that line.
            sessionIdProvider = new SessionIdProviderProvider(dependencies);
            stringProvider = new StringProvider(dependencies);
            // The last client-side step; its five inputs are all assigned above. Like the other
            // DoubleCheck providers, it builds its value on the first get() and returns that same
            // instance afterwards.
            apolloClientProvider = DoubleCheck.provider(ApolloClientFactory.create(networkClientModule, okHttpClient, webSocketEngine, webSocketMessageInterceptor, sessionIdProvider, stringProvider));
            // These three mappers are the only mappers with a component-wide lifetime. Every other
            // mapper is rebuilt on each call to its private factory method or getter, so a source
            // gets fresh instances of those but shared instances of these three.
            commonMapperProvider = DoubleCheck.provider(CommonMapperFactory.create(mapperModule));
            languageMapperProvider = DoubleCheck.provider(LanguageMapperFactory.create(mapperModule));
            progressFlagMapperProvider = DoubleCheck.provider(ProgressFlagMapperFactory.create(mapperModule));
        }

        /**
         * Stores the modules and dependencies in fields before initialize() runs, since the helper
         * methods read the fields while initialize() works from its parameters.
         */
        private NetworkComponentImpl(NetworkClientModule networkClientModule, NetworkSourceFactory networkSourceModule, MapperModule mapperModule, NetworkDependencies dependencies) {
            sourceModule = networkSourceModule;
            this.mapperModule = mapperModule;
            this.dependencies = dependencies;
            this.networkClientModule = networkClientModule;
            initialize(networkClientModule, networkSourceModule, mapperModule, dependencies);
        }

        /**
         * Its get() returns dependencies.getAuthTokenProvider() cast to Function0, null-checked on
         * every call; the result reaches the network interceptor as accessTokenProvider.
         */
        private static final class AccessTokenProviderProvider implements Provider {
            private final NetworkDependencies dependencies;

            AccessTokenProviderProvider(NetworkDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Function0 get() {
                return (Function0) Preconditions.checkNotNullFromComponent(dependencies.getAuthTokenProvider());
            }
        }

        /**
         * Its get() returns getAntiDDOSHeaderProvider(), not a language value, and that is what
         * the interceptor receives as languageProvider.
         */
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

        /**
         * Its get() returns getDeviceIdProvider(); the interceptor receives it as countryProvider.
         */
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

        /**
         * Its get() returns getPushTokenProvider(); the interceptor receives it as
         * appVersionProvider.
         */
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

        /**
         * Its get() returns getAppLanguageCodeProvider(); the interceptor receives it as
         * deviceIdProvider.
         */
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

        /**
         * Supplies the Android Context to both the network interceptor and the inspection factory,
         * null-checked on each get().
         */
        private static final class ContextProvider implements Provider {
            private final NetworkDependencies dependencies;

            ContextProvider(NetworkDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getContext());
            }
        }

        /**
         * Feeds three factories: the network interceptor, the call interceptor and the web-socket
         * message interceptor.
         */
        private static final class EventMediatorProvider implements Provider {
            private final NetworkDependencies dependencies;

            EventMediatorProvider(NetworkDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getEventMediator());
            }
        }

        /**
         * The DispatcherProvider goes to the same three factories as the event mediator.
         */
        private static final class CoroutineDispatcherProvider implements Provider {
            private final NetworkDependencies dependencies;

            CoroutineDispatcherProvider(NetworkDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public DispatcherProvider get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getDispatcherProvider());
            }
        }

        /**
         * Used only by the network interceptor factory.
         */
        private static final class AppTypeHolderProvider implements Provider {
            private final NetworkDependencies dependencies;

            AppTypeHolderProvider(NetworkDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AppTypeHolder get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder());
            }
        }

        /**
         * Its get() returns getEndpointProvider(); the Apollo client factory receives it as
         * sessionIdProvider.
         */
        private static final class SessionIdProviderProvider implements Provider {
            private final NetworkDependencies dependencies;

            SessionIdProviderProvider(NetworkDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Function0 get() {
                return (Function0) Preconditions.checkNotNullFromComponent(dependencies.getEndpointProvider());
            }
        }

        /**
         * Returns getAppString() null-checked on each get(); the Apollo client factory is the only
         * consumer.
         */
        private static final class StringProvider implements Provider {
            private final NetworkDependencies dependencies;

            StringProvider(NetworkDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public String get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getAppString());
            }
        }
    }
}
