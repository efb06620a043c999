/*
 * Supplies the PostsMapper by passing the tag-fragment, user, common, structured-body,
 * progress-flag and content-subscription mappers to MapperModule.providePostsMapper, and rejects a
 * null result.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper;
import com.valvorix.core.core_network.mapper.PostsMapper;
import com.valvorix.core.core_network.mapper.ProgressFlagMapper;
import com.valvorix.core.core_network.mapper.StructuredBodyMapper;
import com.valvorix.core.core_network.mapper.TagFragmentMapper;
import com.valvorix.core.core_network.mapper.UserMapper2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract with no get, so it is used through the static method below.
 */
public abstract class PostsMapperFactory implements Factory {
    /**
     * The parameter named userMapper is a UserMapper2, the type MapperProvider19 returns.
     * PostsMapperProvider and PostsSourceProvider both take the PostsMapper produced here.
     */
    public static PostsMapper providePostsMapperImpl(MapperModule mapperModule, TagFragmentMapper tagFragmentMapper, UserMapper2 userMapper, CommonMapper commonMapper, StructuredBodyMapper structuredBodyMapper, ProgressFlagMapper progressFlagMapper, ContentSubscriptionMapper contentSubscriptionMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.providePostsMapper(tagFragmentMapper, userMapper, commonMapper, structuredBodyMapper, progressFlagMapper, contentSubscriptionMapper));
    }
}
