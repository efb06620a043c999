/*
 * Obtains the TagFragmentMapper from MapperModule.provideTagsMapper with the CommonMapper,
 * rejecting null; NewsMapperProviderModule and TransferSourceProviderModule take this type as
 * input.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.TagFragmentMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TagFragmentMapperProviderModule implements Factory {
    public static TagFragmentMapper provideTagFragmentMapper(MapperModule component, CommonMapper commonMapper) {
        return Preconditions.checkNotNullFromProvides(component.provideTagsMapper(commonMapper));
    }
}
