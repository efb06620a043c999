/*
 * Supplies the TransferRequestSource made by provideTransfersNetworkSource. Its inputs are the
 * Apollo client, two transfers mappers and the transfer-window mapper, and a null result fails.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.TransferWindowMapper;
import com.valvorix.core.core_network.mapper.TransfersMapper;
import com.valvorix.core.core_network.mapper.TransfersMapper2;
import com.valvorix.core.core_network.source.TransferRequestSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApolloSourceProvider6 implements Factory {
    /**
     * TransfersMapper2 comes before TransfersMapper both in this signature and in the module call.
     * All values pass through unchanged, and a null result throws NullPointerException.
     */
    public static TransferRequestSource provideApolloSource6(NetworkSourceFactory instance, ApolloClient apolloClient, TransfersMapper2 transfersMapper2, TransfersMapper transfersMapper, TransferWindowMapper transferWindowMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideTransfersNetworkSource(apolloClient, transfersMapper2, transfersMapper, transferWindowMapper));
    }
}
