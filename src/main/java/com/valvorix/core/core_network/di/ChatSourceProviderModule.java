/*
 * Builds the ChatSource by passing an ApolloClient and the two chat mappers to
 * NetworkSourceFactory.provideChatsNetworkSource.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.ChatMapper;
import com.valvorix.core.core_network.mapper.ChatMessagesMapper;
import com.valvorix.core.core_network.source.ChatSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ChatSourceProviderModule implements Factory {
    public static ChatSource provideChatSource(NetworkSourceFactory module, ApolloClient apolloClient, ChatMapper chatMapper, ChatMessagesMapper chatMessagesMapper) {
        // checkNotNullFromProvides throws if the factory method returns null, so callers of this
        // helper never receive a null ChatSource.
        return Preconditions.checkNotNullFromProvides(module.provideChatsNetworkSource(apolloClient, chatMapper, chatMessagesMapper));
    }
}
