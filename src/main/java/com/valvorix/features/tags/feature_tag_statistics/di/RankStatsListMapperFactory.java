/*
 * Supplies a RankStatsGroupMapper from a ResourceManager and a StatLabelMapper through
 * StatisticsModule.provideRankStatsUIMapper. It takes the same two input types as
 * RankStatsItemMapperFactory and RankStatsMapperFactory. It differs from them only in the module
 * method it calls and the mapper type it returns, and its output is the second input of
 * TournamentMapperFactory.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsGroupMapper;
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.StatLabelMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankStatsListMapperFactory implements Factory<RankStatsGroupMapper> {
    private final StatisticsModule module;
    private final javax.inject.Provider<ResourceManager> resourceManager;
    private final javax.inject.Provider<StatLabelMapper> rankStatsHelper;

    public RankStatsListMapperFactory(StatisticsModule module, javax.inject.Provider<ResourceManager> resourceManager,
            javax.inject.Provider<StatLabelMapper> rankStatsHelper) {
        this.module = module;
        this.resourceManager = resourceManager;
        this.rankStatsHelper = rankStatsHelper;
    }

    public static RankStatsListMapperFactory create(StatisticsModule module,
            javax.inject.Provider<ResourceManager> resourceManager,
            javax.inject.Provider<StatLabelMapper> rankStatsHelper) {
        return new RankStatsListMapperFactory(module, resourceManager, rankStatsHelper);
    }

    public static RankStatsGroupMapper provideRankStatsListMapper(StatisticsModule module,
            ResourceManager resourceManager, StatLabelMapper rankStatsHelper) {
        // checkNotNullFromProvides throws NullPointerException if the module method yields null.
        return Preconditions.checkNotNullFromProvides(module.provideRankStatsUIMapper(resourceManager, rankStatsHelper));
    }

    @Override
    public RankStatsGroupMapper get() {
        // No caching: each call resolves the resource manager, then the label mapper, and calls
        // the module again.
        return provideRankStatsListMapper(this.module, this.resourceManager.get(), this.rankStatsHelper.get());
    }
}
