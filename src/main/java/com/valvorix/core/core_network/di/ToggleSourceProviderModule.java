/*
 * Creates the ToggleSource through NetworkSourceFactory.provideSubscriptionsNetworkSource, passing
 * the ApolloClient and a LanguageMapper.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.source.ToggleSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ToggleSourceProviderModule implements Factory {
    public static ToggleSource provideToggleSource(NetworkSourceFactory module, ApolloClient apolloClient, LanguageMapper languageMapper) {
        // checkNotNullFromProvides turns a null result into an exception.
        return Preconditions.checkNotNullFromProvides(module.provideSubscriptionsNetworkSource(apolloClient, languageMapper));
    }
}
