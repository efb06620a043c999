package com.valvorix.core.core_network.di

import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.core.core_network.mapper.BettingFactoidsMapper
import com.valvorix.core.core_network.mapper.CareerMapper
import com.valvorix.core.core_network.mapper.ChatMapper
import com.valvorix.core.core_network.mapper.ChatMessagesMapper
import com.valvorix.core.core_network.mapper.CommentMapper
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper
import com.valvorix.core.core_network.mapper.CountryMapper
import com.valvorix.core.core_network.mapper.DateInfoMapper
import com.valvorix.core.core_network.mapper.FeedCommentsMapper
import com.valvorix.core.core_network.mapper.FeedMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.LineUpMapper
import com.valvorix.core.core_network.mapper.LocaleCountryMapper
import com.valvorix.core.core_network.mapper.MatchCenterMapper
import com.valvorix.core.core_network.mapper.MatchDetailsMapper
import com.valvorix.core.core_network.mapper.MatchDomainMapper
import com.valvorix.core.core_network.mapper.MatchEventsInfoMapper
import com.valvorix.core.core_network.mapper.MatchEventsMapper
import com.valvorix.core.core_network.mapper.MatchFactsMapper
import com.valvorix.core.core_network.mapper.MatchHeaderMapper
import com.valvorix.core.core_network.mapper.MatchLineupMapper
import com.valvorix.core.core_network.mapper.MatchMapper
import com.valvorix.core.core_network.mapper.MatchNetworkMapper
import com.valvorix.core.core_network.mapper.MatchNewsMapper
import com.valvorix.core.core_network.mapper.MatchPairMapper
import com.valvorix.core.core_network.mapper.MatchPollMapper
import com.valvorix.core.core_network.mapper.MatchSquadDataMapper
import com.valvorix.core.core_network.mapper.MatchSquadEventsMapper
import com.valvorix.core.core_network.mapper.MatchStatMapper
import com.valvorix.core.core_network.mapper.MatchStatisticsMapper
import com.valvorix.core.core_network.mapper.MatchSummaryMapper
import com.valvorix.core.core_network.mapper.MatchTableMapper
import com.valvorix.core.core_network.mapper.MatchTabsMapper
import com.valvorix.core.core_network.mapper.MatchTeamLastMatchesMapper
import com.valvorix.core.core_network.mapper.MatchTeamMeetingsMapper
import com.valvorix.core.core_network.mapper.MatchTeamsInfoMapper
import com.valvorix.core.core_network.mapper.MatchWithEventsMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PageIntentMapper
import com.valvorix.core.core_network.mapper.PenaltyShootoutMapper
import com.valvorix.core.core_network.mapper.PlayerMapper
import com.valvorix.core.core_network.mapper.PlayerPositionMapper
import com.valvorix.core.core_network.mapper.PlayerSeasonMapper
import com.valvorix.core.core_network.mapper.PlayersMapper
import com.valvorix.core.core_network.mapper.PlayoffBracketMapper
import com.valvorix.core.core_network.mapper.PostListMapper
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.ProgressFlagMapper
import com.valvorix.core.core_network.mapper.RankingStatMapper
import com.valvorix.core.core_network.mapper.RecommendationsMapper
import com.valvorix.core.core_network.mapper.SeasonMapper
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.mapper.StatMapper
import com.valvorix.core.core_network.mapper.StatisticsMapper
import com.valvorix.core.core_network.mapper.StructuredBodyMapper
import com.valvorix.core.core_network.mapper.TagFragmentMapper
import com.valvorix.core.core_network.mapper.TagHeaderMapper
import com.valvorix.core.core_network.mapper.TagHeaderPersonMapper
import com.valvorix.core.core_network.mapper.TagStatisticsPersonMapper
import com.valvorix.core.core_network.mapper.TeamInfoMapper
import com.valvorix.core.core_network.mapper.TeamPlayersMapper
import com.valvorix.core.core_network.mapper.TeamRankHistoryMapper
import com.valvorix.core.core_network.mapper.TeaserMatchesMapper
import com.valvorix.core.core_network.mapper.TournamentInfoMapper
import com.valvorix.core.core_network.mapper.TournamentMapper
import com.valvorix.core.core_network.mapper.TournamentStatisticsMapper
import com.valvorix.core.core_network.mapper.TournamentTableMapper
import com.valvorix.core.core_network.mapper.TransferTournamentsMapper
import com.valvorix.core.core_network.mapper.TransferWindowMapper
import com.valvorix.core.core_network.mapper.TransfersMapper
import com.valvorix.core.core_network.mapper.UserMapper
import com.valvorix.core.core_network.mapper.UsersMapper
import com.valvorix.core.core_network.mapper.VoteMapper

