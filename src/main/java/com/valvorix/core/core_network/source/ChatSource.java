package com.valvorix.core.core_network.source;

import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent;
import com.valvorix.core.core_network.models.chats.SendChatMessageIntent;

/**
 * Suspending chat operations; message reads and sends take intent objects.
 */
public interface ChatSource {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchChat(java.lang.String chatId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchChatMembers(java.lang.String chatId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object leaveChat(java.lang.String chatId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * Paging and filtering for messages are carried by the intent.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchChatMessages(GetChatMessagesIntent intent, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object sendMessage(SendChatMessageIntent intent, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * Marks read up to or at messageId within the given chat.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object markRead(java.lang.String chatId, java.lang.String messageId,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * Needs both the chat id and the message id.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object deleteMessage(java.lang.String chatId, java.lang.String messageId,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}
