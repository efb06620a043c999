/*
 * Builds three coroutine scopes, each on its own SupervisorJob so a failed child does not cancel
 * its siblings; getIoScope hands out the one running on the default dispatcher.
 */
package com.valvorix.common.common_utils.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class CoroutineScopeProviderImpl(dispatcherProvider: DispatcherProvider) : CoroutineScopes {

    private val mainScope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.getDefaultDispatcher())
    private val ioScope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.getAppThreadDispatcher())
    private val defaultScope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.getMainDispatcher())

    /**
     * Delegates to getIoScope, so both getters share one scope.
     */
    override fun getAppScope(): CoroutineScope = getIoScope()

    override fun getIoScope(): CoroutineScope = mainScope
}
