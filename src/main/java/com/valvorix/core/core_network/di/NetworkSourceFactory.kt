/*
 * Builds the module's network data sources. Each method takes an ApolloClient plus the mapper
 * objects one implementation needs, calls that implementation's constructor with named arguments,
 * and returns the result typed as a source interface, so callers depend only on that interface.
 * The factory keeps no state, so its methods can be called in any order and any number of times,
 * and every call returns a newly constructed instance. Dependencies flow one way, from the caller
 * through the method parameters into the constructor. Whether client or mapper instances are
 * shared between sources is decided entirely by whoever supplies the arguments.
 */
package com.valvorix.core.core_network.di

import com.apollographql.apollo3.ApolloClient
import com.valvorix.core.core_network.mapper.CareerMapper
import com.valvorix.core.core_network.mapper.ChatMapper
import com.valvorix.core.core_network.mapper.ChatMessagesMapper
import com.valvorix.core.core_network.mapper.CommentMapper
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.ComplaintStatusMapper
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper
import com.valvorix.core.core_network.mapper.CountryMapper
import com.valvorix.core.core_network.mapper.FeedCommentsMapper
import com.valvorix.core.core_network.mapper.FeedMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.LineUpMapper
import com.valvorix.core.core_network.mapper.LineUpMapper2
import com.valvorix.core.core_network.mapper.LineupMapper
import com.valvorix.core.core_network.mapper.MatchCenterMapper
import com.valvorix.core.core_network.mapper.MatchDetailsMapper
import com.valvorix.core.core_network.mapper.MatchDetailsMapper2
import com.valvorix.core.core_network.mapper.MatchDomainMapper
import com.valvorix.core.core_network.mapper.MatchMapper4
import com.valvorix.core.core_network.mapper.MatchMapper5
import com.valvorix.core.core_network.mapper.MatchMapper6
import com.valvorix.core.core_network.mapper.MatchNetworkMapper
import com.valvorix.core.core_network.mapper.MatchPollMapper
import com.valvorix.core.core_network.mapper.MatchStatMapper
import com.valvorix.core.core_network.mapper.MatchTabsMapper
import com.valvorix.core.core_network.mapper.MatchWithEventsMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PageIntentMapper
import com.valvorix.core.core_network.mapper.PlayerMapper
import com.valvorix.core.core_network.mapper.PlayerPositionMapper
import com.valvorix.core.core_network.mapper.PlayerSeasonMapper
import com.valvorix.core.core_network.mapper.PostListMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.ProgressFlagMapper
import com.valvorix.core.core_network.mapper.RankingStatMapper
import com.valvorix.core.core_network.mapper.RecommendationsMapper
import com.valvorix.core.core_network.mapper.SeasonMapper
import com.valvorix.core.core_network.mapper.SeasonMapper2
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.mapper.StatMapper
import com.valvorix.core.core_network.mapper.StatisticsMapper
import com.valvorix.core.core_network.mapper.TagFragmentMapper
import com.valvorix.core.core_network.mapper.TagHeaderMapper
import com.valvorix.core.core_network.mapper.TagHeaderPersonMapper
import com.valvorix.core.core_network.mapper.TagStatisticsPersonMapper
import com.valvorix.core.core_network.mapper.TeamInfoMapper
import com.valvorix.core.core_network.mapper.TeamPlayersMapper
import com.valvorix.core.core_network.mapper.TeamRankHistoryMapper
import com.valvorix.core.core_network.mapper.TournamentInfoMapper
import com.valvorix.core.core_network.mapper.TournamentMapper
import com.valvorix.core.core_network.mapper.TournamentMapper2
import com.valvorix.core.core_network.mapper.TournamentStatisticsMapper
import com.valvorix.core.core_network.mapper.TournamentTableMapper
import com.valvorix.core.core_network.mapper.TransferTournamentsMapper
import com.valvorix.core.core_network.mapper.TransferWindowMapper
import com.valvorix.core.core_network.mapper.TransfersMapper
import com.valvorix.core.core_network.mapper.TransfersMapper2
import com.valvorix.core.core_network.mapper.UserMapper
import com.valvorix.core.core_network.mapper.UserMapper2
import com.valvorix.core.core_network.mapper.VoteMapper
import com.valvorix.core.core_network.source.ListStateSource
import com.valvorix.core.core_network.source.AuthSource
import com.valvorix.core.core_network.source.ChatSource
import com.valvorix.core.core_network.source.CommentReactionSource
import com.valvorix.core.core_network.source.CommentSource
import com.valvorix.core.core_network.source.CommentsPageSource
import com.valvorix.core.core_network.source.ConfigSource
import com.valvorix.core.core_network.source.ContentReportSource
import com.valvorix.core.core_network.source.ContentVoteSource
import com.valvorix.core.core_network.source.DetailSource
import com.valvorix.core.core_network.source.FavoriteSource
import com.valvorix.core.core_network.source.FeedbackSource
import com.valvorix.core.core_network.source.ItemSource
import com.valvorix.core.core_network.source.LeaderboardSource
import com.valvorix.core.core_network.source.MatchSource
import com.valvorix.core.core_network.source.MatchStateSource
import com.valvorix.core.core_network.source.NewsFeedSource
import com.valvorix.core.core_network.source.NewsSource
import com.valvorix.core.core_network.source.PlayerStatsSource
import com.valvorix.core.core_network.source.PollSource
import com.valvorix.core.core_network.source.PollVoteSource
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_network.source.ProfileSource
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_network.source.RangeSource
import com.valvorix.core.core_network.source.RecommendationsNetworkSource
import com.valvorix.core.core_network.source.SearchNetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.SportsNetworkSource
import com.valvorix.core.core_network.source.StatisticsSource
import com.valvorix.core.core_network.source.SubscriptionSource
import com.valvorix.core.core_network.source.TableSource
import com.valvorix.core.core_network.source.ToggleSource
import com.valvorix.core.core_network.source.TournamentSource
import com.valvorix.core.core_network.source.TransferRequestSource
import com.valvorix.core.core_network.source.TransferSource
import com.valvorix.core.core_network.source.UserSource
import com.valvorix.core.core_network.source.VoteRequestSource
import com.valvorix.core.core_network.source.impl.AdminNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.AuthNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.BestPostsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.BlogsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.ChatsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.CommentNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.CommentsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.ComplaintsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.ContentDetailNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.CountryNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.DiscussionsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.MainFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.MatchCenterNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.MatchNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.MatchPollNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.MatchesNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.NewsFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.PageNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.PostsFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.ProfileNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.PushSettingsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.RecommendationsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.SearchNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.SeasonNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.SportsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.SubscriptionsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TableNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagCareerNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagHeaderNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagInformationNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagLineUpNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagMainFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagStatisticsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagTabMatchesNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TeamsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TournamentsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TransfersNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.VoteNetworkSourceImpl

