/*
 * A singleton error callback that forwards the Throwable it receives to Logger.logError.
 */
package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_utils.logger.Logger

internal object ProfileRepositoryImplLoadCurrentUserHasPostsClosure3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
