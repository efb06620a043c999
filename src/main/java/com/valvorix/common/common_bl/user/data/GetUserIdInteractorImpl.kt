/*
 * Delegates fetchSettings straight to the repository's getUserId, so the result is the stored user
 * id as the repository wraps it.
 */
package com.valvorix.common.common_bl.user.data

import com.valvorix.common.common_bl.user.domain.UserRepository
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher

class GetUserIdInteractorImpl(
    private val userRepository: UserRepository,
) : UserSettingsFetcher {

    override suspend fun fetchSettings() = userRepository.getUserId()
}