/**
 * Internal, so only code inside this module can create or call it. It has no constructor
 * parameters and no fields, so any instance behaves the same as any other, and several instances
 * can exist without affecting one another.
 */
internal class NetworkSourceFactory {

    /**
     * Returns a TableNetworkSourceImpl that callers see only as TableSource. All three arguments
     * pass on under their own names. Renaming a constructor parameter of the implementation means
     * changing the matching named argument here as well, or the call stops compiling.
     */
    fun provideTableNetworkSource(
        apolloClient: ApolloClient,
        localeMapper: LanguageMapper,
        tableMapper: TournamentTableMapper,
    ): TableSource =
        TableNetworkSourceImpl(
            apolloClient = apolloClient,
            localeMapper = localeMapper,
            tableMapper = tableMapper,
        )

    /**
     * Builds the career source from five mappers plus the client and exposes it as UserSource. The
     * parameter playerInjuriesMapper has type PlayerMapper, and playerPositionsMapper has type
     * PlayerPositionMapper. Arguments are named, so they do not follow the parameter order:
     * localeMapper is declared second but passed fifth, and this has no effect on the result.
     */
    fun provideTagCareerNetworkSource(
        apolloClient: ApolloClient,
        tagCareerMapper: CareerMapper,
        localeMapper: LanguageMapper,
        playerPositionsMapper: PlayerPositionMapper,
        playerInjuriesMapper: PlayerMapper,
        commonMapper: CommonMapper,
    ): UserSource =
        TagCareerNetworkSourceImpl(
            apolloClient = apolloClient,
            tagCareerMapper = tagCareerMapper,
            playerPositionsMapper = playerPositionsMapper,
            playerInjuriesMapper = playerInjuriesMapper,
            localeMapper = localeMapper,
            commonMapper = commonMapper,
        )

