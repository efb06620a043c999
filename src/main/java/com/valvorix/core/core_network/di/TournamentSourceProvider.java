/*
 * Offers a static helper that builds a TournamentSource by calling
 * NetworkSourceFactory.provideMatchesNetworkSource with an ApolloClient, a LanguageMapper, a
 * MatchMapper5 and a MatchTabsMapper in that order. A null result from the factory raises
 * NullPointerException rather than being returned.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.MatchMapper5;
import com.valvorix.core.core_network.mapper.MatchTabsMapper;
import com.valvorix.core.core_network.source.TournamentSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TournamentSourceProvider implements Factory {
    public static TournamentSource provideTournamentSource(NetworkSourceFactory networkSourceFactory, ApolloClient apolloClient, LanguageMapper languageMapper, MatchMapper5 matchMapper5, MatchTabsMapper matchTabsMapper) {
        return Preconditions.checkNotNullFromProvides(networkSourceFactory.provideMatchesNetworkSource(apolloClient, languageMapper, matchMapper5, matchTabsMapper));
    }
}
