package com.valvorix.core.core_ads.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending loader of ad settings; the result arrives through the continuation.
 */
public interface AdsSettingsLoader {
    Object loadSettings(Continuation cVar);
}
