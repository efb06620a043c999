/*
 * Supplies the PersonNameUIMapper for the match home graph. get() delegates to the static
 * provideCommonUIMapper, which calls the module's providePersonNameUIMapper and throws
 * NullPointerException if that returns null.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.mapper.PersonNameUIMapper;
import dagger.internal.Preconditions;

public final class CommonUIMapperFactory implements dagger.internal.Factory {
    private final MatchHomeModule module;

    public CommonUIMapperFactory(MatchHomeModule module) { this.module = module; }

    public static CommonUIMapperFactory create(MatchHomeModule module) { return new CommonUIMapperFactory(module); }

    public static PersonNameUIMapper provideCommonUIMapper(MatchHomeModule instance) { return Preconditions.checkNotNullFromProvides(instance.providePersonNameUIMapper()); }

    @Override
    public PersonNameUIMapper get(){
        // No instance is kept here, so each get() calls the module again.
        return provideCommonUIMapper(module);
    }
}
