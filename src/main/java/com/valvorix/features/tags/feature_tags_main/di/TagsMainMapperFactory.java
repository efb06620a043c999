/*
 * Dagger factory for the tag tab mapper. Each get() calls the module's provideMapper again, so
 * repeated calls are not cached. A null from the module throws NullPointerException.
 */
package com.valvorix.features.tags.feature_tags_main.di;

import com.valvorix.features.tags.feature_tags_main.presentation.mapper.TagsTabMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagsMainMapperFactory implements Factory<TagsTabMapper> {
    private final TagsMainModule module;

    public TagsMainMapperFactory(TagsMainModule module) {
        this.module = module;
    }

    public static TagsMainMapperFactory create(TagsMainModule module) {
        return new TagsMainMapperFactory(module);
    }

    public static TagsTabMapper provideMapper(TagsMainModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMapper());
    }

    @Override // javax.inject.Provider
    public TagsTabMapper get() {
        return provideMapper(this.module);
    }
}
