/*
 * Supplies a match player stats list UI mapper from StatisticsModule, through either a created
 * instance's get() or the static provideMatchMapper.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsListUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchMapperFactory implements Factory<MatchPlayerStatsListUIMapper> {
    private final StatisticsModule module;

    public MatchMapperFactory(StatisticsModule module) {
        this.module = module;
    }

    public static MatchMapperFactory create(StatisticsModule module) {
        return new MatchMapperFactory(module);
    }

    public static MatchPlayerStatsListUIMapper provideMatchMapper(StatisticsModule module) {
        // Each call asks the module again and throws NullPointerException if the module returns
        // null.
        return Preconditions.checkNotNullFromProvides(module.provideMatchPlayerStatsListUIMapper());
    }

    @Override
    public MatchPlayerStatsListUIMapper get() {
        return provideMatchMapper(this.module);
    }
}
