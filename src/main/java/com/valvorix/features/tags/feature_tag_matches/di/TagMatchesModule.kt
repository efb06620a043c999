/*
 * Dagger bindings for the tag-matches screens. DateParser, ResourceManager and AnalyticsTracker
 * are not provided here and must come from elsewhere in the component; everything else is built in
 * this module. FilterPanelMapper and MatchTeaserMapper feed the team and tournament UI mappers,
 * which in turn feed their screens' state reducers. No binding carries a scope, so each injection
 * point gets a new instance.
 */
package com.valvorix.features.tags.feature_tag_matches.di

import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.TagMatchesAnalyticsImpl
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.TagMatchesAnalyticsReporter
import com.valvorix.features.tags.feature_tag_matches.presentation.mapper.FilterPanelMapper
import com.valvorix.features.tags.feature_tag_matches.presentation.mapper.TeamTagMatchesUIMapper
import com.valvorix.features.tags.feature_tag_matches.presentation.mapper.TournamentTagMatchesUIMapper
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.MatchesIntentCreator
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesStateReducer
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesFiltersStateMapper
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesStateReducer
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TournamentMatchesFiltersStateMapper
import dagger.Module
import dagger.Provides

@Module
class TagMatchesModule {

    @Provides
    fun provideTagMatchesScreen() = MatchesIntentCreator()

    /**
     * DateTimeUIUtils is handed over directly rather than requested from the graph, so it needs no
     * binding of its own.
     */
    @Provides
    fun provideMatchTeaserUIMapper(dateFormat: DateParser, resourceManager: ResourceManager) = MatchTeaserMapper(dateFormat, DateTimeUIUtils, resourceManager)

    /**
     * The declared return type binds the interface, so consumers ask for
     * TagMatchesAnalyticsReporter and never depend on TagMatchesAnalyticsImpl directly.
     */
    @Provides
    fun provideTagMatchesAnalytics(analytics: AnalyticsTracker): TagMatchesAnalyticsReporter = TagMatchesAnalyticsImpl(analytics)

    @Provides
    fun provideTagMatchesFiltersUIMapper(resourceManager: ResourceManager) = FilterPanelMapper(resourceManager)

    @Provides
    fun provideTagTeamMatchesStateMapper(dateFormat: DateParser) = TeamMatchesFiltersStateMapper(DateTimeUIUtils, dateFormat)

    /**
     * Dagger fills tagMatchesUIMapper from provideTagMatchesUIMapper below; the order of providers
     * inside the module does not matter.
     */
    @Provides
    fun provideTagTeamMatchesStateReducer(tagMatchesUIMapper: TeamTagMatchesUIMapper) = TagTeamMatchesStateReducer(tagMatchesUIMapper)

    @Provides
    fun provideTagMatchesUIMapper(
        tagMatchesFiltersUIMapper: FilterPanelMapper,
        matchTeaserUIMapper: MatchTeaserMapper,
    ) = TeamTagMatchesUIMapper(tagMatchesFiltersUIMapper, matchTeaserUIMapper)

    /**
     * Takes the same DateTimeUIUtils and DateParser inputs as the team state mapper, but builds
     * the tournament screen's filter-state mapper.
     */
    @Provides
    fun provideTagTournamentMatchesStateMapper(dateFormat: DateParser) = TournamentMatchesFiltersStateMapper(DateTimeUIUtils, dateFormat)

    @Provides
    fun provideTagTournamentMatchesStateReducer(tagMatchesUIMapper: TournamentTagMatchesUIMapper) =
        TagTournamentMatchesStateReducer(tagMatchesUIMapper)

    /**
     * Unlike the team UI mapper, the tournament one also takes ResourceManager; the filter and
     * teaser mappers come from the same providers used for teams.
     */
    @Provides
    fun provideTagTournamentMatchesUIMapper(
        resourceManager: ResourceManager,
        tagMatchesFiltersUIMapper: FilterPanelMapper,
        matchTeaserUIMapper: MatchTeaserMapper,
    ) = TournamentTagMatchesUIMapper(resourceManager, tagMatchesFiltersUIMapper, matchTeaserUIMapper)
}
