/*
 * Provides the TournamentMapper from MapperModule.provideCountryLocaleMapper, which takes no
 * inputs; a null result throws an exception.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.TournamentMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TournamentMapperProviderModule implements Factory {
    public static TournamentMapper provideTournamentMapper(MapperModule component) {
        return Preconditions.checkNotNullFromProvides(component.provideCountryLocaleMapper());
    }
}
