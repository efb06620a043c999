/*
 * Offers a static helper that builds a PushSettingsNetworkSource through
 * NetworkSourceFactory.providePushSettingsNetworkSource from an ApolloClient, a ListStateSource
 * and a LanguageMapper. The arguments are forwarded unchanged and in that order, and a null result
 * raises NullPointerException.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.source.ListStateSource;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PushSettingsNetworkSourceProvider implements Factory {
    public static PushSettingsNetworkSource providePushSettingsNetworkSource(NetworkSourceFactory networkSourceFactory, ApolloClient apolloClient, ListStateSource listStateSource, LanguageMapper languageMapper) {
        return Preconditions.checkNotNullFromProvides(networkSourceFactory.providePushSettingsNetworkSource(apolloClient, listStateSource, languageMapper));
    }
}
