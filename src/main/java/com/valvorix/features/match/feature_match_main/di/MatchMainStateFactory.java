/*
 * Dagger factory that yields the screen state reducer from MatchMainModule.provideScreenState, and
 * throws NullPointerException if the module returns null. The component makes one through create
 * and passes it to the view-model factory as a Provider.
 */
package com.valvorix.features.match.feature_match_main.di;

import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainScreenStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchMainStateFactory implements Factory {
    private final MatchMainModule module;

    public MatchMainStateFactory(MatchMainModule matchMainModule) {
        this.module = matchMainModule;
    }

    public static MatchMainStateFactory create(MatchMainModule matchMainModule) {
        return new MatchMainStateFactory(matchMainModule);
    }

    public static MatchMainScreenStateReducer provideState(MatchMainModule matchMainModule) {
        return Preconditions.checkNotNullFromProvides(matchMainModule.provideScreenState());
    }

    /**
     * Each get() calls the module again, so whether callers share one reducer depends on what
     * provideScreenState returns.
     */
    @Override
    public MatchMainScreenStateReducer get() {
        return provideState(this.module);
    }
}
