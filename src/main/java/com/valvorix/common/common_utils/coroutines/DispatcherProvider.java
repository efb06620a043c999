/*
 * Supplies three coroutine dispatchers so callers obtain them through this interface instead of
 * Dispatchers.
 */
package com.valvorix.common.common_utils.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DispatcherProvider {

    CoroutineDispatcher getMainDispatcher();

    CoroutineDispatcher getDefaultDispatcher();

    CoroutineDispatcher getAppThreadDispatcher();
}
