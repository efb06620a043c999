package com.example.feature_comments_api.domain.interactor.action;

import com.valvorix.common.common_models.domain.ContentType;

import kotlin.coroutines.Continuation;

/**
 * Same as ContentActionInteractor, but also sends a free-form extra string with the action.
 */
public interface ContentActionWithExtraInteractor {
    /**
     * Follows the suspend convention: the Object return may be the suspension marker.
     */
    Object submitActionWithExtra(String contentId, String actionId, ContentType contentType, String extra, Continuation continuation);
}
