/*
 * Wraps the Adapty SDK's callback-based profile, paywall and view-configuration calls as suspend
 * functions that return OperationResult. Each bridge uses suspendCoroutine and resumes once per
 * branch, with Success carrying the mapped value or Error carrying the SDK error. The only mutable
 * state is a nullable coroutine scope: init creates it and registers a profile-update listener
 * that launches into it, and resetAdaptyProfileId cancels and clears it. Work that launches into
 * this scope does nothing before init or after a reset. A remote-config string picks the
 * subscription settings variant.
 */
package com.valvorix.core.core_subscriptions.domain

import android.content.Context
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import com.adapty.ui.AdaptyUI
import com.adapty.utils.AdaptyResult
import com.valvorix.common.common_bl.user.domain.UserNameUpdater
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.AdaptyPaywallModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallViewConfigModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionAccess
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onReadySuspend
import com.valvorix.common.common_utils.ui.activities_watcher.ActivityTracker
import com.valvorix.core.core_remote_settings.data.RemoteSettingsRepository
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource
import com.valvorix.core.core_subscriptions.mapper.SubscriptionMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

public class PremiumSubscriptionsManagerImpl(
    internal val subscriptionsProductMapper: SubscriptionMapper,
    private val remoteConfigSource: RemoteSettingsRepository,
    internal val activitiesWatcher: ActivityTracker,
    private val dispatcherProvider: DispatcherProvider,
    internal val networkSettingsLocalSource: NetworkSettingsDataSource,
    internal val addPremiumForCurrentUserInteractor: UserNameUpdater,
    internal val eventMediator: EventMediator,
) : SubscriptionsInteractor {

    /**
     * Null until init runs and again after resetAdaptyProfileId. Launches go through ?., so they
     * are skipped when it is null, with no error.
     */
    internal var scope: CoroutineScope? = null

    /**
     * Only the values of the profile's subscriptions map go to the mapper; the keys are dropped.
     */
    override suspend fun getSubscriptions(): OperationResult<List<SubscriptionPeriodType>> {
        // suspendCoroutine throws IllegalStateException if resumed twice, so each callback branch
        // resumes exactly once.
        return suspendCoroutine { continuation ->
            Adapty.getProfile { result ->
                when (result) {
                    is AdaptyResult.Success -> {
                        val subscriptions = subscriptionsProductMapper.toPeriodTypes(
                            result.value.subscriptions.values.toList(),
                        )
                        continuation.resume(OperationResult.Success(subscriptions))
                    }

                    is AdaptyResult.Error -> continuation.resume(OperationResult.Error(result.error))
                }
            }
        }
    }

    // Resumes with whether the profile has at least one active access level.
    internal fun resumeWithActiveAccess(
        result: AdaptyResult.Success<AdaptyProfile>,
        continuation: Continuation<OperationResult<Boolean>>,
    ) {
        continuation.resume(
            OperationResult.Success(
                result.value.accessLevels.values.any { it.isActive },
            ),
        )
    }

    /**
     * Every access level goes to the mapper, active or not, unlike resumeWithActiveAccess, which
     * only checks isActive. The when is used as an expression so that a single resume call covers
     * both branches.
     */
    internal suspend fun getAdditionalAccessLevels(): OperationResult<List<SubscriptionAccess>> = suspendCoroutine { continuation ->
        Adapty.getProfile { result ->
            when (result) {
                is AdaptyResult.Success -> {
                    OperationResult.Success(
                        subscriptionsProductMapper.toAccessSubscriptions(
                            result.value.accessLevels.values.toList(),
                        ),
                    )
                }

                is AdaptyResult.Error -> OperationResult.Error(result.error)
            }.let { fetchResult ->
                continuation.resume(fetchResult)
            }
        }
    }

    /**
     * Takes a bare continuation, so the caller must already be inside suspendCoroutine or a
     * similar bridge. Both callback branches resume it.
     */
    internal fun updatePremium(continuation: Continuation<OperationResult<Boolean>>) {
        Adapty.getProfile { result ->
            when (result) {
                is AdaptyResult.Success -> resumeWithActiveAccess(result, continuation)

                is AdaptyResult.Error -> continuation.resume(OperationResult.Error(result.error))
            }
        }
    }

    override suspend fun getPaywallViewConfiguration(
        paywall: AdaptyPaywallModel,
    ): OperationResult<SubscriptionPaywallViewConfigModel> {
        // The raw LocalizedViewConfiguration is fetched first. Only that result is passed to
        // flatMapSuspend below.
        val configurationResult: OperationResult<AdaptyUI.LocalizedViewConfiguration> =
            suspendCoroutine { continuation ->
                AdaptyUI.getViewConfiguration(paywall.paywall) { result ->
                    when (result) {
                        is AdaptyResult.Success -> continuation.resume(OperationResult.Success(result.value))

                        is AdaptyResult.Error -> continuation.resume(OperationResult.Error(result.error))
                    }
                }
            }
        // The second step is delegated to a closure object that holds this manager.
        return configurationResult.flatMapSuspend(
            PremiumSubscriptionsManagerImplGetPaywallViewConfigurationClosure3(this),
        )
    }

    override suspend fun getAdaptyProfileId(): OperationResult<String> {
        return suspendCoroutine { continuation ->
            Adapty.getProfile { result ->
                when (result) {
                    is AdaptyResult.Success -> continuation.resume(
                        OperationResult.Success(result.value.profileId),
                    )

                    is AdaptyResult.Error -> continuation.resume(OperationResult.Error(result.error))
                }
            }
        }
    }

    override suspend fun getSubscriptionSettingVariant(): SubscriptionSettingsVariantType? {
        // Remote config is fetched and activated on every call. Matching is exact and
        // case-sensitive: "banner" gives BANNER, while "Banner" or a missing value gives null.
        return when (remoteConfigSource.fetchAndActivate().subscriptionSettingsVariant) {
            "menu" -> SubscriptionSettingsVariantType.MENU
            "banner" -> SubscriptionSettingsVariantType.BANNER
            else -> null
        }
    }

    /**
     * Cancelling the scope stops any profile-update or purchase work still running in it. Clearing
     * it makes later launches no-ops until init is called again. Nothing here calls Adapty.
     */
    override fun resetAdaptyProfileId() {
        scope?.cancel()
        scope = null
    }

    /**
     * The locale is forwarded as given, including null. The SDK paywall is wrapped in
     * AdaptyPaywallModel before it is returned.
     */
    override suspend fun initAdaptyPaywall(
        adaptyPurchasablePlacementId: String,
        locale: String?,
    ): OperationResult<AdaptyPaywallModel> {
        return suspendCoroutine { continuation ->
            Adapty.getPaywall(
                placementId = adaptyPurchasablePlacementId,
                locale = locale,
                callback = { result ->
                    when (result) {
                        is AdaptyResult.Success -> continuation.resume(
                            OperationResult.Success(AdaptyPaywallModel(result.value)),
                        )

                        is AdaptyResult.Error -> continuation.resume(OperationResult.Error(result.error))
                    }
                },
            )
        }
    }

    /**
     * Returns as soon as the job is launched and does not wait for updateName to finish. If init
     * has not run, nothing happens.
     */
    override suspend fun subscriptionPurchased(subscriptionProfileId: String) {
        scope?.launch {
            addPremiumForCurrentUserInteractor.updateName(subscriptionProfileId).onReadySuspend(
                PremiumSubscriptionsManagerImplSubscriptionPurchasedClosure2x1(this@PremiumSubscriptionsManagerImpl),
            )
        }
    }

    /**
     * The callback object receives shouldBeActivated, this manager and the continuation, so
     * resuming depends on that object.
     */
    override suspend fun userHasActiveSubscription(shouldBeActivated: Boolean): OperationResult<Boolean> =
        suspendCoroutine { continuation ->
            Adapty.getProfile(
                PremiumSubscriptionsManagerImplUserHasActiveSubscriptionClosure2x1(shouldBeActivated, this, continuation),
            )
        }

    /**
     * A new scope replaces the field on each call. SupervisorJob keeps one failing child from
     * cancelling the others, and the children run on the main dispatcher.
     */
    override fun init(context: Context) {
        scope = CoroutineScope(SupervisorJob() + dispatcherProvider.getMainDispatcher())
        // Each profile update launches a separate job into the current scope. If the scope has
        // been reset, the update is dropped.
        Adapty.setOnProfileUpdatedListener { profile ->
            scope?.launch(block = PremiumSubscriptionsManagerImplInitClosure1x1(this, profile))
        }
    }
}
