/*
 * Creates the SubscriptionSource from NetworkSourceFactory.provideAuthNetworkSource, given the
 * ApolloClient and a UserMapper2.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.UserMapper2;
import com.valvorix.core.core_network.source.SubscriptionSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SubscriptionSourceProviderModule implements Factory {
    public static SubscriptionSource provideSubscriptionSource(NetworkSourceFactory module, ApolloClient apolloClient, UserMapper2 userMapper) {
        // A null source from the factory throws here instead of reaching callers.
        return Preconditions.checkNotNullFromProvides(module.provideAuthNetworkSource(apolloClient, userMapper));
    }
}
