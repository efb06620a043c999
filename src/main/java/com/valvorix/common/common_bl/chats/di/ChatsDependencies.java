/*
 * Lists what the chats component needs from outside: a result handler and a chat network source.
 */
package com.valvorix.common.common_bl.chats.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.ChatSource;
import com.valvorix.module_injector.ModuleInjector;

public interface ChatsDependencies extends ModuleInjector {
    ResultHandler getResultHandler();

    ChatSource getChatsNetworkSource();
}
