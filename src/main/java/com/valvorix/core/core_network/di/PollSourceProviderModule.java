/*
 * Creates the PollSource by calling NetworkSourceFactory.provideBlogsNetworkSource with the
 * ApolloClient and a ContentSubscriptionMapper.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper;
import com.valvorix.core.core_network.source.PollSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PollSourceProviderModule implements Factory {
    public static PollSource providePollSource(NetworkSourceFactory module, ApolloClient apolloClient, ContentSubscriptionMapper contentSubscriptionMapper) {
        // A null source from the factory throws here rather than propagating to callers.
        return Preconditions.checkNotNullFromProvides(module.provideBlogsNetworkSource(apolloClient, contentSubscriptionMapper));
    }
}
