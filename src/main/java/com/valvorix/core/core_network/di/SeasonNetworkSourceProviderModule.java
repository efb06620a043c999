/*
 * Creates the SeasonNetworkSource via NetworkSourceFactory.provideSeasonNetworkSource, passing the
 * ApolloClient and a SeasonMapper2.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.SeasonMapper2;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SeasonNetworkSourceProviderModule implements Factory {
    public static SeasonNetworkSource provideSeasonNetworkSource(NetworkSourceFactory module, ApolloClient apolloClient, SeasonMapper2 mapper) {
        // The factory's result is checked for null, and an exception is thrown if it is missing.
        return Preconditions.checkNotNullFromProvides(module.provideSeasonNetworkSource(apolloClient, mapper));
    }
}
