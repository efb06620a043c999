/*
 * Dagger factory for the expanded-group type resolver; the module builds it with no inputs, and
 * every get calls provideMatchSquadExpandedGroupTypeResolver again rather than reusing a result.
 */
package com.valvorix.features.match.feature_match_squad.di;

import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadExpandedGroupTypeResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquadTitleMapperFactory implements Factory<MatchSquadExpandedGroupTypeResolver> {

    private final MatchSquadModule module;

    public SquadTitleMapperFactory(final MatchSquadModule moduleParam) {
        this.module = moduleParam;
    }

    @Override
    public MatchSquadExpandedGroupTypeResolver get() {
        return provideSquadTitleMapper(module);
    }

    public static SquadTitleMapperFactory create(final MatchSquadModule moduleParam) {
        return new SquadTitleMapperFactory(moduleParam);
    }

    public static MatchSquadExpandedGroupTypeResolver provideSquadTitleMapper(final MatchSquadModule instance) {
        // A null return throws NullPointerException; in the squad component this resolver becomes
        // the third input of SquadState.
        return Preconditions.checkNotNullFromProvides(instance.provideMatchSquadExpandedGroupTypeResolver());
    }
}
