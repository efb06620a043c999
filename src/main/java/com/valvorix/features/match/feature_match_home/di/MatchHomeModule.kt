/*
 * Tells Dagger how to build the match home screen's mappers, its repository, its MatchHomeFetcher
 * and its MatchHomeStateReducer, so the component can fill MatchHomeFragment's injections. Leaf
 * mappers feed composite ones. The squad field and line-up mappers feed MatchSquadMapper, and
 * twelve widget mappers feed MatchHomeStateMapper. That mapper, with the player-stats mapper and
 * the group type resolver, builds the reducer. No provider carries a scope annotation, so Dagger
 * calls the method again for every request and hands out a new instance each time.
 */
package com.valvorix.features.match.feature_match_home.di

import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.PersonNameUIMapper
import com.valvorix.common.common_ui.presentation.mapper.feed.NewsFeedUIMapper
import com.valvorix.common.common_ui.presentation.mapper.feed.PostsFeedUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchAboutUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchBettingOddsMapper
import com.valvorix.common.common_ui.presentation.mapper.match.BroadcastUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchContentFeedMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchEventsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchFactoidsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchMeetingsHistoryUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsListUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchStatisticsMapper
import com.valvorix.common.common_ui.presentation.mapper.match.PenaltyShootoutMapper
import com.valvorix.common.common_ui.presentation.mapper.match.TeamsInformationUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadCommonUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadExpandedGroupTypeResolver
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadFieldUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadLineUpUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadMapper
import com.valvorix.common.common_ui.presentation.mapper.table.MatchTableUIMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableItemsUIDefaults
import com.valvorix.common.common_ui.presentation.mapper.tag.TagUIMapper
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ProfileSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.match.feature_match_home.data.GetMatchHomeTabDataInteractorImpl
import com.valvorix.features.match.feature_match_home.data.MatchHomeTabDataRepositoryImpl
import com.valvorix.features.match.feature_match_home.domain.MatchHomeFetcher
import com.valvorix.features.match.feature_match_home.domain.MatchHomeRepository
import com.valvorix.features.match.feature_match_home.presentation.mapper.BroadcastWidgetUIMapper
import com.valvorix.features.match.feature_match_home.presentation.mapper.MatchHomeStateMapper
import com.valvorix.features.match.feature_match_home.presentation.mapper.MatchHomeTabTableUIMapper
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeStateReducer
import dagger.Module
import dagger.Provides

/**
 * No method here returns ResourceManager, DateParser, ProfileSource, SeasonNetworkSource,
 * SettingsLocalSource or ResultHandler, so the graph must receive those from outside this module.
 */
@Module
class MatchHomeModule {

    /**
     * DateTimeUIUtils is passed as an object reference instead of being taken from the graph.
     * NewsFeedUIMapper and MatchAboutUIMapper get it the same way.
     */
    @Provides
    fun providePostsFeedUIMapper(
        resourceManager: ResourceManager,
    ): PostsFeedUIMapper = PostsFeedUIMapper(resourceManager, DateTimeUIUtils)

    /**
     * Dagger binds by return type, so this method yields MatchTableUIMapper whatever its name
     * says. It pairs the ResourceManager with the TableItemsUIDefaults object, and its only
     * consumer here is MatchHomeTabTableUIMapper.
     */
    @Provides
    fun provideTableItemsUIMapper(
        resourceManager: ResourceManager,
    ): MatchTableUIMapper = MatchTableUIMapper(resourceManager, TableItemsUIDefaults)

    /**
     * Within this module the only consumer is TeamsInformationUIMapper, which receives it under
     * the name teamInformationUIMapper.
     */
    @Provides
    fun provideTagUIMapper(
        resourceManager: ResourceManager,
    ): TagUIMapper = TagUIMapper(resourceManager)

    @Provides
    fun provideAboutMatchWidgetUIMapper(
        resourceManager: ResourceManager,
    ): MatchAboutUIMapper = MatchAboutUIMapper(resourceManager, DateTimeUIUtils)

