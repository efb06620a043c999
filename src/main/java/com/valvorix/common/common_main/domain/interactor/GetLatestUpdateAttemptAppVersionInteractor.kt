/*
 * Declares one suspending read whose version code comes wrapped in an OperationResult.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult

/** The version code the user was last offered an update to. */
interface GetLatestUpdateAttemptAppVersionInteractor {
    suspend fun execute(): OperationResult<Int>
}
