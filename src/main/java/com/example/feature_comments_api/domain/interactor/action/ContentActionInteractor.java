package com.example.feature_comments_api.domain.interactor.action;

import com.valvorix.common.common_models.domain.ContentType;

import kotlin.coroutines.Continuation;

/**
 * Actions on a piece of content, sent as a Kotlin suspend call: the result comes back through the
 * continuation.
 */
public interface ContentActionInteractor {
    /**
     * Returns the result, or the coroutine suspension marker while the call is still pending.
     */
    Object submitAction(String contentId, String actionId, ContentType contentType, Continuation continuation);
}
