/*
 * Offers a static helper that builds a PollVoteSource by giving an ApolloClient and a
 * MatchPollMapper to NetworkSourceFactory.provideMatchPollNetworkSource, and throws
 * NullPointerException if that factory returns null.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.MatchPollMapper;
import com.valvorix.core.core_network.source.PollVoteSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PollVoteSourceProvider implements Factory {
    public static PollVoteSource providePollVoteSource(NetworkSourceFactory networkSourceFactory, ApolloClient apolloClient, MatchPollMapper matchPollMapper) {
        return Preconditions.checkNotNullFromProvides(networkSourceFactory.provideMatchPollNetworkSource(apolloClient, matchPollMapper));
    }
}
