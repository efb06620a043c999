/*
 * Offers a static helper that builds a ProfileSource by calling
 * NetworkSourceFactory.provideMatchNetworkSource with an ApolloClient and seven mappers. Order
 * matters because several have similar names: MatchMapper6, MatchDetailsMapper2,
 * MatchDetailsMapper, MatchStatMapper, MatchWithEventsMapper, MatchDomainMapper, then
 * LanguageMapper. Each argument is forwarded unchanged, and a null result raises
 * NullPointerException.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.MatchDetailsMapper;
import com.valvorix.core.core_network.mapper.MatchDetailsMapper2;
import com.valvorix.core.core_network.mapper.MatchDomainMapper;
import com.valvorix.core.core_network.mapper.MatchMapper6;
import com.valvorix.core.core_network.mapper.MatchStatMapper;
import com.valvorix.core.core_network.mapper.MatchWithEventsMapper;
import com.valvorix.core.core_network.source.ProfileSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProfileSourceProvider implements Factory {
    public static ProfileSource provideProfileSource(NetworkSourceFactory networkSourceFactory, ApolloClient apolloClient, MatchMapper6 matchMapper6, MatchDetailsMapper2 matchDetailsMapper2, MatchDetailsMapper matchDetailsMapper, MatchStatMapper matchStatMapper, MatchWithEventsMapper matchWithEventsMapper, MatchDomainMapper matchDomainMapper, LanguageMapper languageMapper) {
        return Preconditions.checkNotNullFromProvides(networkSourceFactory.provideMatchNetworkSource(apolloClient, matchMapper6, matchDetailsMapper2, matchDetailsMapper, matchStatMapper, matchWithEventsMapper, matchDomainMapper, languageMapper));
    }
}
