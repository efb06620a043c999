/*
 * Sends a complaint about content through the report source, logs a failure and returns the result
 * unchanged to the caller.
 */
package com.example.feature_complaints_core.data.repository

import com.example.feature_complaints_core.domain.repository.ComplaintsRepository
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.source.ContentReportSource

class ComplaintsRepositoryImpl(private val complaintsNetworkSource: ContentReportSource) :
    ComplaintsRepository {

    /**
     * A null parent id is sent as an empty string, while a null parent type is passed on as null;
     * apply returns the same result object after logging any Error.
     */
    override suspend fun makeComplaint(
        contentId: String,
        contentType: ContentType,
        parentContentId: String?,
        parentContentType: ContentType?,
        reason: String
    ) =
        complaintsNetworkSource.reportContent(
            contentId,
            contentType,
            parentContentId.orEmpty(),
            parentContentType,
            reason
        ).apply { if (this is OperationResult.Error) Logger.logError(this.error) }
}