/**
 * Each provide method builds a new instance on every call and caches nothing, so whether a mapper
 * is shared depends on the caller. Many providers pass one CommonMapper and one MatchNetworkMapper
 * through to several mappers.
 */
internal class MapperModule {

    /**
     * The teamMapper parameter is typed TeamInfoMapper, which is the object provideTeamMapper
     * returns.
     */
    fun provideMatchTeamsInfoMapper(
        teamMapper: TeamInfoMapper,
        commonMapper: CommonMapper,
    ): MatchTeamsInfoMapper {
        return MatchTeamsInfoMapper(
            teamMapper,
            commonMapper
        )
    }

    /**
     * Despite the method name, this returns a MatchPairMapper. MatchDomainMapper receives it as
     * matchTeamsShortInfoMapper.
     */
    fun provideMatchTeamsShortInfoMapper(
        commonMapper: CommonMapper,
    ): MatchPairMapper {
        return MatchPairMapper(
            commonMapper
        )
    }

    /**
     * The four collaborators reach the constructor in the same order as the parameters. That order
     * is positional, so swapping two arguments of distinct types stops compilation, while
     * reordering the parameters alone changes nothing.
     */
    fun provideMatchDetailsMapper(
        matchTeamMeetingsMapper: MatchTeamMeetingsMapper,
        matchStatisticsMapper: MatchStatisticsMapper,
        matchTeamLastMatchesMapper: MatchTeamLastMatchesMapper,
        matchHelperMapper: MatchNetworkMapper
    ): MatchDetailsMapper {
        return MatchDetailsMapper(
            matchTeamMeetingsMapper,
            matchStatisticsMapper,
            matchTeamLastMatchesMapper,
            matchHelperMapper
        )
    }

    fun provideMatchDetailsTabsMapper(): MatchTabsMapper {
        return MatchTabsMapper()
    }

    fun provideMatchSquadDataMapper(
        commonMapper: CommonMapper,
        playersMapper: PlayersMapper,
        matchEventsMapper: MatchEventsMapper
    ): MatchSquadDataMapper {
        return MatchSquadDataMapper(
            commonMapper,
            playersMapper,
            matchEventsMapper
        )
    }

    /**
     * Despite the method name, this returns a MatchDomainMapper. It depends on
     * MatchSquadDataMapper, so that mapper's own dependencies (CommonMapper, PlayersMapper,
     * MatchEventsMapper) must also be resolvable.
     */
    fun provideMatchSquadTeamsMapper(
        matchHelperMapper: MatchNetworkMapper,
        matchSquadDataMapper: MatchSquadDataMapper,
        matchTeamsShortInfoMapper: MatchPairMapper,
    ): MatchDomainMapper {
        return MatchDomainMapper(
            matchHelperMapper,
            matchSquadDataMapper,
            matchTeamsShortInfoMapper
        )
    }

    fun provideMatchSquadEventsMapper(): MatchSquadEventsMapper {
        return MatchSquadEventsMapper()
    }

    fun provideMatchStatisticsMapper(
        commonMapper: CommonMapper
    ): MatchStatisticsMapper {
        return MatchStatisticsMapper(
            commonMapper
        )
    }

    /**
     * Returns a TagStatisticsPersonMapper. Its constructor takes matchHelperMapper first and
     * commonMapper second, which is the reverse of this method's parameter order.
     */
    fun provideMatchTeamsDataMapper(
        commonMapper: CommonMapper,
        matchHelperMapper: MatchNetworkMapper
    ): TagStatisticsPersonMapper {
        return TagStatisticsPersonMapper(
            matchHelperMapper,
            commonMapper
        )
    }

