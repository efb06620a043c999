package com.valvorix.common.common_utils.content_blocker;

import kotlin.coroutines.c;

/**
 * Suspend check; the result comes back boxed through the continuation.
 */
public interface ContentBlocker {

    Object isContentBlocked(c continuation);
}
