/*
 * Wires the chats business module to the shared result handler from the app component and to the
 * chat network source from the network component. Both getters read through on each call, and
 * nothing is stored.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.ChatSource

class ChatsDependenciesImpl internal constructor(
    private val appComponent: AppComponent,
    private val networkComponent: ComponentDependencies
) : com.valvorix.common.common_bl.chats.di.ChatsDependencies {

    override fun getResultHandler(): ResultHandler = appComponent.resultHandler

    override fun getChatsNetworkSource(): ChatSource = networkComponent.chatSource()

}