    /**
     * This is the widest dependency set in the module, with eleven collaborators. Several of them
     * (MatchStatisticsMapper, MatchTeamsInfoMapper, MatchMapper) themselves depend on CommonMapper
     * and MatchNetworkMapper.
     */
    fun provideMatchSummaryMapper(
        penaltyShootoutMapper: PenaltyShootoutMapper,
        matchTeamMeetingsMapper: MatchTeamMeetingsMapper,
        matchEventsMapper: MatchEventsMapper,
        matchTeamsInfoMapper: MatchTeamsInfoMapper,
        matchStatisticsMapper: MatchStatisticsMapper,
        aboutMatchWidgetDataMapper: MatchMapper,
        matchHelperMapper: MatchNetworkMapper,
        matchTableMapper: MatchTableMapper,
        matchSquadDataMapper: MatchSquadDataMapper,
        matchFactoidMapper: BettingFactoidsMapper,
        matchContentFeedMapper: MatchNewsMapper,
    ): MatchSummaryMapper {
        // The arguments follow the constructor's order, not the parameter list.
        // matchStatisticsMapper comes before matchTeamsInfoMapper, the reverse of how they are
        // declared above. Keep this order if either list changes.
        return MatchSummaryMapper(
            penaltyShootoutMapper,
            matchTeamMeetingsMapper,
            matchEventsMapper,
            matchStatisticsMapper,
            matchTeamsInfoMapper,
            aboutMatchWidgetDataMapper,
            matchHelperMapper,
            matchTableMapper,
            matchSquadDataMapper,
            matchFactoidMapper,
            matchContentFeedMapper
        )
    }

    /**
     * Returns a MatchMapper. The constructor takes the DateParser first, then MatchNetworkMapper,
     * then CommonMapper, the reverse of the parameter order.
     */
    fun provideAboutMatchWidgetDataMapper(
        commonMapper: CommonMapper,
        matchHelperMapper: MatchNetworkMapper,
        dateFormat: DateParser
    ): MatchMapper {
        return MatchMapper(
            dateFormat,
            matchHelperMapper,
            commonMapper
        )
    }

    fun provideMatchHeaderMapper(
    ): MatchHeaderMapper {
        return MatchHeaderMapper()
    }

    fun provideMatchFactsMapper(
    ): MatchFactsMapper {
        return MatchFactsMapper()
    }

    fun provideMatchTableMapper(
        tableMapper: TournamentTableMapper
    ): MatchTableMapper {
        return MatchTableMapper(
            tableMapper
        )
    }

    /**
     * Returns a MatchStatMapper built from MatchTableMapper, PlayoffBracketMapper and DateParser,
     * in that order.
     */
    fun provideMatchTableBracketsMapper(
        matchTableMapper: MatchTableMapper,
        playoffBracketsMapper: PlayoffBracketMapper,
        dateFormat: DateParser
    ): MatchStatMapper {
        return MatchStatMapper(
            matchTableMapper,
            playoffBracketsMapper,
            dateFormat
        )
    }

    fun provideMatchTeamLastMatchesMapper(
        commonMapper: CommonMapper,
        matchHelperMapper: MatchNetworkMapper,
    ): MatchTeamLastMatchesMapper {
        return MatchTeamLastMatchesMapper(
            commonMapper,
            matchHelperMapper
        )
    }

    fun provideMatchTeamMeetingsMapper(
        commonMapper: CommonMapper,
    ): MatchTeamMeetingsMapper {
        return MatchTeamMeetingsMapper(
            commonMapper
        )
    }

    /**
     * MatchNetworkMapper (named matchHelperMapper by callers) needs only CommonMapper. Many
     * providers here take it as a dependency, so it sits low in the graph and must not come to
     * depend on any of them, or the graph would become circular.
     */
    fun provideMatchHelperMapper(
        commonMapper: CommonMapper
    ): MatchNetworkMapper {
        return MatchNetworkMapper(
            commonMapper
        )
    }

    fun provideMatchContentFeedMapper(
        newsMapper: NewsMapper,
        postsMapper: PostsMapper,
        commonMapper: CommonMapper
    ): MatchNewsMapper {
        return MatchNewsMapper(
            newsMapper,
            postsMapper,
            commonMapper
        )
    }

    fun provideMatchPlayerEventsMapper(
        matchHelperMapper: MatchNetworkMapper,
        matchEventsMapper: MatchEventsMapper
    ): MatchWithEventsMapper {
        return MatchWithEventsMapper(
            matchHelperMapper,
            matchEventsMapper
        )
    }

