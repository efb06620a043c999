/*
 * Supplies the MatchStatisticsStateUpdater by passing the statistics UI mapper to the module's
 * provideMatchStatisticsState. get resolves the mapper on each call. The static provide throws a
 * NullPointerException if the module returns null.
 */
package com.valvorix.features.match.feature_match_statistics.di;

import com.valvorix.features.match.feature_match_statistics.presentation.mapper.MatchStatisticsUIMapper;
import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsStateUpdater;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces the MatchStatisticsStateUpdater from the presentation mapper. It is unscoped, so each view
 * model built gets its own state.
 */
public final class StateFactory implements Factory<MatchStatisticsStateUpdater> {
    private final MatchStatisticsModule component;

    private final Provider<MatchStatisticsUIMapper> mapperProvider;

    public StateFactory(
            MatchStatisticsModule component, Provider<MatchStatisticsUIMapper> mapperProvider) {
        this.component = component;
        this.mapperProvider = mapperProvider;
    }

    public static StateFactory create(
            MatchStatisticsModule component, Provider<MatchStatisticsUIMapper> mapperProvider) {
        return new StateFactory(component, mapperProvider);
    }

    public static MatchStatisticsStateUpdater provide(
            MatchStatisticsModule component, MatchStatisticsUIMapper mapper) {
        return Preconditions.checkNotNullFromProvides(component.provideMatchStatisticsState(mapper));
    }

    @Override
    public MatchStatisticsStateUpdater get() {
        // The mapper is resolved again before each module call, so this factory holds no mapper
        // between calls.
        return provide(component, mapperProvider.get());
    }
}