    /**
     * Because this is unscoped, two injection points that both ask for a controller get two
     * separate controllers, not one shared instance.
     */
    @Provides
    fun provideSnackbarUIController(): ComposeSnackbarUIController = ComposeSnackbarUIController()

    /**
     * Binds the MatchHomeFetcher type to GetMatchHomeTabDataInteractorImpl, wrapping whichever
     * MatchHomeRepository the repository provider below returns.
     */
    @Provides
    fun provideGetMatchHomeTabDataInteractor(repository: MatchHomeRepository): MatchHomeFetcher =
        GetMatchHomeTabDataInteractorImpl(repository)

    @Provides
    fun provideBettingOddsUIMapper(): MatchBettingOddsMapper = MatchBettingOddsMapper()

    /**
     * The resulting mapper is consumed by the broadcast widget mapper below.
     */
    @Provides
    fun provideMatchBroadcastMessageUIMapper(
        resourceManager: ResourceManager,
    ): BroadcastUIMapper = BroadcastUIMapper(resourceManager = resourceManager)

    /**
     * Wraps the BroadcastUIMapper from the method above. The result reaches the screen through
     * MatchHomeStateMapper.
     */
    @Provides
    fun provideMatchBroadcastWidgetUIMapper(
        matchBroadcastMessageUIMapper: BroadcastUIMapper,
    ): BroadcastWidgetUIMapper = BroadcastWidgetUIMapper(broadcastMessageUIMapper = matchBroadcastMessageUIMapper)

    /**
     * Both feed mappers come from this module, news from provideNewsFeedUIMapper and posts from
     * providePostsFeedUIMapper. Together with ResourceManager they form the content feed section
     * of MatchHomeStateMapper.
     */
    @Provides
    fun provideMatchContentFeedUIMapper(
        newsFeedUIMapper: NewsFeedUIMapper,
        postsFeedUIMapper: PostsFeedUIMapper,
        resourceManager: ResourceManager,
    ): MatchContentFeedMapper =
        MatchContentFeedMapper(newsFeedUIMapper, postsFeedUIMapper, resourceManager)

    @Provides
    fun provideMatchEventsWidgetUIMapper(
        resourceManager: ResourceManager,
    ): MatchEventsUIMapper = MatchEventsUIMapper(resourceManager)

    @Provides
    fun provideMatchFactoidsUIMapper(resourceManager: ResourceManager): MatchFactoidsUIMapper = MatchFactoidsUIMapper(resourceManager)

    /**
     * Named arguments keep each source in its right slot.
     */
    @Provides
    fun provideMatchHomeTabDataRepository(
        networkSource: ProfileSource,
        matchSeasonNetworkSource: SeasonNetworkSource,
        settingsLocalSource: SettingsLocalSource,
        resultHandler: ResultHandler,
    ): MatchHomeRepository = MatchHomeTabDataRepositoryImpl(
        networkSource = networkSource,
        settingsLocalSource = settingsLocalSource,
        matchSeasonNetworkSource = matchSeasonNetworkSource,
        resultHandler = resultHandler,
    )

    /**
     * Adapts the shared MatchTableUIMapper for the home tab. MatchHomeStateMapper takes it as its
     * table mapper.
     */
    @Provides
    fun provideMatchHomeTabTableUIMapper(
        tableItemsUIMapper: MatchTableUIMapper,
    ): MatchHomeTabTableUIMapper = MatchHomeTabTableUIMapper(tableItemsUIMapper)

