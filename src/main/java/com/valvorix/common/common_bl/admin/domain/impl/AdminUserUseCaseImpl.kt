/*
 * Serves ContentUseCase by passing the content id to AdminRepository.restoreContent and returning
 * that call's result directly.
 */
package com.valvorix.common.common_bl.admin.domain.impl

import com.valvorix.common.common_bl.admin.domain.AdminRepository
import com.valvorix.common.common_bl.admin.domain.ContentUseCase

internal class AdminUserUseCaseImpl(
    private val repository: AdminRepository
) : ContentUseCase {

    override suspend fun execute(
        contentId: String,
    ) = repository.restoreContent(contentId)
}
