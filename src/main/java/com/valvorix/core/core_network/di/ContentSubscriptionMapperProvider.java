/*
 * Offers a static helper that takes a ContentSubscriptionMapper from the mapper module's
 * no-argument provideBlogsMapper, throwing NullPointerException if it yields null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContentSubscriptionMapperProvider implements Factory {
    public static ContentSubscriptionMapper provideContentSubscriptionMapper(MapperModule mapperModule) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideBlogsMapper());
    }
}
