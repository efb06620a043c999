package com.valvorix.features.tags.feature_tag_career.domain.interactor;

import kotlin.coroutines.Continuation;

/**
 * Contract for reloading career data for the given id, suspending through the continuation.
 */
public interface CareerRefreshInteractor {

    Object refreshCareer(String id, Continuation continuation);
}
