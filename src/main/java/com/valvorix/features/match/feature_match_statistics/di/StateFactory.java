package com.valvorix.features.match.feature_match_statistics.di;

import com.valvorix.features.match.feature_match_statistics.presentation.mapper.MatchStatisticsPresentationMapper;
import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces the MatchStatisticsState from the presentation mapper. It is unscoped, so each view
 * model built gets its own state.
 */
public final class StateFactory implements Factory<MatchStatisticsState> {
    private final MatchStatisticsModule component;

    private final Provider<MatchStatisticsPresentationMapper> mapperProvider;

    public StateFactory(
            MatchStatisticsModule component, Provider<MatchStatisticsPresentationMapper> mapperProvider) {
        this.component = component;
        this.mapperProvider = mapperProvider;
    }

    public static StateFactory create(
            MatchStatisticsModule component, Provider<MatchStatisticsPresentationMapper> mapperProvider) {
        return new StateFactory(component, mapperProvider);
    }

    public static MatchStatisticsState provide(
            MatchStatisticsModule component, MatchStatisticsPresentationMapper mapper) {
        // A null state from the module is rejected here.
        return Preconditions.checkNotNullFromProvides(component.provideMatchStatisticsState(mapper));
    }

    @Override
    public MatchStatisticsState get() {
        // A new mapper chain is built for each state, because nothing upstream is scoped.
        return provide(component, mapperProvider.get());
    }
}
