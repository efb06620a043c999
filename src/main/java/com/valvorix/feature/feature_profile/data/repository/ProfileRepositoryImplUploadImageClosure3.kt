package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_utils.logger.Logger

/**
 * A singleton error callback that forwards the Throwable it receives to Logger.logError.
 */
internal object ProfileRepositoryImplUploadImageClosure3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
