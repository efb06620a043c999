/*
 * Builds the NewsMapper through MapperModule.provideNewsMapper from a TagFragmentMapper, a
 * UserMapper2 and a StructuredBodyMapper.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.NewsMapper;
import com.valvorix.core.core_network.mapper.StructuredBodyMapper;
import com.valvorix.core.core_network.mapper.TagFragmentMapper;
import com.valvorix.core.core_network.mapper.UserMapper2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NewsMapperProviderModule implements Factory {
    public static NewsMapper provideNewsMapper(MapperModule component, TagFragmentMapper tagFragmentMapper, UserMapper2 userCaptionMapper, StructuredBodyMapper structuredBodyMapper) {
        // Arguments go through in the order tag fragment, user, structured body; a null mapper
        // from the module throws.
        return Preconditions.checkNotNullFromProvides(component.provideNewsMapper(tagFragmentMapper, userCaptionMapper, structuredBodyMapper));
    }
}
