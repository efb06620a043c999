/*
 * Unlike the other subscription contracts, getInfo returns the variant directly, not inside
 * OperationResult, so callers check for null instead.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType

/**
 * Which subscription settings variant the remote config asks for; null for none.
 */
interface GetSubscriptionSettingsVariantInteractor {

    suspend fun getInfo(): SubscriptionSettingsVariantType?
}
