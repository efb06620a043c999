/*
 * A singleton callback that hands any received Throwable to Logger.logError and returns Unit.
 */
package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_utils.logger.Logger

internal object ProfileRepositoryImplLoadUserPostsClosure3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