    /**
     * Despite the bottom-sheet name, this builds MatchPlayerStatsUIMapper. It goes to
     * MatchHomeStateReducer directly, not to MatchHomeStateMapper. Named arguments keep each inner
     * mapper in its right slot even though the parameter order differs.
     */
    @Provides
    fun provideMatchPlayerStatsBottomSheetUIMapper(
        resourceManager: ResourceManager,
        matchSquadCommonUIMapper: MatchSquadCommonUIMapper,
        personNameUIMapper: PersonNameUIMapper,
        matchPlayerStatsListUIMapper: MatchPlayerStatsListUIMapper,
    ): MatchPlayerStatsUIMapper = MatchPlayerStatsUIMapper(
        resourceManager = resourceManager,
        personNameUIMapper = personNameUIMapper,
        matchSquadCommonUIMapper = matchSquadCommonUIMapper,
        matchPlayerStatsListUIMapper = matchPlayerStatsListUIMapper,
    )

    /**
     * Has no inputs of its own and is needed only by the player-stats mapper above.
     */
    @Provides
    fun provideMatchPlayerStatsListUIMapper(): MatchPlayerStatsListUIMapper = MatchPlayerStatsListUIMapper()

    /**
     * The arguments are positional and follow the reducer constructor's order: state mapper,
     * player-stats mapper, expanded group type resolver. All three have different declared types,
     * so a swap would not compile unless the constructor's parameter types overlap.
     */
    @Provides
    fun provideMatchScreenState(
        matchScreenUIMapper: MatchHomeStateMapper,
        matchPlayerStatsBottomSheetUIMapper: MatchPlayerStatsUIMapper,
        matchSquadExpandedGroupTypeResolver: MatchSquadExpandedGroupTypeResolver,
    ): MatchHomeStateReducer = MatchHomeStateReducer(
        matchScreenUIMapper,
        matchPlayerStatsBottomSheetUIMapper,
        matchSquadExpandedGroupTypeResolver,
    )

    /**
     * The twelve arguments are positional, so their order must follow the MatchHomeStateMapper
     * constructor, not this parameter list. For example, the broadcast widget mapper is passed
     * before the squad mapper even though it is declared after it. Reordering either list without
     * checking the other could put a mapper into the wrong slot if two slots share a type.
     */
    @Provides
    fun provideMatchScreenUIMapper(
        penaltyShootLineUIMapper: PenaltyShootoutMapper,
        meetingsHistoryUIMapper: MatchMeetingsHistoryUIMapper,
        matchEventsWidgetUIMapper: MatchEventsUIMapper,
        matchStatisticsWidgetUIMapper: MatchStatisticsMapper,
        aboutTeamsWidgetUIMapper: TeamsInformationUIMapper,
        aboutMatchWidgetUIMapper: MatchAboutUIMapper,
        matchHomeTabTableUIMapper: MatchHomeTabTableUIMapper,
        matchSquadMainUIMapper: MatchSquadMapper,
        matchBroadcastWidgetUIMapper: BroadcastWidgetUIMapper,
        matchBettingOddsUIMapper: MatchBettingOddsMapper,
        matchFactoidsUIMapper: MatchFactoidsUIMapper,
        matchContentFeedUIMapper: MatchContentFeedMapper,
    ): MatchHomeStateMapper = MatchHomeStateMapper(
        penaltyShootLineUIMapper,
        meetingsHistoryUIMapper,
        matchEventsWidgetUIMapper,
        matchStatisticsWidgetUIMapper,
        aboutTeamsWidgetUIMapper,
        aboutMatchWidgetUIMapper,
        matchHomeTabTableUIMapper,
        matchBroadcastWidgetUIMapper,
        matchSquadMainUIMapper,
        matchBettingOddsUIMapper,
        matchFactoidsUIMapper,
        matchContentFeedUIMapper,
    )

    /**
     * This single type feeds the squad field, line-up, main squad and player-stats mappers. Since
     * it is unscoped, each of them gets its own instance.
     */
    @Provides
    fun provideMatchSquadCommonUIMapper(
        resourceManager: ResourceManager,
    ): MatchSquadCommonUIMapper = MatchSquadCommonUIMapper(resourceManager)

    /**
     * The resolver is needed only by MatchHomeStateReducer.
     */
    @Provides
    fun provideMatchSquadExpandedGroupTypeResolver(): MatchSquadExpandedGroupTypeResolver = MatchSquadExpandedGroupTypeResolver()

