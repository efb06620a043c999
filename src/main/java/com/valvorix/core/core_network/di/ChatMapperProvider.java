/*
 * Offers a static helper that asks the mapper module for a ChatMapper built from a
 * ChatMessagesMapper, and throws NullPointerException instead of returning null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.ChatMapper;
import com.valvorix.core.core_network.mapper.ChatMessagesMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ChatMapperProvider implements Factory {
    public static ChatMapper provideChatMapper(MapperModule mapperModule, ChatMessagesMapper chatMessagesMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideChatMapper(chatMessagesMapper));
    }
}
