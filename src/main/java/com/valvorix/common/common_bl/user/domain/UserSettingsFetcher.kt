/*
 * Suspending fetch with no input; the settings come back as a single String.
 */
package com.valvorix.common.common_bl.user.domain

import com.valvorix.common.common_models.domain.OperationResult


interface UserSettingsFetcher {

    suspend fun fetchSettings(): OperationResult<String>
}
