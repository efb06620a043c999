/*
 * Suspending fetch with no input returning a whole User, not a String like the other fetchers.
 */
package com.valvorix.common.common_bl.user.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.User


interface UserStatsFetcher {

    suspend fun fetchStats(): OperationResult<User>
}
