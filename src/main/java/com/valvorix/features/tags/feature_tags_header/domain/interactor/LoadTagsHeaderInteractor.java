package com.valvorix.features.tags.feature_tags_header.domain.interactor;

import kotlin.coroutines.Continuation;

/**
 * Suspend function seen from Java: the Continuation receives the result, and the returned Object
 * is either the header or a suspension marker.
 */
public interface LoadTagsHeaderInteractor {
    Object execute(String tagId, Continuation continuation);
}
