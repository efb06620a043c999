/*
 * A Dagger module that binds the transfers feature's interfaces to concrete classes and constructs
 * its reducers, mappers and UI controllers by hand. Services such as AnalyticsTracker,
 * NewsDetailLoader, ResourceManager and DateParser are consumed here but not provided. The team
 * and tournament screens get parallel sets of objects. A filter UI mapper feeds a filters reducer,
 * while a transfers UI mapper, the shared news mapper type and the items builder feed a render
 * reducer. No provider has a scope annotation, so Dagger runs it again for every injection point
 * and each consumer gets its own instance.
 */
package com.valvorix.features.tags.feature_tag_transfers.di

import com.valvorix.common.common_bl.news.domain.NewsDetailLoader
import com.valvorix.common.common_ui.presentation.CountFormatter
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.tags.feature_tag_transfers.data.analitics.TagTransfersAnalytics
import com.valvorix.features.tags.feature_tag_transfers.data.interactor.TagTransfersInteractor
import com.valvorix.features.tags.feature_tag_transfers.domen.analitics.TransfersAnalytics
import com.valvorix.features.tags.feature_tag_transfers.domen.interactor.TransfersInteractor
import com.valvorix.features.tags.feature_tag_transfers.presentation.TagTransfersItemsBuilder
import com.valvorix.features.tags.feature_tag_transfers.presentation.news.mapper.TransferNewsUiMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TeamTransfersFilterUIController
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper.TeamTransfersFilterUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper.TeamTransfersUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer.TagTeamTransfersReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer.TeamTransfersFiltersReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.TournamentTransfersFilterUIController
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper.TournamentFilterUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper.TournamentTransfersUIMapper
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer.TournamentFiltersReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer.TournamentTransfersReducer
import dagger.Module
import dagger.Provides

@Module
class TagTransfersModule {
    /**
     * Binds the TransfersAnalytics interface to TagTransfersAnalytics, which forwards every
     * callback to the AnalyticsTracker taken from the graph.
     */
    @Provides
    fun provideAnalyticsTracker(analytics: AnalyticsTracker): TransfersAnalytics {
        return TagTransfersAnalytics(analytics)
    }

    /**
     * The team filters reducer depends only on the team filter UI mapper provided further down.
     */
    @Provides
    fun provideTeamReducer(filtersUIMapper: TeamTransfersFilterUIMapper): TeamTransfersFiltersReducer {
        return TeamTransfersFiltersReducer(filtersUIMapper)
    }

    /**
     * Tournament counterpart of the team filters reducer. It receives the tournament filter UI
     * mapper provided further down.
     */
    @Provides
    fun provideTournamentReducer(filtersUIMapper: TournamentFilterUIMapper): TournamentFiltersReducer {
        return TournamentFiltersReducer(filtersUIMapper)
    }

    /**
     * Binds TransfersInteractor to TagTransfersInteractor, which queries NewsDetailLoader with the
     * screen's tag plus a fixed transfers tag.
     */
    @Provides
    fun provideTransfersInteractor(
        getMultipleTagNewsInteractor: NewsDetailLoader,
    ): TransfersInteractor {
        return TagTransfersInteractor(getMultipleTagNewsInteractor = getMultipleTagNewsInteractor)
    }

    /**
     * A single news mapper type serves both the team and the tournament render reducers. Each of
     * them receives its own instance.
     */
    @Provides
    fun provideNewsUIMapper(resourceManager: ResourceManager): TransferNewsUiMapper {
        return TransferNewsUiMapper(resourceManager = resourceManager)
    }

    /**
     * Builds the team render reducer from the news mapper, the team transfers UI mapper and the
     * items builder. The builder arrives as transfersRenderItemsCombiner and is passed on as
     * renderItemsCombiner.
     */
    @Provides
    fun provideTeamRenderReducer(
        transfersRenderItemsCombiner: TagTransfersItemsBuilder,
        teamTransfersUIMapper: TeamTransfersUIMapper,
        newsUIMapper: TransferNewsUiMapper,
    ): TagTeamTransfersReducer {
        return TagTeamTransfersReducer(
            newsUIMapper = newsUIMapper,
            teamTransfersUIMapper = teamTransfersUIMapper,
            renderItemsCombiner = transfersRenderItemsCombiner,
        )
    }

    /**
     * Mirrors the team render reducer, with TournamentTransfersUIMapper in place of the team
     * mapper. Because the builder provider is unscoped, this reducer gets a separate
     * TagTransfersItemsBuilder instance.
     */
    @Provides
    fun provideTournamentRenderReducer(
        transfersRenderItemsCombiner: TagTransfersItemsBuilder,
        tournamentTransfersUIMapper: TournamentTransfersUIMapper,
        newsUIMapper: TransferNewsUiMapper,
    ): TournamentTransfersReducer {
        return TournamentTransfersReducer(
            newsUIMapper = newsUIMapper,
            tournamentTransfersUIMapper = tournamentTransfersUIMapper,
            renderItemsCombiner = transfersRenderItemsCombiner,
        )
    }

    @Provides
    fun provideTeamFiltersUIMapper(resourceManager: ResourceManager): TeamTransfersFilterUIMapper {
        return TeamTransfersFilterUIMapper(resourceManager = resourceManager)
    }

    /**
     * Built without arguments. Each injection gets a fresh controller because the provider is
     * unscoped.
     */
    @Provides
    fun provideTeamFilterUIController(): TeamTransfersFilterUIController {
        return TeamTransfersFilterUIController()
    }

    /**
     * DateParser and ResourceManager come from the graph. DateTimeUIUtils and CountFormatter are
     * referenced directly as values, so Dagger cannot replace them.
     */
    @Provides
    fun provideTeamTransfersUIMapper(
        resourceManager: ResourceManager,
        dateFormat: DateParser,
    ): TeamTransfersUIMapper {
        return TeamTransfersUIMapper(
            resourceManager = resourceManager,
            dateFormat = dateFormat,
            dateTimeUIUtils = DateTimeUIUtils,
            priceFormatUIUtil = CountFormatter,
        )
    }

    @Provides
    fun provideTournamentFiltersUIMapper(
        resourceManager: ResourceManager,
    ): TournamentFilterUIMapper {
        return TournamentFilterUIMapper(resourceManager = resourceManager)
    }

    /**
     * Built without arguments, like the team controller, with a new instance for each injection.
     */
    @Provides
    fun provideTournamentFilterUIController(): TournamentTransfersFilterUIController {
        return TournamentTransfersFilterUIController()
    }

    /**
     * Same wiring as the team transfers UI mapper: graph-provided resources and date parser, plus
     * the directly referenced DateTimeUIUtils and CountFormatter.
     */
    @Provides
    fun provideTournamentTransfersUIMapper(
        resourceManager: ResourceManager,
        dateFormat: DateParser,
    ): TournamentTransfersUIMapper {
        return TournamentTransfersUIMapper(
            resourceManager = resourceManager,
            dateFormat = dateFormat,
            dateTimeUIUtils = DateTimeUIUtils,
            priceFormatUIUtil = CountFormatter,
        )
    }

    /**
     * A no-argument builder consumed by both render reducers. The two reducers share the type but
     * receive different instances.
     */
    @Provides
    fun provideRenderItemsCombiner(): TagTransfersItemsBuilder {
        return TagTransfersItemsBuilder()
    }
}
