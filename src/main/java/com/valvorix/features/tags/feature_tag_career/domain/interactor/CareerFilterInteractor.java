package com.valvorix.features.tags.feature_tag_career.domain.interactor;

import kotlin.coroutines.Continuation;

/**
 * Contract for re-filtering the career by a scope string, suspending through the continuation.
 */
public interface CareerFilterInteractor {

    Object filterCareer(String scope, Continuation continuation);
}
