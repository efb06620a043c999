/*
 * Produces the VoteRequestSource by passing the Apollo client and the common mapper to
 * provideVoteNetworkSource.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.source.VoteRequestSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApolloSourceProvider14 implements Factory {
    /**
     * A null from the module is turned into a NullPointerException rather than returned.
     */
    public static VoteRequestSource provideApolloSource14(NetworkSourceFactory instance, ApolloClient apolloClient, CommonMapper commonMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideVoteNetworkSource(apolloClient, commonMapper));
    }
}
