/*
 * Builds the squad screen mapper by fetching four sub-mappers from their providers and passing
 * them, in a fixed order, to the module's provideMatchSquadUIMapper. get resolves all four
 * providers on every call and delegates to the static provide, which rejects a null result with a
 * NullPointerException. The field names do not describe the types they carry, so match providers
 * by type when wiring.
 */
package com.valvorix.features.match.feature_match_squad.di;

import com.valvorix.features.match.feature_match_squad.presentation.mapper.MatchSquadUIMapper;
import com.valvorix.features.match.feature_match_squad.presentation.mapper.MatchSquadPlayerRankingMapper;
import com.valvorix.features.match.feature_match_squad.presentation.mapper.MatchSquadPopularLineupMapper;
import com.valvorix.features.match.feature_match_squad.presentation.mapper.MatchSquadTeamsShortInfoMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the screen-level MatchSquadUIMapper in this package out of four mappers. One of those four
 * is the common_ui MatchSquadUIMapper, a different class with the same simple name, which is why it
 * is always written with its full name.
 */
public final class SquadScreenMapperFactory implements Factory<MatchSquadUIMapper> {
    private final MatchSquadModule component;

    /**
     * This is the common_ui MatchSquadUIMapper, not the one in this package that the factory
     * returns. The two must not be swapped.
     */
    private final Provider<com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadMapper> matchSquadProvider;

    /**
     * Carries the MatchSquadPlayerRankingMapper, which is passed second, as rankingMapper.
     */
    private final Provider<MatchSquadPlayerRankingMapper> squadStatsProvider;

    /**
     * Carries the MatchSquadPopularLineupMapper, which is passed third, as popularLineupMapper.
     */
    private final Provider<MatchSquadPopularLineupMapper> squadAdapterProvider;

    /**
     * Carries the MatchSquadTeamsShortInfoMapper, which is passed last, as shortInfoMapper.
     */
    private final Provider<MatchSquadTeamsShortInfoMapper> squadStyleProvider;

    public SquadScreenMapperFactory(
            MatchSquadModule component,
            Provider<com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadMapper> matchSquadProvider,
            Provider<MatchSquadPlayerRankingMapper> squadStatsProvider,
            Provider<MatchSquadPopularLineupMapper> squadAdapterProvider,
            Provider<MatchSquadTeamsShortInfoMapper> squadStyleProvider) {
        this.component = component;
        this.matchSquadProvider = matchSquadProvider;
        this.squadStatsProvider = squadStatsProvider;
        this.squadAdapterProvider = squadAdapterProvider;
        this.squadStyleProvider = squadStyleProvider;
    }

    public static SquadScreenMapperFactory create(
            MatchSquadModule component,
            Provider<com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadMapper> matchSquadProvider,
            Provider<MatchSquadPlayerRankingMapper> squadStatsProvider,
            Provider<MatchSquadPopularLineupMapper> squadAdapterProvider,
            Provider<MatchSquadTeamsShortInfoMapper> squadStyleProvider) {
        return new SquadScreenMapperFactory(
                component,
                matchSquadProvider,
                squadStatsProvider,
                squadAdapterProvider,
                squadStyleProvider);
    }

    /**
     * Parameter order follows the module method: the common_ui squad mapper, then ranking, then
     * popular lineup, then short info.
     */
    public static MatchSquadUIMapper provide(
            MatchSquadModule component,
            com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadMapper matchSquadUIMapper,
            MatchSquadPlayerRankingMapper rankingMapper,
            MatchSquadPopularLineupMapper popularLineupMapper,
            MatchSquadTeamsShortInfoMapper shortInfoMapper) {
        return Preconditions.checkNotNullFromProvides(
                component.provideMatchSquadUIMapper(
                        matchSquadUIMapper, rankingMapper, popularLineupMapper, shortInfoMapper));
    }

    @Override
    public MatchSquadUIMapper get() {
        // The providers are resolved in field order on every call, so any unscoped provider yields
        // its sub-mapper afresh each time.
        return provide(
                component,
                matchSquadProvider.get(),
                squadStatsProvider.get(),
                squadAdapterProvider.get(),
                squadStyleProvider.get());
    }
}