    /**
     * Three header mappers go into three separate slots. TagHeaderPersonMapper fills
     * tagHeaderPersonMapper, TagHeaderMapper fills tagHeaderTeamMapper, and TournamentInfoMapper
     * fills tagHeaderTournamentMapper. Each factory parameter name matches the constructor
     * parameter it is passed to. The result is exposed as MatchSource.
     */
    fun provideTagHeaderNetworkSource(
        apolloClient: ApolloClient,
        tagHeaderPersonMapper: TagHeaderPersonMapper,
        localeMapper: LanguageMapper,
        tagHeaderTeamMapper: TagHeaderMapper,
        tagHeaderTournamentMapper: TournamentInfoMapper,
    ): MatchSource =
        TagHeaderNetworkSourceImpl(
            apolloClient = apolloClient,
            localeMapper = localeMapper,
            tagHeaderPersonMapper = tagHeaderPersonMapper,
            tagHeaderTeamMapper = tagHeaderTeamMapper,
            tagHeaderTournamentMapper = tagHeaderTournamentMapper,
        )

    /**
     * playersMapper is a LineUpMapper2 and tagsMapper is a TagFragmentMapper. Both go into
     * TagInformationNetworkSourceImpl together with the locale mapper and the client. The caller
     * receives the result as TransferSource, so it can use only what that interface declares.
     */
    fun provideTagInformationNetworkSource(
        apolloClient: ApolloClient,
        playersMapper: LineUpMapper2,
        localeMapper: LanguageMapper,
        tagsMapper: TagFragmentMapper,
    ): TransferSource =
        TagInformationNetworkSourceImpl(
            apolloClient = apolloClient,
            playersMapper = playersMapper,
            tagsMapper = tagsMapper,
            localeMapper = localeMapper,
        )

    /**
     * The smallest set of dependencies in this class: only the client and a LineUpMapper. The
     * result is typed as CommentSource, so callers reach the implementation only through that
     * interface's members.
     */
    fun provideTagLineUpNetworkSource(
        apolloClient: ApolloClient,
        tagLineUpMapper: LineUpMapper,
    ): CommentSource =
        TagLineUpNetworkSourceImpl(apolloClient = apolloClient, tagLineUpMapper = tagLineUpMapper)

    /**
     * Passes four mappers. RankingStatMapper goes to the tournament slot and
     * TagStatisticsPersonMapper to the person slot. StatisticsMapper is passed as
     * playerMatchStatsInfoMapper, and the locale mapper is passed too. Every name matches the
     * constructor's parameter of the same name, and the result is returned as StatisticsSource.
     */
    fun provideTagStatisticsNetworkSource(
        apolloClient: ApolloClient,
        tagStatisticsTournamentMapper: RankingStatMapper,
        tagStatisticsPersonMapper: TagStatisticsPersonMapper,
        playerMatchStatsInfoMapper: StatisticsMapper,
        localeMapper: LanguageMapper,
    ): StatisticsSource =
        TagStatisticsNetworkSourceImpl(
            apolloClient = apolloClient,
            tagStatisticsTournamentMapper = tagStatisticsTournamentMapper,
            tagStatisticsPersonMapper = tagStatisticsPersonMapper,
            playerMatchStatsInfoMapper = playerMatchStatsInfoMapper,
            localeMapper = localeMapper,
        )

    /**
     * Its only mapper is a StatMapper, named tagTabMatchesMapper both here and in the constructor.
     * The result is typed as FeedbackSource.
     */
    fun provideTagTabMatchesNetworkSource(
        apolloClient: ApolloClient,
        tagTabMatchesMapper: StatMapper,
    ): FeedbackSource =
        TagTabMatchesNetworkSourceImpl(
            apolloClient = apolloClient,
            tagTabMatchesMapper = tagTabMatchesMapper,
        )

