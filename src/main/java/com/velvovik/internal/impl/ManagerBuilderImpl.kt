/*
 * Collects builder options and turns them into an ad manager. initManager returns one of three
 * results: a StubAdsManager in any process other than the main one, a manager already registered
 * under the same CAS ID, or a new AdsManager built from this builder. In the main process the
 * context service is registered with ServiceLocator before that lookup. An empty CAS ID becomes
 * "demo" only when demo mode is allowed; otherwise building throws.
 */
package com.velvovik.internal.impl

import android.app.Activity
import android.util.Log
import com.velvovik.internal.services.ActivityContextService
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.internal.services.ServiceLogger
import com.velvovik.mediation.ContextService
import com.velvovik.sdk.isMainProcess
import com.cleversolutions.ads.AdManager
import com.cleversolutions.ads.AdSettings
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.ConsentFlow
import com.cleversolutions.ads.android.AdsSdk

internal class ManagerBuilderImpl: AdsSdk.Builder {

    var contextService: ContextService? = null
        private set
    var isAllowDemo = false
        private set
    var testDeviceId: String? = null
        private set
    var userId: String? = null
        private set
    /**
     * Always null, so no consent flow is ever supplied from this builder.
     */
    val consentFlow: ConsentFlow?
        get() = null
    var adSettings: AdSettings? = null
        private set
    var casId = ""
        private set
    var extras = HashMap<String, Any>()
        private set
    var customData = ""
        private set
    /**
     * Bit set of enabled ad types, 7 until withAdTypes replaces it.
     */
    var adTypeFlags = 7
        private set

    override fun setAllowDemo(allowDemo: Boolean): AdsSdk.Builder {
        isAllowDemo = allowDemo
        return this
    }

    override fun withAdTypes(vararg adTypes: AdType): AdsSdk.Builder {
        // Types are combined by OR, so duplicates add nothing: values 1 and 4 give 5, and no types
        // give 0.
        var result = 0
        for (type in adTypes) {
            result = result or type.value
        }
        adTypeFlags = result
        return this
    }

    override fun withCasId(casId: String): AdsSdk.Builder {
        this.casId = casId
        return this
    }

    /**
     * Both the activity's application and the activity itself back the context service.
     */
    override fun build(activity: Activity): AdManager =
        initManager(ActivityContextService(activity.application, activity))

    fun initManager(contextService: ContextService): AdManager {
        val app = contextService.getApplication()
        if (!app.isMainProcess) {
            Log.d(
                "CAS.AI",
                "Second process initialized!\n" +
                        "The second process could be created by services such as Yandex App Metric.\n" +
                        "The code in the Application.onCreate() method runs for each processes.\n" +
                        "Make sure the third party libraries is initialized in the main process only."
            )
            ServiceLocator.onSecondProcess()
            try {
                // Missing classes are ignored and any other failure is only logged; in every case
                // the caller gets a stub.
                ServiceLogger.createAdapter("Yandex").initMainFromSecondProcess(app)
            } catch (ignored: NoClassDefFoundError) {
            } catch (ignored: ClassNotFoundException) {
            } catch (t: Throwable) {
                Log.e("CAS.AI", "Init second process: " + t.javaClass.name, t)
            }
            // The stub takes the CAS ID as it stands, possibly still empty, and this branch
            // neither stores the context service nor applies the "demo" substitution.
            return StubAdsManager(casId)
        }
        this.contextService = contextService
        ServiceLocator.setContextService(contextService)
        if (casId.isEmpty()) {
            if (isAllowDemo) {
                casId = "demo"
            } else {
                val errorMessage = "The CAS ID cannot be empty. " +
                        "You can use .withCasId(BuildConfig.APPLICATION_ID) " +
                        "to set CAS ID for your application."
                Log.e("CAS.AI", errorMessage)
                throw RuntimeException(errorMessage)
            }
        }
        // A repeated build with the same CAS ID returns the registered manager and ignores this
        // builder's options.
        val currentManager = ServiceLocator.findManager(casId)
        if (currentManager != null) {
            if (ServiceLocator.isDebugMode()) {
                Log.d("CAS.AI", "MediationManager with ID $casId already initialized")
            }
            return currentManager
        }
        return AdsManager(this)
    }
}
