/*
 * Supplies the FeedbackSource built by provideTagTabMatchesNetworkSource from the Apollo client
 * and the stat mapper.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.StatMapper;
import com.valvorix.core.core_network.source.FeedbackSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApolloSourceProvider4 implements Factory {
    /**
     * A null from the module surfaces as NullPointerException, never as a null FeedbackSource.
     */
    public static FeedbackSource provideApolloSource4(NetworkSourceFactory instance, ApolloClient apolloClient, StatMapper statMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideTagTabMatchesNetworkSource(apolloClient, statMapper));
    }
}
