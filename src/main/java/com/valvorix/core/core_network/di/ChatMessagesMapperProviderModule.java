/*
 * Exposes a static helper that takes the ChatMessagesMapper from a MapperModule and rejects a null
 * result with an exception.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.ChatMessagesMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ChatMessagesMapperProviderModule implements Factory {
    public static ChatMessagesMapper provideChatMessagesMapper(MapperModule component) {
        return Preconditions.checkNotNullFromProvides(component.provideChatMessagesMapper());
    }
}
