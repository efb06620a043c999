/*
 * Offers a static helper that obtains a PageIntentMapper from the mapper module's
 * provideLocaleInfoMapper, given a LanguageMapper, and throws NullPointerException if the module
 * returns null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.PageIntentMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PageIntentMapperProvider implements Factory {
    public static PageIntentMapper providePageIntentMapper(MapperModule mapperModule, LanguageMapper languageMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideLocaleInfoMapper(languageMapper));
    }
}
