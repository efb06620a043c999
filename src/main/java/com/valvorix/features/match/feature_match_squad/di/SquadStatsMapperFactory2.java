/*
 * Supplies a MatchSquadPlayerRankingMapper by passing a RankStatsMapper and a ResourceManager to
 * the module's provideMatchSquadTeamsTopPlayersUIMapper. get pulls both from their providers on
 * every call and routes them through the static provide, which throws a NullPointerException on a
 * null result. Nothing is cached between calls.
 */
package com.valvorix.features.match.feature_match_squad.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.match.feature_match_squad.presentation.mapper.MatchSquadPlayerRankingMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SquadStatsMapperFactory2 implements Factory<MatchSquadPlayerRankingMapper> {
    private final MatchSquadModule component;

    /**
     * Resolved before the resource manager in get, matching the argument order of the module
     * method.
     */
    private final Provider<RankStatsMapper> rankStatsProviderField;

    private final Provider<ResourceManager> resourceManagerProvider;

    public SquadStatsMapperFactory2(
            MatchSquadModule component,
            Provider<RankStatsMapper> rankStatsProviderField,
            Provider<ResourceManager> resourceManagerProvider) {
        this.component = component;
        this.rankStatsProviderField = rankStatsProviderField;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static SquadStatsMapperFactory2 create(
            MatchSquadModule component,
            Provider<RankStatsMapper> rankStatsProviderField,
            Provider<ResourceManager> resourceManagerProvider) {
        return new SquadStatsMapperFactory2(component, rankStatsProviderField, resourceManagerProvider);
    }

    public static MatchSquadPlayerRankingMapper provide(
            MatchSquadModule component, RankStatsMapper rankStatsMapper, ResourceManager resourceManager) {
        // Returns whatever provideMatchSquadTeamsTopPlayersUIMapper builds, typed for consumers as
        // MatchSquadPlayerRankingMapper.
        return Preconditions.checkNotNullFromProvides(
                component.provideMatchSquadTeamsTopPlayersUIMapper(rankStatsMapper, resourceManager));
    }

    @Override
    public MatchSquadPlayerRankingMapper get() {
        return provide(component, rankStatsProviderField.get(), resourceManagerProvider.get());
    }
}
