/*
 * Builds the LeaderboardSource through provideMainFeedNetworkSource. It supplies the Apollo client
 * together with the sport-filter, language, progress-flag, news, posts and tag-fragment mappers,
 * then null-checks the result.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.NewsMapper;
import com.valvorix.core.core_network.mapper.PostsMapper;
import com.valvorix.core.core_network.mapper.ProgressFlagMapper;
import com.valvorix.core.core_network.mapper.SportFilterMapper;
import com.valvorix.core.core_network.mapper.TagFragmentMapper;
import com.valvorix.core.core_network.source.LeaderboardSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract and declaring no get, so it is used through its static method.
 */
public abstract class ApolloSourceProvider13 implements Factory {
    /**
     * The six mappers are forwarded untouched and in the same order. A null from the module makes
     * checkNotNullFromProvides throw NullPointerException.
     */
    public static LeaderboardSource provideApolloSource13(NetworkSourceFactory instance, ApolloClient apolloClient, SportFilterMapper sportFilterMapper, LanguageMapper languageMapper, ProgressFlagMapper progressFlagMapper, NewsMapper newsMapper, PostsMapper postsMapper, TagFragmentMapper tagFragmentMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideMainFeedNetworkSource(apolloClient, sportFilterMapper, languageMapper, progressFlagMapper, newsMapper, postsMapper, tagFragmentMapper));
    }
}
