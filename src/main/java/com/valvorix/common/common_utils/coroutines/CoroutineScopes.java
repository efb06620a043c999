/*
 * Exposes two coroutine scopes, returned by getAppScope and getIoScope.
 */
package com.valvorix.common.common_utils.coroutines;

import kotlinx.coroutines.CoroutineScope;

public interface CoroutineScopes {

    CoroutineScope getAppScope();

    CoroutineScope getIoScope();
}
