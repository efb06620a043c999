package com.valvorix.features.tags.feature_tags_header.domain.repository;

import kotlin.coroutines.Continuation;

/**
 * Data-side suspend operations behind the header interactors; every method completes through its
 * Continuation argument.
 */
public interface TagsHeaderRepository {
    Object followTag(String tagId, Continuation continuation);

    Object loadTagHeader(String tagId, Continuation continuation);

    Object unfollowTag(String tagId, Continuation continuation);
}
