/*
 * Offers a static helper that builds a NewsFeedSource through
 * NetworkSourceFactory.provideNewsFeedNetworkSource from an ApolloClient and six mappers. The
 * arguments are forwarded unchanged and in the same order: sport filter, language, progress flag,
 * news, tag fragment and match network mappers. A null source from the factory raises
 * NullPointerException instead of reaching callers.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.MatchNetworkMapper;
import com.valvorix.core.core_network.mapper.NewsMapper;
import com.valvorix.core.core_network.mapper.ProgressFlagMapper;
import com.valvorix.core.core_network.mapper.SportFilterMapper;
import com.valvorix.core.core_network.mapper.TagFragmentMapper;
import com.valvorix.core.core_network.source.NewsFeedSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NewsFeedSourceProvider implements Factory {
    public static NewsFeedSource provideNewsFeedSource(NetworkSourceFactory networkSourceFactory, ApolloClient apolloClient, SportFilterMapper sportFilterMapper, LanguageMapper languageMapper, ProgressFlagMapper progressFlagMapper, NewsMapper newsMapper, TagFragmentMapper tagFragmentMapper, MatchNetworkMapper matchNetworkMapper) {
        return Preconditions.checkNotNullFromProvides(networkSourceFactory.provideNewsFeedNetworkSource(apolloClient, sportFilterMapper, languageMapper, progressFlagMapper, newsMapper, tagFragmentMapper, matchNetworkMapper));
    }
}