    /**
     * Takes the same three inputs as the line-up mapper below. Named arguments keep them in place,
     * since the constructor's order differs from this parameter list.
     */
    @Provides
    fun provideMatchSquadFieldUIMapper(
        matchSquadCommonUIMapper: MatchSquadCommonUIMapper,
        resourceManager: ResourceManager,
        personNameUIMapper: PersonNameUIMapper,
    ): MatchSquadFieldUIMapper = MatchSquadFieldUIMapper(
        resourceManager = resourceManager,
        matchSquadCommonUIMapper = matchSquadCommonUIMapper,
        personNameUIMapper = personNameUIMapper,
    )

    @Provides
    fun provideMatchSquadLineUpUIMapper(
        matchSquadCommonUIMapper: MatchSquadCommonUIMapper,
        resourceManager: ResourceManager,
        personNameUIMapper: PersonNameUIMapper,
    ): MatchSquadLineUpUIMapper = MatchSquadLineUpUIMapper(
        resourceManager = resourceManager,
        matchSquadCommonUIMapper = matchSquadCommonUIMapper,
        personNameUIMapper = personNameUIMapper,
    )

    /**
     * Combines the field and line-up mappers from the two methods above. MatchHomeStateMapper
     * receives the result as its squad mapper.
     */
    @Provides
    fun provideMatchSquadMainUIMapper(
        matchSquadCommonUIMapper: MatchSquadCommonUIMapper,
        matchSquadFieldUIMapper: MatchSquadFieldUIMapper,
        matchSquadLineUpUIMapper: MatchSquadLineUpUIMapper,
        resourceManager: ResourceManager,
    ): MatchSquadMapper = MatchSquadMapper(
        matchSquadFieldUIMapper = matchSquadFieldUIMapper,
        matchSquadLineUpUIMapper = matchSquadLineUpUIMapper,
        matchSquadCommonUIMapper = matchSquadCommonUIMapper,
        resourceManager = resourceManager,
    )

    /**
     * Feeds the statistics slot of MatchHomeStateMapper and needs only the ResourceManager.
     */
    @Provides
    fun provideMatchStatisticsWidgetUIMapper(resourceManager: ResourceManager): MatchStatisticsMapper = MatchStatisticsMapper(resourceManager)

    /**
     * The parameter named teamInformationUIMapper is the TagUIMapper from provideTagUIMapper. It
     * is passed first, ahead of the ResourceManager.
     */
    @Provides
    fun provideAboutTeamsWidgetUIMapper(
        teamInformationUIMapper: TagUIMapper,
        resourceManager: ResourceManager,
    ): TeamsInformationUIMapper = TeamsInformationUIMapper(teamInformationUIMapper, resourceManager)

    /**
     * The DateParser comes from outside this module, here under the parameter name dateFormat.
     * This mapper is passed to MatchHomeStateMapper as its meetings history mapper.
     */
    @Provides
    fun provideMeetingsHistoryUIMapper(
        dateFormat: DateParser,
        resourceManager: ResourceManager,
    ): MatchMeetingsHistoryUIMapper = MatchMeetingsHistoryUIMapper(dateFormat, resourceManager)

    /**
     * Only the content feed mapper consumes this.
     */
    @Provides
    fun provideNewsFeedUIMapper(
        resourceManager: ResourceManager,
    ): NewsFeedUIMapper = NewsFeedUIMapper(resourceManager, DateTimeUIUtils)

    /**
     * A no-argument mapper that fills the first slot of MatchHomeStateMapper.
     */
    @Provides
    fun providePenaltyShootLineUIMapper(): PenaltyShootoutMapper = PenaltyShootoutMapper()

    /**
     * Shared by the player-stats, squad field and squad line-up mappers, each of which gets its
     * own instance.
     */
    @Provides
    fun providePersonNameUIMapper(): PersonNameUIMapper = PersonNameUIMapper()
}
