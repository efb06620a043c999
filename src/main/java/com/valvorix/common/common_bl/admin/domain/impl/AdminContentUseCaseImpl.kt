/*
 * Serves ModerationUseCase by handing the content id, reason and content type straight to
 * AdminRepository.reportContent; the return type and any result wrapping come from the repository.
 */
package com.valvorix.common.common_bl.admin.domain.impl

import com.valvorix.common.common_bl.admin.domain.AdminRepository
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase
import com.valvorix.common.common_models.domain.ContentType

internal class AdminContentUseCaseImpl(
    private val adminRepository: AdminRepository
) : ModerationUseCase {

    override suspend fun execute(
        contentId: String,
        reason: String,
        contentType: ContentType,
    ) = adminRepository.reportContent(
        contentId = contentId,
        reason = reason,
        contentType = contentType,
    )
}
