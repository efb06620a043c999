/*
 * Reusable error callback object that takes any Throwable, passes it to Logger.logError and
 * returns nothing.
 */
package com.valvorix.feature_tags_main_feed.data.repository

import com.valvorix.common.common_utils.logger.Logger

internal object MainFeedRepositoryImplGetCurrentClubLatestTeamSeasonAndTeamIdForPlayerClosure3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
