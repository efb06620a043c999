/*
 * Produces the PenaltyShootoutMapper from the module alone. get() calls the static
 * providePenaltyShootoutMapper, which invokes providePenaltyShootLineUIMapper and throws
 * NullPointerException if it yields null.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.mapper.match.PenaltyShootoutMapper;
import dagger.internal.Preconditions;

public final class PenaltyShootoutMapperFactory implements dagger.internal.Factory {
    private final MatchHomeModule module;

    public PenaltyShootoutMapperFactory(MatchHomeModule module) { this.module = module; }

    public static PenaltyShootoutMapperFactory create(MatchHomeModule module) { return new PenaltyShootoutMapperFactory(module); }

    public static PenaltyShootoutMapper providePenaltyShootoutMapper(MatchHomeModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providePenaltyShootLineUIMapper());
    }

    @Override
    public PenaltyShootoutMapper get(){
        // Nothing is cached, so every get() makes a fresh module call.
        return providePenaltyShootoutMapper(module);
    }
}
