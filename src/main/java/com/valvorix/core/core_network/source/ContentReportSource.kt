/*
 * Declares one suspending call that reports a piece of content and returns a ComplaintStatus
 * wrapped in OperationResult.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult

/**
 * Suspending submission of a content report.
 */
interface ContentReportSource {

    /**
     * Only parentObjectType is nullable, so a caller can pass a parent id without a parent type.
     */
    suspend fun reportContent(objectId: String, objectType: ContentType, parentObjectId: String, parentObjectType: ContentType?, reason: String): OperationResult<ComplaintStatus>
}
