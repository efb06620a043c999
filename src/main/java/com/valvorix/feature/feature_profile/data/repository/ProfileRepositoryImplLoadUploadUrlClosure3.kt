/*
 * A stateless singleton handler that passes each Throwable it receives to Logger.logError.
 */
package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_utils.logger.Logger

internal object ProfileRepositoryImplLoadUploadUrlClosure3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
