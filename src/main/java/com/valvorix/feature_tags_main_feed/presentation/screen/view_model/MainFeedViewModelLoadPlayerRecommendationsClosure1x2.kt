/*
 * Error callback that only logs the throwable through the shared Logger instance.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_utils.logger.Logger

internal object MainFeedViewModelLoadPlayerRecommendationsClosure1x2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.instance.logError(error)
    }
}