    /**
     * One name changes on the way through. The parameter transfersMapper, a TransfersMapper2, is
     * passed as tagTournamentTransfersMapper, while tagTeamTransfersMapper is a TransfersMapper. A
     * caller that matches by parameter name must therefore supply the TransfersMapper2 for the
     * tournament slot. TransferWindowMapper fills transferWindowsMapper, and the result is
     * returned as TransferRequestSource.
     */
    fun provideTransfersNetworkSource(
        apolloClient: ApolloClient,
        transfersMapper: TransfersMapper2,
        tagTeamTransfersMapper: TransfersMapper,
        transferWindowsMapper: TransferWindowMapper,
    ): TransferRequestSource =
        TransfersNetworkSourceImpl(
            apolloClient = apolloClient,
            tagTournamentTransfersMapper = transfersMapper,
            tagTeamTransfersMapper = tagTeamTransfersMapper,
            transferWindowsMapper = transferWindowsMapper,
        )

    /**
     * The largest provider here, with nine mappers plus the client. Several of these types recur
     * elsewhere in this class. ProgressFlagMapper is the pagination mapper in five providers.
     * MatchMapper5 is also the teaser mapper in provideMatchesNetworkSource, and
     * TournamentStatisticsMapper is also taken by provideTeamsNetworkSource. Whether these are the
     * same instances depends on the caller. The result is returned as PlayerStatsSource.
     */
    fun provideTagMainFeedNetworkSource(
        apolloClient: ApolloClient,
        localeMapper: LanguageMapper,
        mixedContentMapper: FeedMapper,
        paginationMapper: ProgressFlagMapper,
        teaserMatchesMapper: MatchMapper5,
        tagsMapper: TagFragmentMapper,
        matchHelperMapper: MatchNetworkMapper,
        keyStatisticsMapper: PlayerSeasonMapper,
        topPlayersStatsMapper: TournamentStatisticsMapper,
        teammatesMapper: TeamPlayersMapper,
    ): PlayerStatsSource =
        TagMainFeedNetworkSourceImpl(
            apolloClient = apolloClient,
            mixedContentMapper = mixedContentMapper,
            teaserMatchesMapper = teaserMatchesMapper,
            localeMapper = localeMapper,
            paginationMapper = paginationMapper,
            tagsMapper = tagsMapper,
            matchHelperMapper = matchHelperMapper,
            keyStatisticsMapper = keyStatisticsMapper,
            topPlayersStatsMapper = topPlayersStatsMapper,
            teammatesMapper = teammatesMapper,
        )

    /**
     * Takes six mappers. They are TournamentStatisticsMapper, TeamRankHistoryMapper, SeasonMapper
     * (provideSeasonNetworkSource takes SeasonMapper2 instead), CommonMapper, TeamInfoMapper and
     * LineupMapper. LineupMapper, written with a lowercase u, is a separate imported name from the
     * LineUpMapper used by provideTagLineUpNetworkSource. The result is typed as RangeSource.
     */
    fun provideTeamsNetworkSource(
        apolloClient: ApolloClient,
        topPlayersStatsMapper: TournamentStatisticsMapper,
        teamRanksInTournamentMapper: TeamRankHistoryMapper,
        tournamentsTeamParticipatedMapper: SeasonMapper,
        commonMapper: CommonMapper,
        teamMapper: TeamInfoMapper,
        teamPopularLineupMapper: LineupMapper,
    ): RangeSource =
        TeamsNetworkSourceImpl(
            apolloClient = apolloClient,
            commonMapper = commonMapper,
            topPlayersStatsMapper = topPlayersStatsMapper,
            teamMapper = teamMapper,
            teamRanksInTournamentMapper = teamRanksInTournamentMapper,
            tournamentsTeamParticipatedMapper = tournamentsTeamParticipatedMapper,
            teamPopularLineupMapper = teamPopularLineupMapper,
        )

    /**
     * TournamentMapper2 goes to tournamentsMapper and TournamentMapper goes to
     * tournamentParticipantsMapper. The suffixed type therefore fills the general slot and the
     * unsuffixed one fills the participants slot. TransferTournamentsMapper fills the transfers
     * slot, and the result is returned as FavoriteSource.
     */
    fun provideTournamentsNetworkSource(
        apolloClient: ApolloClient,
        tournamentsMapper: TournamentMapper2,
        localeMapper: LanguageMapper,
        tournamentParticipantsMapper: TournamentMapper,
        topTournamentsForTransfersMapper: TransferTournamentsMapper,
    ): FavoriteSource =
        TournamentsNetworkSourceImpl(
            apolloClient = apolloClient,
            tournamentsMapper = tournamentsMapper,
            tournamentParticipantsMapper = tournamentParticipantsMapper,
            topTournamentsForTransfersMapper = topTournamentsForTransfersMapper,
            localeMapper = localeMapper,
        )

