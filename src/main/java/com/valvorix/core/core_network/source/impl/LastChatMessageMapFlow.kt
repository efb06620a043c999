/*
 * Exposes a subscription response flow as a flow of chat messages. Each collection collects the
 * source once, and LastChatMessageMapCollector drops the responses that carry no message.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.api.ApolloResponse
import com.valvorix.core.core_network.ChatLastMessageSubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastChatMessageMapFlow(private val source: Flow<ApolloResponse<ChatLastMessageSubscription.Data>>) : Flow<ChatLastMessageSubscription.Message> {
    override suspend fun collect(collector: FlowCollector<ChatLastMessageSubscription.Message>) {
        source.collect(LastChatMessageMapCollector(collector))
    }
}
