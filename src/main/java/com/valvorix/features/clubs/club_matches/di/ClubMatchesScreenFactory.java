/*
 * Supplies a ClubMatchesStateMapper straight from ClubMatchesModule, which needs no inputs here.
 * Each get calls the module again, and the precondition check turns a null result into a
 * NullPointerException.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesStateMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClubMatchesScreenFactory
implements Factory<ClubMatchesStateMapper> {
    private final ClubMatchesModule module;

    public ClubMatchesScreenFactory(ClubMatchesModule module) {
        this.module = module;
    }

    public static ClubMatchesScreenFactory create(ClubMatchesModule module) {
        return new ClubMatchesScreenFactory(module);
    }

    /**
     * Static so the same creation path can be used without a factory instance.
     */
    public static ClubMatchesStateMapper provideStateMapper(ClubMatchesModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideStateMapper());
    }

    @Override
    public ClubMatchesStateMapper get() {
        return provideStateMapper(this.module);
    }
}
