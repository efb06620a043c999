/*
 * Binds a subscription profile to the signed-in user, guarding the repository call with two checks
 * that return failures instead of throwing.
 */
package com.valvorix.common.common_bl.user.data

import com.valvorix.common.common_bl.user.domain.UserNameUpdater
import com.valvorix.common.common_bl.user.domain.UserRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.failure
import com.valvorix.core.core_settings.data.user.UserDataSource

class AddPremiumForCurrentUserInteractorImpl(
    private val repository: UserRepository,
    private val userDataLocalSource: UserDataSource,
) : UserNameUpdater {

    override suspend fun updateName(profileId: String): OperationResult<Unit> {
        val userId = userDataLocalSource.getUser()
        // The checks run in order, so with no stored user and an empty profileId the caller gets
        // the authorization error; the repository is reached only when both strings are non-empty.
        return when {
            userId.isEmpty() -> Exception("User must be authorized to bind a subscription")
                .let(::failure)
            profileId.isEmpty() -> Exception("Subscription profile id must not be null or empty to bind a subscription")
                .let(::failure)
            else -> repository.addSubscriptionForUser(profileId)
        }
    }
}
