/*
 * Offers a static helper that builds a PostsFeedNetworkSource through the NetworkSourceFactory
 * method of the same name, from an ApolloClient and six mappers. They are forwarded in order:
 * sport filter, language, progress flag, posts, tag fragment and match network. Its inputs differ
 * from the news feed helper's only in taking a PostsMapper where that one takes a NewsMapper. A
 * null result raises NullPointerException.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.MatchNetworkMapper;
import com.valvorix.core.core_network.mapper.PostsMapper;
import com.valvorix.core.core_network.mapper.ProgressFlagMapper;
import com.valvorix.core.core_network.mapper.SportFilterMapper;
import com.valvorix.core.core_network.mapper.TagFragmentMapper;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PostsFeedNetworkSourceProvider implements Factory {
    public static PostsFeedNetworkSource providePostsFeedNetworkSource(NetworkSourceFactory networkSourceFactory, ApolloClient apolloClient, SportFilterMapper sportFilterMapper, LanguageMapper languageMapper, ProgressFlagMapper progressFlagMapper, PostsMapper postsMapper, TagFragmentMapper tagFragmentMapper, MatchNetworkMapper matchNetworkMapper) {
        return Preconditions.checkNotNullFromProvides(networkSourceFactory.providePostsFeedNetworkSource(apolloClient, sportFilterMapper, languageMapper, progressFlagMapper, postsMapper, tagFragmentMapper, matchNetworkMapper));
    }
}
