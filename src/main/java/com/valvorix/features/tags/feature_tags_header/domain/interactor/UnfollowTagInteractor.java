package com.valvorix.features.tags.feature_tags_header.domain.interactor;

import kotlin.coroutines.Continuation;

/**
 * Suspend call undoing a follow for the given tag id; same Continuation contract as following.
 */
public interface UnfollowTagInteractor {
    Object execute(String tagId, Continuation continuation);
}
