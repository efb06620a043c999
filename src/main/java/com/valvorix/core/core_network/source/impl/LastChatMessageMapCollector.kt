/*
 * Adapts subscription responses into chat messages by forwarding each non-null message to the
 * downstream collector and silently dropping every other response.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.api.ApolloResponse
import com.valvorix.core.core_network.ChatLastMessageSubscription
import kotlinx.coroutines.flow.FlowCollector

class LastChatMessageMapCollector(private val downstream: FlowCollector<ChatLastMessageSubscription.Message>) : FlowCollector<ApolloResponse<ChatLastMessageSubscription.Data>> {
    override suspend fun emit(value: ApolloResponse<ChatLastMessageSubscription.Data>) {
        // A null at any step of this chain, including a response with no data, skips the response
        // without emitting or failing.
        value.data?.chatLastMessage?.message?.let { downstream.emit(it) }
    }
}
