/*
 * Runs one manager action chosen by a byte code, so the same task can be posted as a Runnable or
 * submitted as a Callable. run handles initialization, interstitial and rewarded reloads, showing
 * full-screen content, container attachment, placement toggling and the return-to-app ad. call
 * acts only for code 15. argument and extra must have the type the chosen code casts them to, or
 * run throws ClassCastException. Unknown codes do nothing.
 */
package com.velvovik.internal.impl

import android.app.Activity
import android.util.Log
import com.velvovik.internal.content.FullScreenContentWrapper
import com.velvovik.internal.services.ManagerCallback
import com.velvovik.internal.services.ServiceLocator
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdType
import java.util.concurrent.Callable

internal class ManagerActionTask(
    val manager: AdsManager,
    private val actionType: Byte,
    private val argument: Any? = null,
    private val extra: Any? = null
) : Runnable, Callable<Any> {

    override fun call(): Any {
        if (actionType.toInt() == 15) {
            val initInfo = manager.createInitInfo()
            var event = manager.primaryScheduler.head
            while (event != null) {
                val next = event.next
                try {
                    event.value
                    throw NullPointerException()
                } catch (t: Throwable) {
                    Log.e("CAS", "From event", t)
                }
                event = next
            }
            // The scheduler's queued events are cleared unless initialization reported "Connection
            // failed", in which case they stay queued.
            if (initInfo.getError() != "Connection failed") {
                manager.primaryScheduler.clear()
            }
        }
        return Unit
    }

    override fun run() {
        when (actionType.toInt()) {
            1 -> {
                manager.initialize(argument as ManagerBuilderImpl)
            }
            2 -> {
                manager.interstitialMediation.resetState()
                manager.interstitialMediation.requestAd()
            }
            3 -> {
                manager.rewardedMediation.resetState()
                manager.rewardedMediation.requestAd()
            }
            4 -> {
                (argument as FullScreenContentWrapper).show(extra as Activity)
            }
            11 -> {
                argument
                manager.attachContainer(null, null)
            }
            16 -> {
                // Binds the caller's callback to this manager before registering it as the
                // return-to-app ad.
                val newCallback = ManagerCallback(manager, argument as AdCallback)
                ServiceLocator.setReturnToAppAd(newCallback)
            }
            17 -> {
                val service = ServiceLocator.getReturnToAppAd()
                if (service != null) {
                    val oldManager = service.getManager()
                    // The ad is cleared only when it has no manager or belongs to this one, so
                    // destroying one manager leaves another manager's return-to-app ad in place.
                    if (oldManager == null || oldManager == manager) {
                        if (ServiceLocator.isDebugMode()) Log.d("CAS.AI", "Destroy Return to App Ad")
                        ServiceLocator.setReturnToAppAd(null)
                    }
                }
            }
            18 -> {
                ServiceLocator.getReturnToAppAd()?.show()
            }
            19 -> {
                manager.completeInitialization()
            }
            7 -> {
                manager.setPlacementEnabled(argument as AdType, extra as Boolean)
            }
        }
    }
}
