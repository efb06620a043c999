package com.valvorix.core.core_ads.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending loader of a config keyed by two strings, returned through the continuation.
 */
public interface AdsConfigLoader {
    Object loadConfig(String str, String str2, Continuation cVar);
}
