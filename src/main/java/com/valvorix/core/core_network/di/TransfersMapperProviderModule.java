/*
 * Provides the TransfersMapper via MapperModule.provideLocaleTeamMapper, built from the
 * CommonMapper and a LanguageMapper.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.TransfersMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TransfersMapperProviderModule implements Factory {
    public static TransfersMapper provideTransfersMapper(MapperModule component, CommonMapper commonMapper, LanguageMapper languageMapper) {
        // Same inputs as TransfersMapper2ProviderModule but a different module method; a null
        // result raises an exception.
        return Preconditions.checkNotNullFromProvides(component.provideLocaleTeamMapper(commonMapper, languageMapper));
    }
}