    /**
     * The constructor takes playersMapper before eventsMapper, which is the opposite of this
     * method's parameter order.
     */
    fun provideMatchLineupMapper(
        matchHelperMapper: MatchNetworkMapper,
        eventsMapper: MatchEventsMapper,
        playersMapper: PlayersMapper
    ): MatchLineupMapper {
        return MatchLineupMapper(
            matchHelperMapper,
            playersMapper,
            eventsMapper
        )
    }

    fun provideMatchEventsMapper(
        commonMapper: CommonMapper
    ): MatchEventsMapper {
        return MatchEventsMapper(
            commonMapper
        )
    }

    fun provideMatchEventsInfoMapper(
        matchHelperMapper: MatchNetworkMapper,
        matchEventsMapper: MatchEventsMapper,
        commonMapper: CommonMapper
    ): MatchEventsInfoMapper {
        return MatchEventsInfoMapper(
            matchHelperMapper,
            matchEventsMapper,
            commonMapper
        )
    }

    fun provideMatchFactoidMapper(): BettingFactoidsMapper {
        return BettingFactoidsMapper()
    }

    /**
     * Despite the method name, this returns a StatisticsMapper built only from MatchNetworkMapper.
     */
    fun provideMatchSectionMapper(matchHelperMapper: MatchNetworkMapper): StatisticsMapper {
        return StatisticsMapper(matchHelperMapper)
    }

    fun provideMatchPollMapper(): MatchPollMapper {
        return MatchPollMapper()
    }

    /**
     * Despite the method name, this returns the TournamentTableMapper that provideMatchTableMapper
     * consumes.
     */
    fun provideStructuredBodyMatchesMapper(
        matchHelperMapper: MatchNetworkMapper,
        playoffBracketsMapper: PlayoffBracketMapper
    ): TournamentTableMapper {
        return TournamentTableMapper(
            matchHelperMapper,
            playoffBracketsMapper
        )
    }

    /**
     * Returns a TournamentStatisticsMapper. Its RankingStatMapper argument comes from
     * provideTagStatisticsTournamentMapper.
     */
    fun provideTagStatisticsMapper(
        tagStatisticsTournamentMapper: RankingStatMapper,
        commonMapper: CommonMapper
    ): TournamentStatisticsMapper {
        return TournamentStatisticsMapper(
            tagStatisticsTournamentMapper,
            commonMapper
        )
    }

    fun provideTagStatisticsTournamentMapper(
        commonMapper: CommonMapper,
    ): RankingStatMapper {
        return RankingStatMapper(
            commonMapper
        )
    }

    /**
     * Returns a RecommendationsMapper wrapping TagFragmentMapper.
     */
    fun provideTagsShortMapper(
        tagsMapper: TagFragmentMapper
    ): RecommendationsMapper {
        return RecommendationsMapper(
            tagsMapper
        )
    }

    fun provideTagsMapper(
        commonMapper: CommonMapper
    ): TagFragmentMapper {
        return TagFragmentMapper(
            commonMapper
        )
    }

    fun provideNewsMapper(
        tagsMapper: TagFragmentMapper,
        usersMapper: UsersMapper,
        structuredBodyMapper: StructuredBodyMapper
    ): NewsMapper {
        return NewsMapper(
            tagsMapper,
            usersMapper,
            structuredBodyMapper
        )
    }

    fun provideUsersMapper(): UsersMapper {
        return UsersMapper()
    }

    /**
     * Returns a FeedMapper combining NewsMapper and PostsMapper.
     */
    fun provideNewsPostsMapper(
        newsMapper: NewsMapper,
        postsMapper: PostsMapper
    ): FeedMapper {
        return FeedMapper(
            newsMapper,
            postsMapper
        )
    }

    fun providePostListMapper(): PostListMapper {
        return PostListMapper()
    }

    /**
     * Returns a ContentSubscriptionMapper, which PostsMapper receives as blogsMapper.
     */
    fun provideBlogsMapper(): ContentSubscriptionMapper {
        return ContentSubscriptionMapper()
    }

    /**
     * Returns a TagHeaderMapper.
     */
    fun provideBaseMapper(commonMapper: CommonMapper): TagHeaderMapper {
        return TagHeaderMapper(
            commonMapper
        )
    }

    /**
     * Returns a VoteMapper, which takes no dependencies.
     */
    fun provideEventsBaseMapper(): VoteMapper {
        return VoteMapper()
    }

