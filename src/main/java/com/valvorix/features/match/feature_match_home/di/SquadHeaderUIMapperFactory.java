/*
 * Builds a MatchSquadExpandedGroupTypeResolver from the module alone through
 * provideMatchSquadExpandedGroupTypeResolver. A null return throws NullPointerException.
 * MatchHomeStateFactory takes this resolver as its third dependency.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadExpandedGroupTypeResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquadHeaderUIMapperFactory implements Factory<MatchSquadExpandedGroupTypeResolver> {
    private final MatchHomeModule module;

    public SquadHeaderUIMapperFactory(MatchHomeModule module) {
        this.module = module;
    }

    public static SquadHeaderUIMapperFactory create(MatchHomeModule module) {
        return new SquadHeaderUIMapperFactory(module);
    }

    public static MatchSquadExpandedGroupTypeResolver provideSquadHeaderUIMapper(MatchHomeModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideMatchSquadExpandedGroupTypeResolver());
    }

    @Override
    public MatchSquadExpandedGroupTypeResolver get() {
        // Asks the module on every call and does not hold the resolver.
        return provideSquadHeaderUIMapper(this.module);
    }
}
