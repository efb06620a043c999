/*
 * A stateless singleton callback that forwards any Throwable it is given to Logger.logError.
 */
package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_utils.logger.Logger

internal object DiscussionsRepositoryImplLoadUserDiscussionsClosure3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
