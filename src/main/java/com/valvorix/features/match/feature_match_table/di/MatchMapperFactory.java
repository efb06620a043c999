/*
 * Wraps a PlayoffDuelMapper into a PlayoffComponentUIMapper by calling the module's
 * provideMatchPlayoffComponentUIMapper. get() first resolves the duel mapper from its Provider,
 * which reruns that Provider's chain each time. The static helper then rejects a null result with
 * NullPointerException.
 */
package com.valvorix.features.match.feature_match_table.di;

import com.valvorix.common.common_ui.presentation.mapper.playoff_duel.PlayoffDuelMapper;
import com.valvorix.features.match.feature_match_table.presentation.mapper.PlayoffComponentUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the PlayoffComponentUIMapper from a PlayoffDuelMapper; nothing is cached between calls.
 */
public final class MatchMapperFactory implements Factory {

    private final FeatureMatchTableModule module;

    private final Provider provider;

    public MatchMapperFactory(FeatureMatchTableModule module, Provider provider) {
        this.module = module;
        this.provider = provider;
    }

    public static MatchMapperFactory create(FeatureMatchTableModule module,
                                            Provider provider) {
        return new MatchMapperFactory(module, provider);
    }

    public static PlayoffComponentUIMapper provideMatchMapper(FeatureMatchTableModule instance,
                                                 PlayoffDuelMapper playoffDuelMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideMatchPlayoffComponentUIMapper(playoffDuelMapper));
    }

    @Override
    public PlayoffComponentUIMapper get() {
        // The raw Provider is cast here, so a Provider yielding another type fails with
        // ClassCastException only when get() runs.
        return provideMatchMapper(module, (PlayoffDuelMapper) provider.get());
    }
}