    /**
     * Needs only the client and a CommonMapper. CommonMapper is also taken by the career, teams
     * and admin providers. The result is returned as VoteRequestSource.
     */
    fun provideVoteNetworkSource(
        apolloClient: ApolloClient,
        commonMapper: CommonMapper,
    ): VoteRequestSource =
        VoteNetworkSourceImpl(apolloClient = apolloClient, commonMapper = commonMapper)

    /**
     * Its only mapper is UserMapper2, while provideProfileNetworkSource takes UserMapper instead.
     * The result is exposed as SubscriptionSource.
     */
    fun provideAuthNetworkSource(
        apolloClient: ApolloClient,
        userMapper: UserMapper2,
    ): SubscriptionSource =
        AuthNetworkSourceImpl(apolloClient = apolloClient, userMapper = userMapper)

    /**
     * PostListMapper fills bestPostsMapper, and SportFilterMapper fills sportsMapper.
     * SportFilterMapper is also required by the main feed, news feed, posts feed and sports
     * providers. The result is returned as DetailSource.
     */
    fun provideBestPostsNetworkSource(
        apolloClient: ApolloClient,
        bestPostsMapper: PostListMapper,
        localeMapper: LanguageMapper,
        sportsMapper: SportFilterMapper,
    ): DetailSource =
        BestPostsNetworkSourceImpl(
            apolloClient = apolloClient,
            localeMapper = localeMapper,
            bestPostsMapper = bestPostsMapper,
            sportsMapper = sportsMapper,
        )

    /**
     * Its one mapper is a ContentSubscriptionMapper, passed as blogsMapper. The result is typed as
     * PollSource.
     */
    fun provideBlogsNetworkSource(
        apolloClient: ApolloClient,
        blogsMapper: ContentSubscriptionMapper,
    ): PollSource =
        BlogsNetworkSourceImpl(
            apolloClient = apolloClient,
            blogsMapper = blogsMapper,
        )

    /**
     * Two mappers of separate types, ChatMapper and ChatMessagesMapper, each pass on under its own
     * name. The result is returned as ChatSource.
     */
    fun provideChatsNetworkSource(
        apolloClient: ApolloClient,
        chatMapper: ChatMapper,
        chatMessagesMapper: ChatMessagesMapper,
    ): ChatSource =
        ChatsNetworkSourceImpl(
            apolloClient = apolloClient,
            chatMapper = chatMapper,
            chatMessagesMapper = chatMessagesMapper,
        )

    /**
     * Combines CommentMapper with ProgressFlagMapper. The arguments are named, so they are passed
     * in a different order from the parameter list without any effect. The result is exposed as
     * CommentsPageSource.
     */
    fun provideCommentsNetworkSource(
        apolloClient: ApolloClient,
        paginationMapper: ProgressFlagMapper,
        commentsMapper: CommentMapper,
    ): CommentsPageSource =
        CommentsNetworkSourceImpl(
            apolloClient = apolloClient,
            commentsMapper = commentsMapper,
            paginationMapper = paginationMapper,
        )

    /**
     * Passes CommentMapper and ComplaintStatusMapper, keeping their names, and returns the result
     * as ContentReportSource.
     */
    fun provideComplaintsNetworkSource(
        apolloClient: ApolloClient,
        commentsMapper: CommentMapper,
        complaintsMapper: ComplaintStatusMapper,
    ): ContentReportSource =
        ComplaintsNetworkSourceImpl(
            apolloClient = apolloClient,
            commentsMapper = commentsMapper,
            complaintsMapper = complaintsMapper,
        )

