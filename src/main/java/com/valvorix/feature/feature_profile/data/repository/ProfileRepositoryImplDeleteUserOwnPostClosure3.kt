/*
 * A singleton handler that takes a Throwable and passes it straight to Logger.logError.
 */
package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_utils.logger.Logger

internal object ProfileRepositoryImplDeleteUserOwnPostClosure3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
