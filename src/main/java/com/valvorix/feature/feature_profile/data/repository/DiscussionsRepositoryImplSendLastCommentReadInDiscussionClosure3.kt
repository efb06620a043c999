/*
 * A singleton error callback: invoking it logs the given Throwable through Logger.logError and
 * returns Unit.
 */
package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_utils.logger.Logger

internal object DiscussionsRepositoryImplSendLastCommentReadInDiscussionClosure3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
