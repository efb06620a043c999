package com.valvorix.core.core_content_subscriptions.domain.repository;

import com.valvorix.common.common_models.domain.ContentType;

import kotlin.coroutines.Continuation;

/**
 * Persists a subscription state; unlike the interactor, it takes no source.
 */
public interface ContentSubscriptionRepository {

    /**
     * Suspend-style: returns the result or a suspension marker through the Continuation.
     */
    Object setSubscriptionStatus(
        String contentId,
        ContentType contentType,
        boolean enabled,
        Continuation $completion
    );
}
