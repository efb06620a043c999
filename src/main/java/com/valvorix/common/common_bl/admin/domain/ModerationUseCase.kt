/*
 * Admin use case acting on one content item with a reason text and its ContentType, in the same
 * order as AdminRepository.reportContent.
 */
package com.valvorix.common.common_bl.admin.domain

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult

interface ModerationUseCase {

    /**
     * Suspend call whose result arrives via the continuation.
     */
    suspend fun execute(
        contentId: String,
        reason: String,
        contentType: ContentType,
    ): OperationResult<Any?>
}
