/*
 * An error callback with no state: it forwards the given Throwable to Logger.logError.
 */
package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_utils.logger.Logger

internal object ProfileRepositoryImplLoadUserInfoClosure3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
