/*
 * Admin use case taking a content id and a suspensionDays count, the same arguments as
 * AdminRepository.suspendUser.
 */
package com.valvorix.common.common_bl.admin.domain

import com.valvorix.common.common_models.domain.OperationResult

interface ReportUseCase {

    /**
     * Duration is forwarded as given, without range checks.
     */
    suspend fun execute(contentId: String, suspensionDays: Int): OperationResult<Any?>
}
