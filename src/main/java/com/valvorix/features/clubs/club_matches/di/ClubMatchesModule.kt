/*
 * Supplies the club matches screen's objects to Dagger, each built by hand from other provided
 * objects. Three chains meet here. Match list state runs from ClubMatchesStateUpdater through
 * ClubMatchesMapper to the filter and teaser mappers. Table state runs from TableStateUpdater
 * through ClubMatchesTableMapper and TableFiltersUIMapper to PlayoffDuelMapper. Filter state is
 * ClubMatchesFilterReducer2 wrapping ClubMatchesFilterReducer. DateParser, ResourceManager and
 * AnalyticsTracker are never built here, so they must come from ClubMatchesDependencies. No method
 * carries a scope, so Dagger calls a provider anew each time its type is requested.
 */
package com.valvorix.features.clubs.club_matches.di

import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.mapper.playoff_duel.PlayoffDuelMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.clubs.club_matches.domain.analytics.ClubMatchesAnalytics
import com.valvorix.features.clubs.club_matches.presentation.mapper.ClubMatchesFilterMapper
import com.valvorix.features.clubs.club_matches.presentation.mapper.ClubMatchesMapper
import com.valvorix.features.clubs.club_matches.presentation.mapper.table.ClubMatchesTableMapper
import com.valvorix.features.clubs.club_matches.presentation.mapper.table.TableStageFinder
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesStateMapper
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFilterReducer2
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFilterReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesStateUpdater
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TableStateUpdater
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.TagMatchesAnalyticsTracker
import dagger.Module
import dagger.Provides

@Module
class ClubMatchesModule {

    /**
     * The mapper comes from provideMapper below, so building a state updater also builds a fresh
     * filter mapper and a fresh match teaser mapper.
     */
    @Provides
    fun provideStateUpdater(tagMatchesUIMapper: ClubMatchesMapper): ClubMatchesStateUpdater {
        return ClubMatchesStateUpdater(tagMatchesUIMapper)
    }

    @Provides
    fun provideFilterReducer(): ClubMatchesFilterReducer {
        return ClubMatchesFilterReducer()
    }

    /**
     * Both arguments are provided in this module; the finder is a new, argument-free instance on
     * each request.
     */
    @Provides
    fun provideTableStateUpdater(
        uiMapper: ClubMatchesTableMapper,
        teamTableStageFinder: TableStageFinder,
    ): TableStateUpdater {
        return TableStateUpdater(tableUiMapper = uiMapper, teamTableStageFinder = teamTableStageFinder)
    }

    @Provides
    fun provideTableStageFinder(): TableStageFinder {
        return TableStageFinder()
    }

    /**
     * The inner reducer is a fresh ClubMatchesFilterReducer from provideFilterReducer, not one
     * shared with other injected objects, because neither provider is scoped.
     */
    @Provides
    fun provideFilterReducer2(
        dateFormat: DateParser,
        filterStateSynchronizer: ClubMatchesFilterReducer,
    ): ClubMatchesFilterReducer2 {
        return ClubMatchesFilterReducer2(
            filterStateSynchronizer = filterStateSynchronizer,
            dateTimeUIUtils = DateTimeUIUtils,
            dateFormat = dateFormat,
        )
    }

    @Provides
    fun provideMapper(
        teamMatchesFiltersUIMapper: ClubMatchesFilterMapper,
        matchTeaserUIMapper: MatchTeaserMapper,
    ): ClubMatchesMapper {
        return ClubMatchesMapper(
            tagMatchesFiltersUIMapper = teamMatchesFiltersUIMapper,
            matchTeaserUIMapper = matchTeaserUIMapper,
        )
    }

    @Provides
    fun provideMatchTeaserMapper(
        dateFormat: DateParser,
        resourceManager: ResourceManager,
    ): MatchTeaserMapper {
        return MatchTeaserMapper(
            dateFormat = dateFormat,
            dateTimeUIUtils = DateTimeUIUtils,
            resourceManager = resourceManager,
        )
    }

    /**
     * Within this module, this mapper is consumed only by provideFiltersUIMapper, so it feeds the
     * table chain rather than the match list.
     */
    @Provides
    fun providePlayoffDuelMapper(
        resourceManager: ResourceManager,
        dateFormat: DateParser,
    ): PlayoffDuelMapper {
        return PlayoffDuelMapper(
            dateUtils = DateTimeUIUtils,
            dateFormat = dateFormat,
            resourceManager = resourceManager,
        )
    }

    @Provides
    fun provideFilterMapper(
        resourceManager: ResourceManager,
    ): ClubMatchesFilterMapper {
        return ClubMatchesFilterMapper(resourceManager = resourceManager)
    }

    /**
     * Binds the club screen's own ClubMatchesAnalytics to the tag matches tracker interface, so
     * any code asking for TagMatchesAnalyticsTracker here receives the club version.
     */
    @Provides
    fun provideTagMatchesAnalyticsTracker(analytics: AnalyticsTracker): TagMatchesAnalyticsTracker {
        return ClubMatchesAnalytics(analytics)
    }

    @Provides
    fun provideTableMapper(
        filtersUIMapper: TableFiltersUIMapper,
    ): ClubMatchesTableMapper {
        return ClubMatchesTableMapper(filtersUIMapper = filtersUIMapper)
    }

    @Provides
    fun provideFiltersUIMapper(
        resourceManager: ResourceManager,
        playoffDuelsUIMapper: PlayoffDuelMapper,
    ): TableFiltersUIMapper {
        return TableFiltersUIMapper(
            resourceManager = resourceManager,
            playoffDuelsUIMapper = playoffDuelsUIMapper,
        )
    }

    /**
     * Takes no arguments, like the filter reducer and the stage finder, and gives a new instance
     * per request.
     */
    @Provides
    fun provideStateMapper(): ClubMatchesStateMapper {
        return ClubMatchesStateMapper()
    }
}
