/*
 * Builds a MatchBettingOddsMapper from the module alone through provideBettingOddsUIMapper, with
 * no other dependencies. A null return throws NullPointerException. MatchHomeViewMapperFactory
 * consumes this type as its tenth mapper.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.mapper.match.MatchBettingOddsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchUIMapperFactory implements Factory<MatchBettingOddsMapper> {
    private final MatchHomeModule module;

    public MatchUIMapperFactory(MatchHomeModule module) {
        this.module = module;
    }

    public static MatchUIMapperFactory create(MatchHomeModule module) {
        return new MatchUIMapperFactory(module);
    }

    public static MatchBettingOddsMapper provideMatchUIMapper(MatchHomeModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideBettingOddsUIMapper());
    }

    @Override
    public MatchBettingOddsMapper get() {
        // Calls the module on every request, with nothing cached in this factory.
        return provideMatchUIMapper(this.module);
    }
}
