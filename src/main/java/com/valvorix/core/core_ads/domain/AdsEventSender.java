package com.valvorix.core.core_ads.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending sender of an event built from two strings; the result comes back through the
 * continuation.
 */
public interface AdsEventSender {
    Object sendEvent(String str, String str2, Continuation cVar);
}
