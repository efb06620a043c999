/*
 * Provides TransfersMapper2 through MapperModule.provideLocaleCountryMapper from the CommonMapper
 * and a LanguageMapper. TransfersMapperProviderModule takes the same two inputs but calls
 * provideLocaleTeamMapper; null results throw.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.TransfersMapper2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TransfersMapper2ProviderModule implements Factory {
    public static TransfersMapper2 provideTransfersMapper2(MapperModule component, CommonMapper commonMapper, LanguageMapper languageMapper) {
        return Preconditions.checkNotNullFromProvides(component.provideLocaleCountryMapper(commonMapper, languageMapper));
    }
}
