/*
 * Admin use case taking a content id and returning an OperationResult with an Any? payload.
 */
package com.valvorix.common.common_bl.admin.domain

import com.valvorix.common.common_models.domain.OperationResult

interface ContentUseCase {

    /**
     * Suspend call keyed by content id.
     */
    suspend fun execute(contentId: String): OperationResult<Any?>


}
