package com.example.feature_complaints_core.domain.repository;

import com.valvorix.common.common_models.domain.ContentType;

import kotlin.coroutines.Continuation;

/**
 * Data-layer side of complaints. The second object fields may be null when the interactor defaults
 * them.
 */
public interface ComplaintsRepository {
    Object submitComplaint(String objectId, ContentType objectType, String secondObjectId, ContentType secondObjectType, String reason, Continuation continuation);
}
