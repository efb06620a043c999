/*
 * Requests a Google Play in-app review and then launches it, as two chained asynchronous steps.
 * show starts requestReviewFlow, and its listener launches the flow on the same activity with the
 * resulting ReviewInfo. A second listener then logs the outcome. Nothing is returned to the caller
 * and no state is kept between calls.
 */
package com.valvorix.features.feature_rate_us.data

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feature_rate_us.domain.RateUsDialogLauncher

/**
 * Реализация [RateUsDialogLauncher] через Google Play In-App Review API.
 *
 * Последовательность: [ReviewManagerFactory.create] → [ReviewManager.requestReviewFlow] → [ReviewManager.launchReviewFlow].
 *
 * Ошибки Play API только логируются и не передаются дальше (fire & forget).
 */
internal class GooglePlayReviewLauncher : RateUsDialogLauncher {

    override fun show(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)

        manager.requestReviewFlow().addOnCompleteListener { requestTask ->
            onReviewRequestComplete(manager, activity, requestTask)
        }
    }

    private fun onReviewRequestComplete(
        manager: ReviewManager,
        activity: Activity,
        requestTask: Task<ReviewInfo>
    ) {
        if (requestTask.isSuccessful) {
            Logger.logInfo("requestReviewFlow prepared")
            // launchReviewFlow needs the ReviewInfo from a successful request, so it can only run
            // here and not directly in show.
            val flowTask = manager.launchReviewFlow(activity, requestTask.result)

            flowTask.addOnCompleteListener {
                onReviewFlowComplete(it)
            }
        } else {
            // If the task failed but carries a null exception, nothing is logged.
            requestTask.exception?.let {
                Logger.logErrorWithMessage(it, "requestReviewFlow failed")
            }
        }
    }

    private fun onReviewFlowComplete(
        flowTask: Task<Void>
    ) {
        // Success only means the flow ended; Play does not report whether a review was actually
        // shown or submitted.
        if (flowTask.isSuccessful) {
            Logger.logInfo("launchReviewFlow success")
        } else {
            flowTask.exception?.let {
                Logger.logErrorWithMessage(it, "launchReviewFlow failed")
            }
        }
    }
}
