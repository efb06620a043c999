/*
 * Builds the SportsNetworkSource through NetworkSourceFactory.provideSportsNetworkSource from the
 * ApolloClient, a SportFilterMapper and a LanguageMapper.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.SportFilterMapper;
import com.valvorix.core.core_network.source.SportsNetworkSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SportsNetworkSourceProviderModule implements Factory {
    public static SportsNetworkSource provideSportsNetworkSource(NetworkSourceFactory module, ApolloClient apolloClient, SportFilterMapper notNullSportFilterMapper, LanguageMapper languageMapper) {
        // The sport filter mapper comes before the language mapper in the call; a null source
        // throws.
        return Preconditions.checkNotNullFromProvides(module.provideSportsNetworkSource(apolloClient, notNullSportFilterMapper, languageMapper));
    }
}
