package com.valvorix.common.common_utils.coroutines;

import kotlinx.coroutines.i0;

/**
 * Shared app-wide coroutine scopes exposed to consumers.
 */
public interface CoroutineScopes {

    i0 getAppScope();

    i0 getIoScope();
}