    /**
     * Passes five mappers. PostsMapper, NewsMapper, LanguageMapper and CommentMapper keep their
     * names, and MatchMapper4 is passed as matchWidgetMapper. The result is exposed as AuthSource.
     */
    fun provideContentDetailNetworkSource(
        apolloClient: ApolloClient,
        postsMapper: PostsMapper,
        newsMapper: NewsMapper,
        localeMapper: LanguageMapper,
        commentsMapper: CommentMapper,
        matchWidgetMapper: MatchMapper4,
    ): AuthSource =
        ContentDetailNetworkSourceImpl(
            apolloClient = apolloClient,
            newsMapper = newsMapper,
            localeMapper = localeMapper,
            postsMapper = postsMapper,
            commentsMapper = commentsMapper,
            matchWidgetMapper = matchWidgetMapper,
        )

    /**
     * VoteMapper is passed as contentReactionsMapper, alongside CommonMapper and CommentMapper.
     * CommentMapper is taken by six providers in this class. The result is returned as
     * ContentVoteSource.
     */
    fun provideAdminNetworkSource(
        apolloClient: ApolloClient,
        contentReactionsMapper: VoteMapper,
        commonMapper: CommonMapper,
        commentsMapper: CommentMapper,
    ): ContentVoteSource =
        AdminNetworkSourceImpl(
            apolloClient = apolloClient,
            contentReactionsMapper = contentReactionsMapper,
            commonMapper = commonMapper,
            commentsMapper = commentsMapper,
        )

    /**
     * Needs only the client and a CountryMapper. The result is typed as ConfigSource.
     */
    fun provideCountryNetworkSource(
        apolloClient: ApolloClient,
        countryMapper: CountryMapper,
    ): ConfigSource =
        CountryNetworkSourceImpl(
            apolloClient = apolloClient,
            countryMapper = countryMapper,
        )

    /**
     * Its single mapper is a CommentMapper, the same type required by the comments, complaints,
     * content detail, admin and discussions providers. The result is returned as
     * CommentReactionSource.
     */
    fun provideCommentNetworkSource(
        apolloClient: ApolloClient,
        commentsMapper: CommentMapper,
    ): CommentReactionSource =
        CommentNetworkSourceImpl(
            apolloClient = apolloClient,
            commentsMapper = commentsMapper,
        )

    /**
     * FeedCommentsMapper is passed as discussionsMapper, together with CommentMapper and the
     * locale mapper. The result is exposed as NewsSource.
     */
    fun provideDiscussionsNetworkSource(
        apolloClient: ApolloClient,
        commentsMapper: CommentMapper,
        discussionsMapper: FeedCommentsMapper,
        localeMapper: LanguageMapper,
    ): NewsSource =
        DiscussionsNetworkSourceImpl(
            apolloClient = apolloClient,
            commentsMapper = commentsMapper,
            discussionsMapper = discussionsMapper,
            localeMapper = localeMapper,
        )

    /**
     * Receives both NewsMapper and PostsMapper. The news feed provider takes only NewsMapper, and
     * the posts feed provider takes only PostsMapper. Pagination, sport and tag mappers complete
     * the set, and the result is returned as LeaderboardSource.
     */
    fun provideMainFeedNetworkSource(
        apolloClient: ApolloClient,
        sportsMapper: SportFilterMapper,
        localeMapper: LanguageMapper,
        paginationMapper: ProgressFlagMapper,
        newsMapper: NewsMapper,
        postsMapper: PostsMapper,
        tagsMapper: TagFragmentMapper,
    ): LeaderboardSource =
        MainFeedNetworkSourceImpl(
            apolloClient = apolloClient,
            newsMapper = newsMapper,
            postsMapper = postsMapper,
            sportsMapper = sportsMapper,
            localeMapper = localeMapper,
            paginationMapper = paginationMapper,
            tagsMapper = tagsMapper,
        )

    /**
     * Needs MatchCenterMapper and the locale mapper. The result is typed as MatchStateSource.
     */
    fun provideMatchCenterNetworkSource(
        apolloClient: ApolloClient,
        matchCenterMapper: MatchCenterMapper,
        localeMapper: LanguageMapper,
    ): MatchStateSource =
        MatchCenterNetworkSourceImpl(
            apolloClient = apolloClient,
            matchCenterMapper = matchCenterMapper,
            localeMapper = localeMapper,
        )

