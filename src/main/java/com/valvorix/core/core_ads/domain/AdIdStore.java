package com.valvorix.core.core_ads.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending store for an ad id, with a read and a write.
 */
public interface AdIdStore {
    Object fetchAdId(Continuation cVar);

    Object saveAdId(String str, Continuation cVar);
}
