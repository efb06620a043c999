/*
 * Serves ReportUseCase by forwarding contentId and suspensionDays unchanged to
 * AdminRepository.suspendUser and returning what it yields; the day count is not range-checked
 * here.
 */
package com.valvorix.common.common_bl.admin.domain.impl

import com.valvorix.common.common_bl.admin.domain.AdminRepository
import com.valvorix.common.common_bl.admin.domain.ReportUseCase

internal class AdminCountUseCaseImpl(
    private val repository: AdminRepository
) : ReportUseCase {

    override suspend fun execute(
        contentId: String,
        suspensionDays: Int
    ) = repository.suspendUser(
        contentId = contentId,
        suspensionDays = suspensionDays
    )
}
