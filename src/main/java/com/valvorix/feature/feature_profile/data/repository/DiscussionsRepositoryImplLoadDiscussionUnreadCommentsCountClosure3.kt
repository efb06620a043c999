/*
 * A stateless singleton error handler: it passes each received Throwable to Logger.logError and
 * returns nothing.
 */
package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_utils.logger.Logger

internal object DiscussionsRepositoryImplLoadDiscussionUnreadCommentsCountClosure3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
