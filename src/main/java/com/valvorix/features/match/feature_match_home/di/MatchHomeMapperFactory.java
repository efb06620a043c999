/*
 * Builds a BroadcastWidgetUIMapper by passing a BroadcastUIMapper into the module's
 * provideMatchBroadcastWidgetUIMapper. A null result throws NullPointerException. The input type
 * is the one MatchInfoUIMapperFactory returns. The output type is the one
 * MatchHomeViewMapperFactory consumes.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.mapper.match.BroadcastUIMapper;
import com.valvorix.features.match.feature_match_home.presentation.mapper.BroadcastWidgetUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchHomeMapperFactory implements Factory<BroadcastWidgetUIMapper> {
    private final MatchHomeModule module;
    /**
     * Holds the provider of the BroadcastUIMapper. It is resolved again on each get call.
     */
    private final Provider<BroadcastUIMapper> matchStatsUIMapperProvider;

    public MatchHomeMapperFactory(MatchHomeModule module, Provider<BroadcastUIMapper> provider) {
        this.module = module;
        this.matchStatsUIMapperProvider = provider;
    }

    public static MatchHomeMapperFactory create(MatchHomeModule module, Provider<BroadcastUIMapper> provider) {
        return new MatchHomeMapperFactory(module, provider);
    }

    public static BroadcastWidgetUIMapper provideMatchHomeMapper(MatchHomeModule module, BroadcastUIMapper matchBroadcastUIMapper) {
        return Preconditions.checkNotNullFromProvides(module.provideMatchBroadcastWidgetUIMapper(matchBroadcastUIMapper));
    }

    @Override
    public BroadcastWidgetUIMapper get() {
        return provideMatchHomeMapper(this.module, this.matchStatsUIMapperProvider.get());
    }
}
