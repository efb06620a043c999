/*
 * Yields a PlayerRankStatsMapper by handing a ResourceManager and a StatLabelMapper to
 * StatisticsModule.provideBottomSheetDialogUIMapper. The result is the second input of
 * TournamentStateFactory. It sits alongside the TeamRankStatsMapper from
 * RankStatsItemMapperFactory, which is built from the same two input types through a different
 * module method.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper;
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.StatLabelMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankStatsMapperFactory implements Factory<PlayerRankStatsMapper> {
    private final StatisticsModule module;
    private final javax.inject.Provider<ResourceManager> resourceManager;
    private final javax.inject.Provider<StatLabelMapper> rankStatsHelper;

    public RankStatsMapperFactory(StatisticsModule module, javax.inject.Provider<ResourceManager> resourceManager,
            javax.inject.Provider<StatLabelMapper> rankStatsHelper) {
        this.module = module;
        this.resourceManager = resourceManager;
        this.rankStatsHelper = rankStatsHelper;
    }

    public static RankStatsMapperFactory create(StatisticsModule module,
            javax.inject.Provider<ResourceManager> resourceManager,
            javax.inject.Provider<StatLabelMapper> rankStatsHelper) {
        return new RankStatsMapperFactory(module, resourceManager, rankStatsHelper);
    }

    public static PlayerRankStatsMapper provideRankStatsMapper(StatisticsModule module,
            ResourceManager resourceManager, StatLabelMapper rankStatsHelper) {
        // The module method gets the resource manager first and the label mapper second; a null
        // result raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                module.provideBottomSheetDialogUIMapper(resourceManager, rankStatsHelper));
    }

    @Override
    public PlayerRankStatsMapper get() {
        // Both providers are queried on each call, so the module method runs once per get().
        return provideRankStatsMapper(this.module, this.resourceManager.get(), this.rankStatsHelper.get());
    }
}
