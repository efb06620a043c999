/*
 * Declares one suspending write of a version code; its OperationResult holds Unit, so only the
 * outcome matters.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult

/** Stores the version code the user was last offered an update to. */
interface ResultHandlerInteractor {
    suspend fun execute(versionCode: Int): OperationResult<Unit>
}
