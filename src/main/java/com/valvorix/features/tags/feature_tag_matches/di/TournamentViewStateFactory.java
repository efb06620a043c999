/*
 * Supplies a TagTournamentMatchesStateReducer to Dagger, built by TagMatchesModule from a
 * TournamentTagMatchesUIMapper. get() obtains the mapper from its provider and passes it to the
 * static provide method, which rejects a null module result with NullPointerException.
 */
package com.valvorix.features.tags.feature_tag_matches.di;

import com.valvorix.features.tags.feature_tag_matches.presentation.mapper.TournamentTagMatchesUIMapper;
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TournamentViewStateFactory implements Factory {
    private final TagMatchesModule module;
    private final Provider mapperProvider;

    public TournamentViewStateFactory(TagMatchesModule module, Provider mapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    public static TournamentViewStateFactory create(TagMatchesModule module, Provider mapperProvider) {
        return new TournamentViewStateFactory(module, mapperProvider);
    }

    /**
     * Takes the resolved mapper directly, so it can also be called without building a factory.
     */
    public static TagTournamentMatchesStateReducer provideTournamentViewState(TagMatchesModule module, TournamentTagMatchesUIMapper mapper) {
        return Preconditions.checkNotNullFromProvides(module.provideTagTournamentMatchesStateReducer(mapper));
    }

    @Override
    public TagTournamentMatchesStateReducer get() {
        // The provider's untyped result is cast to TournamentTagMatchesUIMapper, and a provider of
        // another type throws ClassCastException here.
        return provideTournamentViewState(this.module, (TournamentTagMatchesUIMapper) this.mapperProvider.get());
    }
}
