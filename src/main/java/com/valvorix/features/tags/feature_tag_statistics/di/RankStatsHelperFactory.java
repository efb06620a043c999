/*
 * Produces a StatLabelMapper from a ResourceManager via
 * StatisticsModule.provideRankStatsAttributeMapper. StatLabelMapper is an input shared by
 * RankStatsItemMapperFactory, RankStatsListMapperFactory and RankStatsMapperFactory.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.StatLabelMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankStatsHelperFactory implements Factory<StatLabelMapper> {
    private final StatisticsModule module;
    private final javax.inject.Provider<ResourceManager> resourceManager;

    public RankStatsHelperFactory(StatisticsModule module, javax.inject.Provider<ResourceManager> resourceManager) {
        this.module = module;
        this.resourceManager = resourceManager;
    }

    public static RankStatsHelperFactory create(StatisticsModule module,
            javax.inject.Provider<ResourceManager> resourceManager) {
        return new RankStatsHelperFactory(module, resourceManager);
    }

    public static StatLabelMapper provideRankStatsHelper(StatisticsModule module, ResourceManager resourceManager) {
        // A null StatLabelMapper from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideRankStatsAttributeMapper(resourceManager));
    }

    @Override
    public StatLabelMapper get() {
        // The resource manager is fetched from its provider again on every call.
        return provideRankStatsHelper(this.module, this.resourceManager.get());
    }
}
