package com.example.feature_complaints_core.domain.interactor

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult

/**
 * Files a complaint about one object, optionally tied to a second object, with a reason text.
 */
interface ComplaintsInteractor {
    /**
     * The second id and type are optional, so an implementation must accept null for both.
     */
    suspend fun makeComplaint(
        id: String,
        type: ContentType,
        parentItemId: String? = null,
        parentItemType: ContentType? = null,
        reason: String,
    ): OperationResult<ComplaintStatus>
}
