package com.valvorix.core.core_ads.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending resolver that turns two strings into a URL, delivered through the continuation.
 */
public interface AdsUrlResolver {
    Object resolveUrl(String str, String str2, Continuation cVar);
}
