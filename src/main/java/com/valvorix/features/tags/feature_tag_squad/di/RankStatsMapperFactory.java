/*
 * Builds a PlayerRankStatsMapper for Dagger from a ResourceManager and a StatLabelMapper. get()
 * resolves both providers and passes them to the static provide method, which delegates to
 * FeatureTagSquadModule.provideRankStatsMapper and throws NullPointerException if it returns null.
 */
package com.valvorix.features.tags.feature_tag_squad.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper;
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.StatLabelMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RankStatsMapperFactory implements Factory {
    private final FeatureTagSquadModule module;
    private final Provider mapperProvider;
    private final Provider resourceManagerProvider;

    /**
     * Parameters arrive as resource manager, then label mapper; SquadComponent passes
     * statLabelMapperProvider as the third argument, which becomes mapperProvider.
     */
    public RankStatsMapperFactory(FeatureTagSquadModule featureTagSquadModule, Provider resourceManagerProvider, Provider mapperProvider) {
        this.module = featureTagSquadModule;
        this.resourceManagerProvider = resourceManagerProvider;
        this.mapperProvider = mapperProvider;
    }

    public static PlayerRankStatsMapper provideRankStatsMapper(FeatureTagSquadModule featureTagSquadModule, ResourceManager resourceManager, StatLabelMapper statLabelMapper) {
        return Preconditions.checkNotNullFromProvides(featureTagSquadModule.provideRankStatsMapper(resourceManager, statLabelMapper));
    }

    public static RankStatsMapperFactory create(FeatureTagSquadModule featureTagSquadModule, Provider resourceManagerProvider, Provider mapperProvider) {
        return new RankStatsMapperFactory(featureTagSquadModule, resourceManagerProvider, mapperProvider);
    }

    @Override
    public PlayerRankStatsMapper get() {
        // Each call asks both providers again and casts their results, so a provider of the wrong
        // type throws ClassCastException here.
        return provideRankStatsMapper(this.module, (ResourceManager) this.resourceManagerProvider.get(), (StatLabelMapper) this.mapperProvider.get());
    }
}
