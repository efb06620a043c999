/*
 * Supplies the CommentSource by handing the Apollo client and line-up mapper to
 * NetworkSourceFactory.provideTagLineUpNetworkSource and refusing a null result.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LineUpMapper;
import com.valvorix.core.core_network.source.CommentSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApolloSourceProvider implements Factory {
    /**
     * A null from the module makes checkNotNullFromProvides throw NullPointerException.
     */
    public static CommentSource provideApolloSource(NetworkSourceFactory instance, ApolloClient apolloClient, LineUpMapper lineUpMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideTagLineUpNetworkSource(apolloClient, lineUpMapper));
    }
}
