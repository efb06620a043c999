/*
 * Dagger factory for the player stats list UI mapper; it needs nothing but the module, and each
 * get calls provideMatchPlayerStatsListUIMapper anew without caching.
 */
package com.valvorix.features.match.feature_match_squad.di;

import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsListUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchUiMapperFactory implements Factory<MatchPlayerStatsListUIMapper> {

    private final MatchSquadModule module;

    public MatchUiMapperFactory(final MatchSquadModule moduleParam) {
        this.module = moduleParam;
    }

    @Override
    public MatchPlayerStatsListUIMapper get() {
        return provideMatchUiMapper(module);
    }

    public static MatchUiMapperFactory create(final MatchSquadModule moduleParam) {
        return new MatchUiMapperFactory(moduleParam);
    }

    public static MatchPlayerStatsListUIMapper provideMatchUiMapper(final MatchSquadModule instance) {
        // A null from the module becomes a NullPointerException here rather than reaching the
        // mapper that depends on it.
        return Preconditions.checkNotNullFromProvides(instance.provideMatchPlayerStatsListUIMapper());
    }
}