    /**
     * The constructor order differs from the parameters. blogsMapper comes fourth, right after
     * commonMapper, and is followed by structuredBodyMapper and then paginationMapper
     * (ProgressFlagMapper).
     */
    fun providePostsMapper(
        tagsMapper: TagFragmentMapper,
        usersMapper: UsersMapper,
        commonMapper: CommonMapper,
        structuredBodyMapper: StructuredBodyMapper,
        paginationMapper: ProgressFlagMapper,
        blogsMapper: ContentSubscriptionMapper,
    ): PostsMapper {
        return PostsMapper(
            tagsMapper,
            usersMapper,
            commonMapper,
            blogsMapper,
            structuredBodyMapper,
            paginationMapper
        )
    }

    fun providePaginationMapper(): ProgressFlagMapper {
        return ProgressFlagMapper()
    }

    /**
     * Despite the method name, this returns a PlayerMapper with no dependencies. SeasonMapper is
     * built by provideMatchStatsSeasonMapper instead.
     */
    fun provideSeasonMapper(): PlayerMapper {
        return PlayerMapper()
    }

    fun provideMatchStatsSeasonMapper(commonMapper: CommonMapper): SeasonMapper {
        return SeasonMapper(
            commonMapper
        )
    }

    fun providePenaltyShootoutMapper(): PenaltyShootoutMapper {
        return PenaltyShootoutMapper()
    }

    fun providePlayersMapper(commonMapper: CommonMapper): PlayersMapper {
        return PlayersMapper(
            commonMapper
        )
    }

    fun providePlayerPositionsMapper(): PlayerPositionMapper {
        return PlayerPositionMapper()
    }

    /**
     * Returns a CareerMapper that takes CommonMapper and DateParser, in that order.
     */
    fun provideDateStatusMapper(commonMapper: CommonMapper, dateFormat: DateParser): CareerMapper {
        return CareerMapper(
            commonMapper,
            dateFormat
        )
    }

    /**
     * Returns a TransferTournamentsMapper that wraps the TransferWindowMapper from
     * provideTransferWindowsMapper.
     */
    fun provideTransferWindowsInfoMapper(
        transferWindowsMapper: TransferWindowMapper
    ): TransferTournamentsMapper {
        return TransferTournamentsMapper(
            transferWindowsMapper
        )
    }

    fun provideTransferWindowsMapper(): TransferWindowMapper {
        return TransferWindowMapper()
    }

    /**
     * Returns a TournamentMapper with no dependencies.
     */
    fun provideRankingMapper(): TournamentMapper {
        return TournamentMapper()
    }

    /**
     * LanguageMapper is passed before CommonMapper, the reverse of the parameter order.
     * TransfersMapper takes its arguments the same way.
     */
    fun provideLocaleCountryMapper(
        commonMapper: CommonMapper,
        localeMapper: LanguageMapper
    ): LocaleCountryMapper {
        return LocaleCountryMapper(
            localeMapper,
            commonMapper
        )
    }

    /**
     * Returns a PlayerSeasonMapper, which TeamPlayersMapper receives as keyStatisticsMapper.
     */
    fun provideKeyStatisticsMapper(
        commonMapper: CommonMapper,
    ): PlayerSeasonMapper {
        return PlayerSeasonMapper(
            commonMapper
        )
    }

    fun providePlayerKeyStatsMapper(
        commonMapper: CommonMapper,
        keyStatisticsMapper: PlayerSeasonMapper,
        playerPositionsMapper: PlayerPositionMapper
    ): TeamPlayersMapper {
        // PlayerSeasonMapper goes first here, ahead of CommonMapper, even though it is declared
        // second.
        return TeamPlayersMapper(
            keyStatisticsMapper,
            commonMapper,
            playerPositionsMapper
        )
    }

    /**
     * Returns a TagHeaderPersonMapper.
     */
    fun provideTeamInfoMapper(
        commonMapper: CommonMapper
    ): TagHeaderPersonMapper {
        return TagHeaderPersonMapper(
            commonMapper
        )
    }

    /**
     * Returns a TeamRankHistoryMapper.
     */
    fun provideTeamSeasonMapper(commonMapper: CommonMapper): TeamRankHistoryMapper {
        return TeamRankHistoryMapper(
            commonMapper
        )
    }

    fun provideTeamMapper(
        commonMapper: CommonMapper
    ): TeamInfoMapper {
        return TeamInfoMapper(
            commonMapper
        )
    }

