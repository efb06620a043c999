/*
 * Supplies the AuthSource built by provideContentDetailNetworkSource from the Apollo client and
 * the posts, news, language, comment and MatchMapper4 mappers, and fails fast on null.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.CommentMapper;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.MatchMapper4;
import com.valvorix.core.core_network.mapper.NewsMapper;
import com.valvorix.core.core_network.mapper.PostsMapper;
import com.valvorix.core.core_network.source.AuthSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Abstract with no get, so it is used through its static provider.
 */
public abstract class PostsSourceProvider implements Factory {
    /**
     * The inputs reach the module unchanged and in this order. A null AuthSource becomes a
     * NullPointerException.
     */
    public static AuthSource providePostsSource(NetworkSourceFactory instance, ApolloClient apolloClient, PostsMapper postsMapper, NewsMapper newsMapper, LanguageMapper languageMapper, CommentMapper commentMapper, MatchMapper4 matchMapper4) {
        return Preconditions.checkNotNullFromProvides(instance.provideContentDetailNetworkSource(apolloClient, postsMapper, newsMapper, languageMapper, commentMapper, matchMapper4));
    }
}
