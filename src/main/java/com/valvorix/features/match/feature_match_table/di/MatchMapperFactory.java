package com.valvorix.features.match.feature_match_table.di;

import com.valvorix.common.common_ui.presentation.mapper.playoff_duel.PlayoffDuelMapper;
import com.valvorix.features.match.feature_match_table.presentation.mapper.MatchMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the MatchMapper from a PlayoffDuelMapper; nothing is cached between calls.
 */
public final class MatchMapperFactory implements Factory {

    private final MatchTableModule module;

    private final Provider provider;

    public MatchMapperFactory(MatchTableModule module, Provider provider) {
        this.module = module;
        this.provider = provider;
    }

    public static MatchMapperFactory create(MatchTableModule module,
                                            Provider provider) {
        return new MatchMapperFactory(module, provider);
    }

    public static MatchMapper provideMatchMapper(MatchTableModule instance,
                                                 PlayoffDuelMapper playoffDuelMapper) {
        // If the module returns null, this fails right away rather than at the point the mapper is
        // used.
        return Preconditions.checkNotNullFromProvides(instance.provideMatchMapper(playoffDuelMapper));
    }

    @Override
    public MatchMapper get() {
        // Every call resolves a fresh PlayoffDuelMapper from the provider before mapping.
        return provideMatchMapper(module, (PlayoffDuelMapper) provider.get());
    }
}
