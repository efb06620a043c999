/*
 * Contract for switching a user's subscription to one piece of content and publishing the outcome.
 * changeSubscriptionStatus suspends and answers with OperationResult<Boolean>.
 * publishSubscriptionResult does not suspend and hands over a CountedFlag for the given content.
 * The filter strings have defaults, so callers may leave them out.
 */
package com.valvorix.core.core_content_subscriptions.domain.interactor

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.CountedFlag

interface ContentSubscriptionInteractor {

    /**
     * Turns the subscription for one piece of content on or off; selfNotificationsFilter
     * identifies where the change came from.
     */
    suspend fun changeSubscriptionStatus(
        contentId: String,
        contentType: ContentType,
        subscriptionStatus: Boolean,
        selfNotificationsFilter: String = "",
    ): OperationResult<Boolean>

    /**
     * Reports the outcome of a subscription change for the given content as a CountedFlag.
     */
    fun publishSubscriptionResult(
        contentId: String = "",
        contentType: ContentType,
        selfFilter: String = "",
        subscriptionDataModel: CountedFlag,
    )
}