    /**
     * Returns a UserMapper built on CountryMapper. LineUpMapper below also takes CountryMapper.
     */
    fun provideCountryBlockMapper(
        countryMapper: CountryMapper
    ): UserMapper {
        return UserMapper(
            countryMapper
        )
    }

    /**
     * Returns a LineUpMapper that takes CommonMapper and CountryMapper, in that order.
     */
    fun provideCountryInfoMapper(
        commonMapper: CommonMapper,
        countryMapper: CountryMapper
    ): LineUpMapper {
        return LineUpMapper(
            commonMapper,
            countryMapper
        )
    }

    fun provideCountryMapper(
    ): CountryMapper {
        return CountryMapper()
    }

    /**
     * Returns a PageIntentMapper built on LanguageMapper.
     */
    fun provideLocaleInfoMapper(localeMapper: LanguageMapper): PageIntentMapper {
        return PageIntentMapper(
            localeMapper
        )
    }

    /**
     * Returns a TournamentInfoMapper.
     */
    fun provideAboutTeamMapper(commonMapper: CommonMapper): TournamentInfoMapper {
        return TournamentInfoMapper(
            commonMapper
        )
    }

    fun provideDateInfoMapper(dateMapper: DateParser): DateInfoMapper {
        return DateInfoMapper(
            dateMapper
        )
    }

    /**
     * Returns a StatMapper. TeaserMatchesMapper is passed first, before CommonMapper, the reverse
     * of the parameter order.
     */
    fun provideTeaserMatchesInfoMapper(
        commonMapper: CommonMapper,
        teaserMatchesMapper: TeaserMatchesMapper
    ): StatMapper {
        return StatMapper(
            teaserMatchesMapper,
            commonMapper
        )
    }

    fun provideTeaserMatchesMapper(
        matchHelperMapper: MatchNetworkMapper
    ): TeaserMatchesMapper {
        return TeaserMatchesMapper(
            matchHelperMapper
        )
    }

    /**
     * Returns a MatchCenterMapper. Its arguments follow the parameter order exactly.
     */
    fun provideTeaserMatchesSectionMapper(
        teaserMatchesMapper: TeaserMatchesMapper,
        commonMapper: CommonMapper,
        matchHelperMapper: MatchNetworkMapper
    ): MatchCenterMapper {
        return MatchCenterMapper(
            teaserMatchesMapper,
            commonMapper,
            matchHelperMapper
        )
    }

    /**
     * Returns a TransfersMapper. LanguageMapper goes first, as in LocaleCountryMapper.
     */
    fun provideLocaleTeamMapper(
        commonMapper: CommonMapper,
        localeMapper: LanguageMapper
    ): TransfersMapper {
        return TransfersMapper(
            localeMapper,
            commonMapper
        )
    }

    fun provideLocaleMapper(): LanguageMapper {
        return LanguageMapper()
    }

    /**
     * Returns a FeedCommentsMapper that uses the CommentMapper from provideCommentsMapper.
     */
    fun provideCommentsSectionMapper(
        commonMapper: CommonMapper,
        commentsMapper: CommentMapper
    ): FeedCommentsMapper {
        return FeedCommentsMapper(
            commonMapper,
            commentsMapper
        )
    }

    fun provideCommentsMapper(
        commonMapper: CommonMapper
    ): CommentMapper {
        return CommentMapper(
            commonMapper
        )
    }

    fun providePlayoffBracketsMapper(dateFormat: DateParser): PlayoffBracketMapper {
        return PlayoffBracketMapper(
            dateFormat
        )
    }

    fun provideChatMapper(
        chatMessagesMapper: ChatMessagesMapper
    ): ChatMapper {
        return ChatMapper(
            chatMessagesMapper
        )
    }

    fun provideChatMessagesMapper(): ChatMessagesMapper {
        return ChatMessagesMapper()
    }

    fun provideStructuredBodyMapper(): StructuredBodyMapper {
        return StructuredBodyMapper()
    }

    /**
     * CommonMapper has no dependencies and is the root that most other mappers here are built on.
     */
    fun provideCommonMapper(): CommonMapper {
        return CommonMapper()
    }

    /**
     * Returns a SportFilterMapper, which takes no dependencies.
     */
    fun provideEmptyMapper(): SportFilterMapper {
        return SportFilterMapper()
    }
}
