/*
 * Supplies the MatchStatisticsSource by passing a ResultHandler and a ProfileSource network API to
 * the module method provideRepository. get resolves both providers on each call and delegates to
 * the static provide. provide throws a NullPointerException if the module returns null, and
 * nothing is cached between calls.
 */
package com.valvorix.features.match.feature_match_statistics.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.ProfileSource;
import com.valvorix.features.match.feature_match_statistics.domain.MatchStatisticsSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchStatisticsDataSourceFactory implements Factory<MatchStatisticsSource> {
    private final MatchStatisticsModule component;

    private final Provider<ResultHandler> resultHandlerProvider;

    private final Provider<ProfileSource> networkApiProvider;

    public MatchStatisticsDataSourceFactory(
            MatchStatisticsModule component,
            Provider<ResultHandler> resultHandlerProvider,
            Provider<ProfileSource> networkApiProvider) {
        this.component = component;
        this.resultHandlerProvider = resultHandlerProvider;
        this.networkApiProvider = networkApiProvider;
    }

    public static MatchStatisticsDataSourceFactory create(
            MatchStatisticsModule module,
            Provider<ResultHandler> resultHandlerProvider,
            Provider<ProfileSource> networkApiProvider) {
        return new MatchStatisticsDataSourceFactory(
                module, resultHandlerProvider, networkApiProvider);
    }

    public static MatchStatisticsSource provide(
            MatchStatisticsModule module, ResultHandler resultHandler, ProfileSource networkApi) {
        return Preconditions.checkNotNullFromProvides(
                module.provideRepository(resultHandler, networkApi));
    }

    @Override
    public MatchStatisticsSource get() {
        // The result handler is resolved before the network API, matching provideRepository's
        // parameter order.
        return provide(component, resultHandlerProvider.get(), networkApiProvider.get());
    }
}
