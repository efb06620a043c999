/*
 * Supplies a RankStatsMapper by handing a ResourceManager to the module's
 * provideRankingStatsUIMapper. The ResourceManager is fetched from its provider on each get.
 * Nothing is cached, so every get call asks the module again.
 */
package com.valvorix.features.match.feature_match_squad.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RankStatsMapperFactory implements Factory<RankStatsMapper> {
    private final MatchSquadModule component;

    private final Provider<ResourceManager> resourceManagerProvider;

    public RankStatsMapperFactory(
            MatchSquadModule component, Provider<ResourceManager> resourceManagerProvider) {
        this.component = component;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static RankStatsMapperFactory create(
            MatchSquadModule component, Provider<ResourceManager> resourceManagerProvider) {
        return new RankStatsMapperFactory(component, resourceManagerProvider);
    }

    public static RankStatsMapper provide(
            MatchSquadModule component, ResourceManager resourceManager) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null mapper never reaches a consumer.
        return Preconditions.checkNotNullFromProvides(component.provideRankingStatsUIMapper(resourceManager));
    }

    @Override
    public RankStatsMapper get() {
        return provide(component, resourceManagerProvider.get());
    }
}
