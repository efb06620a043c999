/*
 * Storage-side contract that suspends while switching one content item's subscription on or off
 * and answers with OperationResult<Boolean>.
 */
package com.valvorix.core.core_content_subscriptions.domain.repository

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult

/**
 * Persists a subscription state; unlike the interactor, it takes no source.
 */
interface ContentSubscriptionRepository {

    suspend fun setSubscriptionStatus(
        contentId: String,
        contentType: ContentType,
        subscriptionStatus: Boolean,
    ): OperationResult<Boolean>
}
