/*
 * Singleton error callback of type (Throwable) -> Unit that sends each received Throwable to
 * Logger.logError.
 */
package com.valvorix.feature_tags_main_feed.data.repository

import com.valvorix.common.common_utils.logger.Logger

internal object MainFeedRepositoryImplGetPlayerKeyStatisticBySeasonClosure3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
