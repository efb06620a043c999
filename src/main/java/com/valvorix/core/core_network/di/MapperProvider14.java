/*
 * Supplies the RecommendationsMapper made by provideTagsShortMapper from a TagFragmentMapper.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.RecommendationsMapper;
import com.valvorix.core.core_network.mapper.TagFragmentMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MapperProvider14 implements Factory {
    /**
     * The tag-fragment mapper is forwarded unchanged, and a null result throws
     * NullPointerException.
     */
    public static RecommendationsMapper provideMapper14(MapperModule mapperModule, TagFragmentMapper tagFragmentMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideTagsShortMapper(tagFragmentMapper));
    }
}
