package com.valvorix.common.common_utils.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.q2;
import kotlinx.coroutines.v0;

/**
 * Default dispatcher wiring for the app.
 */
public final class DispatcherProviderImpl implements DispatcherProvider {

    @Override
    public CoroutineDispatcher getMainDispatcher() {
        return v0.c();
    }

    @Override
    public CoroutineDispatcher getDefaultDispatcher() {
        return v0.b();
    }

    /**
     * Each call creates a new single-thread executor named "App Thread"; callers hold one
     * instance.
     */
    @Override
    public ExecutorCoroutineDispatcher getAppThreadDispatcher() {
        return q2.b("App Thread");
    }
}
