/*
 * Supplies a ClubMatchesFilterReducer from ClubMatchesModule with no inputs, calling the module on
 * every get and rejecting a null result. The reducer it yields is an input of
 * ClubMatchesHeaderStateFactory.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFilterReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClubMatchesStateFactory
implements Factory<ClubMatchesFilterReducer> {
    private final ClubMatchesModule module;

    public ClubMatchesStateFactory(ClubMatchesModule module) {
        this.module = module;
    }

    public static ClubMatchesStateFactory create(ClubMatchesModule module) {
        return new ClubMatchesStateFactory(module);
    }

    /**
     * Usable without an instance; the module alone decides which reducer comes back.
     */
    public static ClubMatchesFilterReducer provideFilterReducer(ClubMatchesModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideFilterReducer());
    }

    @Override
    public ClubMatchesFilterReducer get() {
        return provideFilterReducer(this.module);
    }
}
