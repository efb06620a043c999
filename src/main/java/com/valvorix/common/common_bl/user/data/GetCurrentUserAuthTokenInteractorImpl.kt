/*
 * Exposes the repository's current-user token lookup as fetchProfile, passing its OperationResult
 * to the caller unchanged.
 */
package com.valvorix.common.common_bl.user.data

import com.valvorix.common.common_bl.user.domain.UserProfileFetcher
import com.valvorix.common.common_bl.user.domain.UserRepository

class GetCurrentUserAuthTokenInteractorImpl(
    private val repository: UserRepository
) : UserProfileFetcher {

    override suspend fun fetchProfile() = repository.getCurrentUserAuthToken()
}
