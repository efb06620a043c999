/*
 * Contract exposing seven chat-related getters, each returning a different domain type, from
 * ChatsRepository2 to ChatMessagesUseCase.
 */
package com.valvorix.common.common_bl.chats.di;

import com.valvorix.common.common_bl.chats.domen.ChatMessagesUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatsMessagesRepository;
import com.valvorix.common.common_bl.chats.domen.ChatsReadRepository;
import com.valvorix.common.common_bl.chats.domen.ChatsRepository2;
import com.valvorix.common.common_bl.chats.domen.ChatsSettings;
import com.valvorix.common.common_bl.chats.domen.ChatsSubscription;
import com.valvorix.common.common_bl.chats.domen.GetChatsInteractor;

public interface ChatsUseCaseProvider {


    /**
     * DaggerChatsComponent's overrides of these getters build a new ChatsRepository and a new
     * result on every call, so repeated calls never share instances.
     */
    ChatsRepository2 getChatsUseCase();

    ChatsSettings getUpdateChatUseCase();

    ChatsMessagesRepository getSubscribeChatsUseCase();

    GetChatsInteractor getUnreadChatsUseCase();

    ChatsSubscription getSearchChatsUseCase();

    ChatsReadRepository getDeleteChatUseCase();

    ChatMessagesUseCase getChatMessagesUseCase();

}
