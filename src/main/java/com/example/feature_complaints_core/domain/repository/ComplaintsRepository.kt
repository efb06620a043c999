/*
 * Mirrors ComplaintsInteractor.makeComplaint with renamed parameters and no default values:
 * content id and type, then the nullable parent id and type, then the reason, so callers pass both
 * nullable values explicitly.
 */
package com.example.feature_complaints_core.domain.repository

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult

/**
 * Data-layer side of complaints. The second object fields may be null when the interactor defaults
 * them.
 */
interface ComplaintsRepository {
    suspend fun makeComplaint(
        contentId: String,
        contentType: ContentType,
        parentContentId: String?,
        parentContentType: ContentType?,
        reason: String,
    ): OperationResult<ComplaintStatus>
}
