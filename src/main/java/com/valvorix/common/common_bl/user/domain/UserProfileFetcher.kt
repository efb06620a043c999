/*
 * Suspending fetch with no input whose result is a plain String.
 */
package com.valvorix.common.common_bl.user.domain

import com.valvorix.common.common_models.domain.OperationResult


interface UserProfileFetcher {

    suspend fun fetchProfile(): OperationResult<String>
}
