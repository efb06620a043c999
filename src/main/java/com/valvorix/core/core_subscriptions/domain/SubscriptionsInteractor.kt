/*
 * Declares the calls the app makes for paywalls, the billing profile and purchase state. Most
 * results come wrapped in OperationResult rather than as bare values. The paywall flow has a fixed
 * order: initAdaptyPaywall yields the AdaptyPaywallModel that getPaywallViewConfiguration then
 * takes.
 */
package com.valvorix.core.core_subscriptions.domain

import android.content.Context
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.AdaptyPaywallModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallViewConfigModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType

/**
 * The premium subscriptions manager: paywalls, the billing profile and the user's active
 * subscription.
 */
interface SubscriptionsInteractor {

    /**
     * Takes the Context and does not suspend, so it can be called from code outside a coroutine.
     */
    fun init(context: Context)

    suspend fun getSubscriptions(): OperationResult<List<SubscriptionPeriodType>>

    /**
     * Needs the model returned by initAdaptyPaywall, so that call has to succeed first.
     */
    suspend fun getPaywallViewConfiguration(paywall: AdaptyPaywallModel): OperationResult<SubscriptionPaywallViewConfigModel>

    suspend fun getAdaptyProfileId(): OperationResult<String>

    /**
     * Returns a bare nullable value instead of an OperationResult, so callers must handle null
     * themselves.
     */
    suspend fun getSubscriptionSettingVariant(): SubscriptionSettingsVariantType?

    fun resetAdaptyProfileId()

    /**
     * The locale may be null.
     */
    suspend fun initAdaptyPaywall(adaptyPurchasablePlacementId: String, locale: String?): OperationResult<AdaptyPaywallModel>

    suspend fun subscriptionPurchased(subscriptionProfileId: String)

    suspend fun userHasActiveSubscription(shouldBeActivated: Boolean): OperationResult<Boolean>
}
