/*
 * Serves StatusUseCase by passing the content id to AdminRepository.removeContent and returning
 * that call's result directly.
 */
package com.valvorix.common.common_bl.admin.domain.impl

import com.valvorix.common.common_bl.admin.domain.AdminRepository
import com.valvorix.common.common_bl.admin.domain.StatusUseCase

internal class AdminStatusUseCaseImpl(
    private val repository: AdminRepository
) : StatusUseCase {

    override suspend fun execute(
        contentId: String,
    ) = repository.removeContent(contentId)
}
