/*
 * Offers a static helper that builds an ItemSource by giving an ApolloClient and a
 * PageIntentMapper to NetworkSourceFactory.providePageNetworkSource, and throws
 * NullPointerException if that factory returns null.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.PageIntentMapper;
import com.valvorix.core.core_network.source.ItemSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ItemSourceProvider implements Factory {
    public static ItemSource provideItemSource(NetworkSourceFactory networkSourceFactory, ApolloClient apolloClient, PageIntentMapper pageIntentMapper) {
        return Preconditions.checkNotNullFromProvides(networkSourceFactory.providePageNetworkSource(apolloClient, pageIntentMapper));
    }
}
