/*
 * Creates a TournamentStatisticsStateMapper by combining a ResourceManager with a
 * RankStatsGroupMapper through StatisticsModule.provideStatisticsTournamentUIMapper. The
 * RankStatsGroupMapper is the type RankStatsListMapperFactory yields, and that factory itself
 * depends on a StatLabelMapper, so resolving this mapper can walk that chain through the
 * providers. The output is the first input of TournamentStateFactory.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsGroupMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.mapper.TournamentStatisticsStateMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TournamentMapperFactory implements Factory<TournamentStatisticsStateMapper> {
    private final StatisticsModule module;
    private final javax.inject.Provider<ResourceManager> resourceManager;
    /**
     * rankStatsListMapper supplies the RankStatsGroupMapper passed as the module's second
     * argument.
     */
    private final javax.inject.Provider<RankStatsGroupMapper> rankStatsListMapper;

    public TournamentMapperFactory(StatisticsModule module, javax.inject.Provider<ResourceManager> resourceManager,
            javax.inject.Provider<RankStatsGroupMapper> rankStatsListMapper) {
        this.module = module;
        this.resourceManager = resourceManager;
        this.rankStatsListMapper = rankStatsListMapper;
    }

    public static TournamentMapperFactory create(StatisticsModule module,
            javax.inject.Provider<ResourceManager> resourceManager,
            javax.inject.Provider<RankStatsGroupMapper> rankStatsListMapper) {
        return new TournamentMapperFactory(module, resourceManager, rankStatsListMapper);
    }

    public static TournamentStatisticsStateMapper provideTournamentMapper(StatisticsModule module,
            ResourceManager resourceManager, RankStatsGroupMapper rankStatsListMapper) {
        // A null module result surfaces as NullPointerException from checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(
                module.provideStatisticsTournamentUIMapper(resourceManager, rankStatsListMapper));
    }

    @Override
    public TournamentStatisticsStateMapper get() {
        // On every call the resource manager is resolved first, then the group mapper.
        return provideTournamentMapper(this.module, this.resourceManager.get(), this.rankStatsListMapper.get());
    }
}