    /**
     * Takes six mappers, each of its own type. MatchMapper6 is the header mapper,
     * MatchDetailsMapper2 the home mapper and MatchDetailsMapper the statistics mapper.
     * MatchStatMapper is the table mapper, MatchWithEventsMapper the broadcast mapper and
     * MatchDomainMapper the squad mapper. Each name matches the constructor's one to one. The
     * result is returned as ProfileSource.
     */
    fun provideMatchNetworkSource(
        apolloClient: ApolloClient,
        matchHeaderMapper: MatchMapper6,
        matchHomeTabDataMapper: MatchDetailsMapper2,
        matchStatisticsTabDataMapper: MatchDetailsMapper,
        matchTableTabDataMapper: MatchStatMapper,
        matchBroadcastTabDataMapper: MatchWithEventsMapper,
        matchSquadTabDataMapper: MatchDomainMapper,
        localeMapper: LanguageMapper,
    ): ProfileSource =
        MatchNetworkSourceImpl(
            apolloClient = apolloClient,
            matchHeaderMapper = matchHeaderMapper,
            matchHomeTabDataMapper = matchHomeTabDataMapper,
            matchStatisticsTabDataMapper = matchStatisticsTabDataMapper,
            matchTableTabDataMapper = matchTableTabDataMapper,
            matchBroadcastTabDataMapper = matchBroadcastTabDataMapper,
            matchSquadTabDataMapper = matchSquadTabDataMapper,
            localeMapper = localeMapper,
        )

    /**
     * Its one mapper is a MatchPollMapper, and the result is returned as PollVoteSource.
     */
    fun provideMatchPollNetworkSource(
        apolloClient: ApolloClient,
        matchPollMapper: MatchPollMapper,
    ): PollVoteSource =
        MatchPollNetworkSourceImpl(
            apolloClient = apolloClient,
            matchPollMapper = matchPollMapper,
        )

    /**
     * MatchMapper5, the same type the tag main feed uses for teaser matches, fills
     * teaserMatchesMapper. MatchTabsMapper is passed as matchShortInfoMapper. The result is typed
     * as TournamentSource.
     */
    fun provideMatchesNetworkSource(
        apolloClient: ApolloClient,
        localeMapper: LanguageMapper,
        teaserMatchesMapper: MatchMapper5,
        matchShortInfoMapper: MatchTabsMapper,
    ): TournamentSource =
        MatchesNetworkSourceImpl(
            apolloClient = apolloClient,
            localeMapper = localeMapper,
            teaserMatchesMapper = teaserMatchesMapper,
            matchShortInfoMapper = matchShortInfoMapper,
        )

    /**
     * Takes the same dependency set as providePostsFeedNetworkSource, except that NewsMapper
     * replaces PostsMapper. MatchNetworkMapper is passed as matchHelperMapper, just as in the tag
     * main feed and posts feed providers. The result is returned as NewsFeedSource.
     */
    fun provideNewsFeedNetworkSource(
        apolloClient: ApolloClient,
        sportsMapper: SportFilterMapper,
        localeMapper: LanguageMapper,
        paginationMapper: ProgressFlagMapper,
        newsMapper: NewsMapper,
        tagsMapper: TagFragmentMapper,
        matchHelperMapper: MatchNetworkMapper,
    ): NewsFeedSource =
        NewsFeedNetworkSourceImpl(
            apolloClient = apolloClient,
            newsMapper = newsMapper,
            sportsMapper = sportsMapper,
            localeMapper = localeMapper,
            tagsMapper = tagsMapper,
            matchHelperMapper = matchHelperMapper,
            paginationMapper = paginationMapper,
        )

    /**
     * PageIntentMapper is passed as pageMapper, and the result is exposed as ItemSource.
     */
    fun providePageNetworkSource(
        apolloClient: ApolloClient,
        pageMapper: PageIntentMapper,
    ): ItemSource =
        PageNetworkSourceImpl(
            apolloClient = apolloClient,
            pageMapper = pageMapper,
        )

