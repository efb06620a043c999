/*
 * Builds a MatchPlayerStatsListUIMapper from the module alone, with no other dependencies. A null
 * result from provideMatchPlayerStatsListUIMapper throws NullPointerException.
 * MatchDetailsUIMapperFactory consumes this type.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsListUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchHeaderUIMapperFactory implements Factory<MatchPlayerStatsListUIMapper> {
    private final MatchHomeModule module;

    public MatchHeaderUIMapperFactory(MatchHomeModule module) {
        this.module = module;
    }

    public static MatchHeaderUIMapperFactory create(MatchHomeModule module) {
        return new MatchHeaderUIMapperFactory(module);
    }

    public static MatchPlayerStatsListUIMapper provideMatchHeaderUIMapper(MatchHomeModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideMatchPlayerStatsListUIMapper());
    }

    @Override
    public MatchPlayerStatsListUIMapper get() {
        // Calls the module on every request and keeps nothing cached here.
        return provideMatchHeaderUIMapper(this.module);
    }
}
