package com.valvorix.features.tags.feature_tag_career.domain.repository;

import kotlin.coroutines.Continuation;

/**
 * Data source for career and trophies; all three calls suspend through the continuation.
 */
public interface CareerRepository {

    Object fetchCareer(String id, Continuation continuation);

    Object fetchTrophies(String id, Continuation continuation);

    Object updateCareer(String id, String scope, Continuation continuation);
}