    /**
     * The counterpart of the news feed provider, using PostsMapper in place of NewsMapper, with
     * the same pagination, sport, tag, match-helper and locale mappers. The result is returned as
     * PostsFeedNetworkSource.
     */
    fun providePostsFeedNetworkSource(
        apolloClient: ApolloClient,
        sportsMapper: SportFilterMapper,
        localeMapper: LanguageMapper,
        paginationMapper: ProgressFlagMapper,
        postsMapper: PostsMapper,
        tagsMapper: TagFragmentMapper,
        matchHelperMapper: MatchNetworkMapper,
    ): PostsFeedNetworkSource =
        PostsFeedNetworkSourceImpl(
            apolloClient = apolloClient,
            postsMapper = postsMapper,
            sportsMapper = sportsMapper,
            localeMapper = localeMapper,
            tagsMapper = tagsMapper,
            matchHelperMapper = matchHelperMapper,
            paginationMapper = paginationMapper,
        )

    /**
     * Hands the client, a UserMapper as profileMapper, and a PostsMapper to
     * ProfileNetworkSourceImpl. The result is returned as ProfileNetworkSource.
     */
    fun provideProfileNetworkSource(
        apolloClient: ApolloClient,
        profileMapper: UserMapper,
        postsMapper: PostsMapper,
        localeMapper: LanguageMapper,
    ): ProfileNetworkSource =
        ProfileNetworkSourceImpl(
            apolloClient = apolloClient,
            profileMapper = profileMapper,
            postsMapper = postsMapper,
        )

    /**
     * The only provider here whose extra dependency is a source rather than a mapper. A
     * ListStateSource is passed as appPushSubscriptionsSettings, so the caller must have one built
     * before calling this method. The result is returned as PushSettingsNetworkSource.
     */
    fun providePushSettingsNetworkSource(
        apolloClient: ApolloClient,
        appPushSubscriptionsSettings: ListStateSource,
        localeMapper: LanguageMapper,
    ): PushSettingsNetworkSource =
        PushSettingsNetworkSourceImpl(
            apolloClient = apolloClient,
            appPushSubscriptionsSettings = appPushSubscriptionsSettings,
            localeMapper = localeMapper,
        )

    /**
     * Takes the same parameter types as provideSearchNetworkSource: a RecommendationsMapper named
     * searchMapper and a LanguageMapper. The two differ only in the implementation class they
     * construct and the interface they return.
     */
    fun provideRecommendationsNetworkSource(
        apolloClient: ApolloClient,
        searchMapper: RecommendationsMapper,
        localeMapper: LanguageMapper,
    ): RecommendationsNetworkSource =
        RecommendationsNetworkSourceImpl(
            localeMapper = localeMapper,
            searchMapper = searchMapper,
            apolloClient = apolloClient,
        )

    /**
     * Builds SearchNetworkSourceImpl from the same RecommendationsMapper type used by the
     * recommendations provider. The result is returned as SearchNetworkSource.
     */
    fun provideSearchNetworkSource(
        apolloClient: ApolloClient,
        searchMapper: RecommendationsMapper,
        localeMapper: LanguageMapper,
    ): SearchNetworkSource =
        SearchNetworkSourceImpl(
            apolloClient = apolloClient,
            localeMapper = localeMapper,
            searchMapper = searchMapper,
        )

    /**
     * Its one mapper is SeasonMapper2, not the SeasonMapper that the teams provider takes. The
     * result is typed as SeasonNetworkSource.
     */
    fun provideSeasonNetworkSource(
        apolloClient: ApolloClient,
        seasonMapper: SeasonMapper2,
    ): SeasonNetworkSource =
        SeasonNetworkSourceImpl(
            apolloClient = apolloClient,
            seasonMapper = seasonMapper,
        )

    /**
     * Passes SportFilterMapper and the locale mapper under their own names. The result is returned
     * as SportsNetworkSource.
     */
    fun provideSportsNetworkSource(
        apolloClient: ApolloClient,
        sportsMapper: SportFilterMapper,
        localeMapper: LanguageMapper,
    ): SportsNetworkSource =
        SportsNetworkSourceImpl(
            apolloClient = apolloClient,
            sportsMapper = sportsMapper,
            localeMapper = localeMapper,
        )

    /**
     * The only provider here whose sole dependency besides the client is the locale mapper. The
     * result is exposed as ToggleSource.
     */
    fun provideSubscriptionsNetworkSource(
        apolloClient: ApolloClient,
        localeMapper: LanguageMapper,
    ): ToggleSource =
        SubscriptionsNetworkSourceImpl(
            apolloClient = apolloClient,
            localeMapper = localeMapper,
        )
}
