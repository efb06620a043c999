package com.valvorix.features.tags.feature_tags_header.domain.interactor;

import kotlin.coroutines.Continuation;

/**
 * Suspend call for a tag id; the result arrives through the Continuation, not the return value
 * alone.
 */
public interface FollowTagInteractor {
    Object execute(String tagId, Continuation continuation);
}
