/*
 * Supplies the ConfigSource built by provideCountryNetworkSource from the Apollo client and the
 * country mapper.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.CountryMapper;
import com.valvorix.core.core_network.source.ConfigSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApolloSourceProvider7 implements Factory {
    /**
     * Throws NullPointerException instead of returning null if the module returns null.
     */
    public static ConfigSource provideApolloSource7(NetworkSourceFactory instance, ApolloClient apolloClient, CountryMapper countryMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideCountryNetworkSource(apolloClient, countryMapper));
    }
}
