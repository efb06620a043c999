/*
 * Builds a TeamRankStatsMapper by passing a ResourceManager and a StatLabelMapper to
 * StatisticsModule.provideTeamsBottomSheetDialogUIMapper. The StatLabelMapper is the type
 * RankStatsHelperFactory produces, and the TeamRankStatsMapper output is the third input of
 * TournamentStateFactory. Both dependencies stay behind providers until get() runs.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.StatLabelMapper;
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.TeamRankStatsMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankStatsItemMapperFactory implements Factory<TeamRankStatsMapper> {
    private final StatisticsModule module;
    private final javax.inject.Provider<ResourceManager> resourceManager;
    /**
     * rankStatsHelper holds the StatLabelMapper provider whose value the module receives as its
     * second argument.
     */
    private final javax.inject.Provider<StatLabelMapper> rankStatsHelper;

    public RankStatsItemMapperFactory(StatisticsModule module, javax.inject.Provider<ResourceManager> resourceManager,
            javax.inject.Provider<StatLabelMapper> rankStatsHelper) {
        this.module = module;
        this.resourceManager = resourceManager;
        this.rankStatsHelper = rankStatsHelper;
    }

    public static RankStatsItemMapperFactory create(StatisticsModule module,
            javax.inject.Provider<ResourceManager> resourceManager,
            javax.inject.Provider<StatLabelMapper> rankStatsHelper) {
        return new RankStatsItemMapperFactory(module, resourceManager, rankStatsHelper);
    }

    public static TeamRankStatsMapper provideRankStatsItemMapper(StatisticsModule module,
            ResourceManager resourceManager, StatLabelMapper rankStatsHelper) {
        // A null from the module method is rejected with NullPointerException before it reaches
        // any consumer.
        return Preconditions.checkNotNullFromProvides(
                module.provideTeamsBottomSheetDialogUIMapper(resourceManager, rankStatsHelper));
    }

    @Override
    public TeamRankStatsMapper get() {
        // Resolves the resource manager before the label mapper on each call.
        return provideRankStatsItemMapper(this.module, this.resourceManager.get(), this.rankStatsHelper.get());
    }
}
