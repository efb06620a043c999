/*
 * Delegates fetchStats to the repository's getUserInfo, so callers get the loaded profile, or an
 * empty User when no id is stored.
 */
package com.valvorix.common.common_bl.user.data

import com.valvorix.common.common_bl.user.domain.UserRepository
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher

class GetUserInfoInteractorImpl(
    private val userRepository: UserRepository,
) : UserStatsFetcher {

    override suspend fun fetchStats() = userRepository.getUserInfo()
}
