/*
 * Supplies the MatchNewsMapper made by provideMatchContentFeedMapper from the news, posts and
 * common mappers.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.MatchNewsMapper;
import com.valvorix.core.core_network.mapper.NewsMapper;
import com.valvorix.core.core_network.mapper.PostsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PostsMapperProvider implements Factory {
    /**
     * MapperProvider16 takes a MatchNewsMapper. The arguments pass through in order, and a null
     * from the module throws NullPointerException.
     */
    public static MatchNewsMapper providePostsMapper(MapperModule mapperModule, NewsMapper newsMapper, PostsMapper postsMapper, CommonMapper commonMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideMatchContentFeedMapper(newsMapper, postsMapper, commonMapper));
    }
}
