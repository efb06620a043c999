package com.valvorix.features.tags.feature_tag_career.domain.interactor;

import kotlin.coroutines.Continuation;

/**
 * Contract for the first load of a career screen; the continuation parameter marks it as a
 * suspending call.
 */
public interface CareerLoadInteractor {

    Object loadCareer(String id, Continuation continuation);
}
