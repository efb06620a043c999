/*
 * Combines a NewsMapper and a PostsMapper into a FeedMapper by way of
 * MapperModule.provideNewsPostsMapper.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.FeedMapper;
import com.valvorix.core.core_network.mapper.NewsMapper;
import com.valvorix.core.core_network.mapper.PostsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FeedMapperProviderModule implements Factory {
    public static FeedMapper provideFeedMapper(MapperModule component, NewsMapper newsMapper, PostsMapper postsMapper) {
        // Both mappers are passed through unchanged, and the result is checked for null before it
        // is returned.
        return Preconditions.checkNotNullFromProvides(component.provideNewsPostsMapper(newsMapper, postsMapper));
    }
}
