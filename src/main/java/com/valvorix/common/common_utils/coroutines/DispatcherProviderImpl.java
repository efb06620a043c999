/*
 * Implements DispatcherProvider with the kotlinx main and default dispatchers plus a dedicated
 * single-thread dispatcher.
 */
package com.valvorix.common.common_utils.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ThreadPoolDispatcherKt;

public final class DispatcherProviderImpl implements DispatcherProvider {

    @Override
    public CoroutineDispatcher getMainDispatcher() {
        return Dispatchers.getMain();
    }

    @Override
    public CoroutineDispatcher getDefaultDispatcher() {
        return Dispatchers.getDefault();
    }

    @Override
    public ExecutorCoroutineDispatcher getAppThreadDispatcher() {
        // Every call creates another dispatcher backed by its own "App Thread" thread; closing the
        // returned dispatcher stops that thread.
        return ThreadPoolDispatcherKt.newSingleThreadContext("App Thread");
    }
}
