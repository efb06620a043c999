/*
 * Builds a MatchHomeTabTableUIMapper by wrapping a MatchTableUIMapper through the module's
 * provideMatchHomeTabTableUIMapper. The input type comes from TableUIMapperFactory. The output
 * feeds MatchHomeViewMapperFactory as its seventh mapper. A null result throws
 * NullPointerException.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.mapper.table.MatchTableUIMapper;
import com.valvorix.features.match.feature_match_home.presentation.mapper.MatchHomeTabTableUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchTableMapperFactory implements Factory<MatchHomeTabTableUIMapper> {
    private final MatchHomeModule module;
    private final Provider<MatchTableUIMapper> tableUIMapperProvider;

    public MatchTableMapperFactory(MatchHomeModule module, Provider<MatchTableUIMapper> provider) {
        this.module = module;
        this.tableUIMapperProvider = provider;
    }

    public static MatchTableMapperFactory create(MatchHomeModule module, Provider<MatchTableUIMapper> provider) {
        return new MatchTableMapperFactory(module, provider);
    }

    public static MatchHomeTabTableUIMapper provideMatchTableMapper(MatchHomeModule module, MatchTableUIMapper tableUIMapper) {
        return Preconditions.checkNotNullFromProvides(module.provideMatchHomeTabTableUIMapper(tableUIMapper));
    }

    @Override
    public MatchHomeTabTableUIMapper get() {
        // The table mapper provider is resolved before the module call. Each get can therefore
        // build a fresh chain through TableUIMapperFactory when that provider does not cache.
        return provideMatchTableMapper(this.module, this.tableUIMapperProvider.get());
    }
}
