/*
 * Supplies the MatchStatisticsRepository by passing the data source, resolved on each get, to the
 * module's provideInteractor. A null result becomes a NullPointerException.
 */
package com.valvorix.features.match.feature_match_statistics.di;

import com.valvorix.features.match.feature_match_statistics.domain.MatchStatisticsRepository;
import com.valvorix.features.match.feature_match_statistics.domain.MatchStatisticsSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchStatisticsRepositoryFactory implements Factory<MatchStatisticsRepository> {
    private final MatchStatisticsModule component;

    private final Provider<MatchStatisticsSource> dataSourceProvider;

    public MatchStatisticsRepositoryFactory(
            MatchStatisticsModule component, Provider<MatchStatisticsSource> dataSourceProvider) {
        this.component = component;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static MatchStatisticsRepositoryFactory create(
            MatchStatisticsModule component, Provider<MatchStatisticsSource> dataSourceProvider) {
        return new MatchStatisticsRepositoryFactory(component, dataSourceProvider);
    }

    public static MatchStatisticsRepository provide(
            MatchStatisticsModule component, MatchStatisticsSource source) {
        return Preconditions.checkNotNullFromProvides(component.provideInteractor(source));
    }

    @Override
    public MatchStatisticsRepository get() {
        // In the statistics component the data source provider is unscoped, so each call here also
        // runs provideRepository on the module again.
        return provide(component, dataSourceProvider.get());
    }
}
