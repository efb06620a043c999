package com.valvorix.features.tags.feature_tag_table.domain.repository;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style loader keyed by tagId. The result is delivered through the Continuation.
 */
public interface TagTableRepository {
    Object loadTagTable(String tagId, Continuation continuation);
}
