package com.valvorix.common.common_bl.page.domen;

import com.valvorix.core.core_network.models.FeedIntent;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style contract: the Object result is either the loaded value or Kotlin's
 * COROUTINE_SUSPENDED marker.
 */
public interface GetPageShareLinkInteractor {
    Object fetchPage(FeedIntent feedIntent, Continuation continuation);
}
