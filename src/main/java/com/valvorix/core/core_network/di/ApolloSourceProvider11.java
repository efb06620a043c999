/*
 * Creates the NewsSource by passing the Apollo client and the comment, feed-comment and language
 * mappers to provideDiscussionsNetworkSource, and fails fast on null.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.CommentMapper;
import com.valvorix.core.core_network.mapper.FeedCommentsMapper;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.source.NewsSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApolloSourceProvider11 implements Factory {
    /**
     * Arguments are forwarded in declaration order, and a null from the module raises
     * NullPointerException instead of being returned.
     */
    public static NewsSource provideApolloSource11(NetworkSourceFactory instance, ApolloClient apolloClient, CommentMapper commentMapper, FeedCommentsMapper feedCommentsMapper, LanguageMapper languageMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideDiscussionsNetworkSource(apolloClient, commentMapper, feedCommentsMapper, languageMapper));
    }
}
