/*
 * Keeps one ad manager's enabled-placement bit flags, its per-settings mediation units and its
 * interstitial and rewarded mediation requests, and rebuilds them from a RemoteData configuration.
 * The constructor binds both mediation requests to this manager, registers it with Session and
 * posts ManagerActionTask 1 with the builder to a background thread. initialize chooses a cached,
 * default or test configuration and either applies it at once or runs a ConfigRequest, falling
 * back to applyConfig on failure. applyConfig hands off to completeInitialization, which marks the
 * config applied, stores it, sets initialized and swaps each mediation object for a copy built
 * from the new floors.
 */
package com.velvovik.internal.impl

import android.app.Activity
import android.util.Log
import com.velvovik.internal.AdsUtils
import com.velvovik.internal.ConfigRequest
import com.velvovik.internal.ConfigStore
import com.velvovik.internal.RemoteData
import com.velvovik.internal.content.ContentListener
import com.velvovik.internal.content.ContentSettings
import com.velvovik.internal.content.ContentTimer
import com.velvovik.internal.mediation.MediationRequest
import com.velvovik.internal.mediation.MediationUnit
import com.velvovik.internal.services.PlacementStore
import com.velvovik.internal.services.Session
import com.velvovik.sdk.base.ObjectChain
import com.velvovik.sdk.base.TaskExecutor
import com.cleversolutions.ads.AdLoadCallback
import com.cleversolutions.ads.AdSettings
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.AdsManagerApi
import com.cleversolutions.ads.InitInfo
import com.cleversolutions.ads.LastPageAd
import com.cleversolutions.ads.android.AdsSettings
import com.google.gson.Gson

internal class AdsManager(builder: ManagerBuilderImpl) : AdsManagerApi {

    /**
     * The setter rejects a value whose destinationUrl is empty by logging an error and storing
     * null; assigning null is accepted and clears the ad.
     */
    var lastPageAd: LastPageAd? = null
        set(value) {
            field = if (value == null || value.destinationUrl.isNotEmpty()) value
            else {
                Log.e("CAS.AI", "Last Page Ad should always have a non-empty destination " +
                        "URL. Please fill ad fields and try again to apply the content.")
                null
            }
        }

    /**
     * Bit set of ad type flags: bit 2 gates the interstitial paths, bit 4 the rewarded mediation,
     * and bit 1 the requests of every entry in adUnits.
     */
    private var enabledPlacements = builder.adTypeFlags
    /**
     * Keyed by AdSettings and replaced by a new map in completeInitialization rather than updated
     * in place.
     */
    private var adUnits = HashMap<AdSettings, MediationUnit>()
    val primaryScheduler = ObjectChain()
    override val secondaryScheduler = ObjectChain()
    override val managerId = builder.casId
    private var remoteConfig = RemoteData()
    /**
     * Zero-length floors shared by both mediation requests until completeInitialization supplies
     * floorsB and floorsC.
     */
    private val emptyFloors = FloatArray(0)
    /**
     * Lets applyConfig drop an error message identical to the previous one; it is also reported
     * through createInitInfo.
     */
    private var lastError: String? = null

    /**
     * Volatile so that a write made in completeInitialization is seen by threads reading
     * isInitialized.
     */
    @Volatile
    private var initialized = false

    /** Who hears the load results of the manager's requests. */
    val listeners: MutableList<AdLoadCallback>? = ArrayList()

    val configId: String
        get() = remoteConfig.configId

    val isInitialized: Boolean
        get() = initialized

    /**
     * The setter is private because completeInitialization replaces this object with a
     * withRemoteData copy.
     */
    var interstitialMediation = MediationRequest(AdType.Interstitial, remoteConfig, emptyFloors, null)
        private set

    var rewardedMediation = MediationRequest(AdType.Rewarded, remoteConfig, emptyFloors, null)
        private set

    /**
     * The mediation requests get their manager reference before Session registration and before
     * the setup task is posted.
     */
    init {
        builder.adSettings
        interstitialMediation.manager = this
        rewardedMediation.manager = this

        Session.register(this)
        TaskExecutor.instance.postOnBackground(
            ManagerActionTask(this, 1, builder)
        )
    }

    /**
     * True only if every bit of the type's flag is set; with flags 6 (110), flag 2 gives 6 and 2 =
     * 2, so true, while flag 1 gives 0, so false.
     */
    fun isEnabled(type: AdType): Boolean {
        return enabledPlacements and type.flag() == type.flag()
    }

    /**
     * Enabling sets the bit, persists the whole flag set and retries only the matching mediation;
     * disabling just clears the bit, e.g. flags 3 with flag 2 gives 3 and not 2 = 1, and it
     * neither persists nor cancels anything.
     */
    fun setPlacementEnabled(type: AdType, enabled: Boolean) {
        val flag = type.flag()
        if (enabled) {
            enabledPlacements = enabledPlacements or flag
            PlacementStore.saveFlags(Session.getPlacementStore(), enabledPlacements)
            when (flag) {
                2 -> interstitialMediation.retryRequest()
                4 -> rewardedMediation.retryRequest()
                1 -> {
                    for (unit in adUnits) {
                        unit.value.requestAd()
                    }
                }
            }
        } else enabledPlacements = enabledPlacements and flag.inv()
    }

    /**
     * Depends only on whether a current ContentSettings exists, not on the initialized state or
     * the flags.
     */
    override fun isReady(): Boolean {
        return ContentSettings.getCurrent() != null
    }

    /**
     * A remaining time below 1 means the ContentTimer has run out; hasAvailableUnits is reached
     * only when both earlier checks pass.
     */
    override fun isInterstitialAvailable(): Boolean {
        return enabledPlacements and 2 == 2
                && ContentTimer.getRemainingTime() < 1
                && interstitialMediation.hasAvailableUnits(this)
    }

    override fun showInterstitial(activity: Activity, callback: AdLoadCallback?) {
        showInterstitialAd(0, activity, callback)
    }

    override fun destroy() {
        TaskExecutor.instance.postOnBackgroundNow(ManagerActionTask(this, 2))
    }

    fun attachContainer(container: NativeAdContainer?, listener: ContentListener?) {
        throw NullPointerException()
    }

    /**
     * A repeated non-null error returns early, while a null error resets lastError so a later
     * identical error is processed again. In test mode a new config is merged into the current one
     * instead of replacing it. A null config with "Connection failed" only restarts the scheduled
     * chain and leaves initialization incomplete; any other null config completes using the
     * current remoteConfig.
     */
    fun applyConfig(config: RemoteData?, errorMessage: String?) {
        if (errorMessage != null && errorMessage == lastError) return
        lastError = errorMessage

        if (config != null) {
            if (Session.isDebugLogEnabled()) Log.println(
                Log.DEBUG, "CAS.AI",
                "Initialization: apply new remote configuration"
            )
            if (Session.isTestMode()) remoteConfig.mergeFrom(config)
            else remoteConfig = config
        } else {
            if (errorMessage == "Connection failed") {
                if (primaryScheduler.head != null) TaskExecutor.instance.executeBlocking(
                    0, ManagerActionTask(this, 15)
                )
                return
            }
        }
        Session.remoteData = remoteConfig
        completeInitialization()
    }

    /**
     * The restricted argument is true when the privacy settings are either restricted or limited.
     */
    fun createInitInfo(): InitInfo {
        return InitInfo(
            lastError, this, remoteConfig.name,
            Session.getPrivacySettings().isRestricted || Session.getPrivacySettings().isLimited
        )
    }

    fun completeInitialization() {
        // When Session.postTask accepts action 19, this call returns and leaves the rest of the
        // work to that task.
        if (Session.postTask(ManagerActionTask(this, 19))) return

        if (Session.isTestMode()) {
            // Flags are logged in binary, so flags 6 appear as "110".
            val placements = enabledPlacements.toString(2)
            Log.println(
                Log.ERROR,
                "CAS.AI",
                "Initialization [${AdsSettings.getVersionName()}] complete in TEST AD MODE for enabled placements: $placements" +
                        "\n!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!" +
                        "\nMake sure you replace these test ad mode to FALSE before publishing your app." +
                        "\n!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!"
            )
        } else {
            val managerId = managerId
            val placements = enabledPlacements.toString(2)
            Log.println(
                Log.DEBUG,
                "CAS.AI",
                "Initialization [${AdsSettings.getVersionName()}] complete with id: $managerId for enabled placements: $placements in ${remoteConfig.name}"
            )
        }
        // Stored with applied set, so a later production initialize that reads it from cache
        // applies it directly without a ConfigRequest.
        remoteConfig.applied = true
        ConfigStore.store(remoteConfig)

        initialized = true

        // Collects the type flag of every existing unit; with no units it stays 0 and the
        // placement count is not updated.
        var appliedFlags = 0

        // Apply update network floors and adapters
        val newUnits = HashMap<AdSettings, MediationUnit>(adUnits.size)
        for (unit in adUnits) {
            appliedFlags = appliedFlags or AdsUtils.getTypeFlag(unit.key)

            // Units take floorsA, while the interstitial and rewarded requests below take floorsB
            // and floorsC.
            newUnits[unit.key] = unit.value.withRemoteData(remoteConfig, remoteConfig.floorsA)
        }
        adUnits = newUnits
        if (appliedFlags != 0) PlacementStore
            .updateCount(Session.getPlacementStore(), appliedFlags)

        // Apply floors for Rewarded & Interstitial
        interstitialMediation = interstitialMediation
            .withRemoteData(remoteConfig, remoteConfig.floorsB)
        rewardedMediation = rewardedMediation
            .withRemoteData(remoteConfig, remoteConfig.floorsC)

        // Run post refresh for all registered networks
        for (network in remoteConfig.units) {
            network.clearCache()
        }

        // Start scheduled tasks when the primary chain is not empty
        if (primaryScheduler.head != null) {
            // The same chain start that applyConfig uses when the connection fails.
            TaskExecutor.instance.executeBlocking(
                0, ManagerActionTask(this, 15)
            )
        }
    }

    // Internal Mediation API functions

    fun showInterstitialAd(loadMode: Int, activity: Activity, callback: AdLoadCallback?) {
        // A disabled interstitial placement and a running ContentTimer each fail the callback at
        // once with their own error code, so no ContentSettings is created.
        if (enabledPlacements and 2 != 2) {
            callback?.onAdFailedToLoad(AdType.Interstitial, AdsUtils.errorMessage(1002))
            return
        }
        val waitTime = ContentTimer.getRemainingTime()
        if (waitTime > 0) {
            if (Session.isDebugLogEnabled()) Log.d("CAS.AI", "Interstitial ad will be available in ${waitTime / 1000} seconds")
            callback?.onAdFailedToLoad(AdType.Interstitial, AdsUtils.errorMessage(2001))
            return
        }

        val new = ContentSettings(interstitialMediation, callback)
        // The ContentSettings is started with the load mode before action 4 is posted with it and
        // the activity.
        new.start(loadMode)
        TaskExecutor.instance.postOnBackground(ManagerActionTask(this, 4, new, activity))
    }

    // Internal Initialization functions

    fun initialize(builder: ManagerBuilderImpl) {
        // The cached config is preferred, then the default one. A test-mode path or an applied
        // cached config can finish without a network request; every other case reaches the
        // ConfigRequest below.
        Session.setBuilder(builder)
        val context = Session.getContextService().context.applicationContext
        val key = AdsUtils.getManagerKey(this)

        var cachedData = ConfigStore.readCache(context, key)
        if (cachedData == null) cachedData = ConfigStore.readDefault(context, key)

        if (Session.isTestMode()) {
            if (Session.isDebugLogEnabled()) Log.println(
                Log.DEBUG, "CAS.AI", "Initialization [DEMO] Ad configuration applied for Test only")

            // Convert String value to json object to apply full parameters
            val jsonString = Session.getTestValue("testMediationData")
            val testData = if (jsonString != null) Gson().fromJson(jsonString, RemoteData::class.java)
            else null
            val testConfig = testData ?: RemoteData()
            // admobAppId is filled only when the test data does not provide one.
            if (testConfig.admobAppId == null) testConfig.admobAppId = "ca-app-pub-0000000000000000~0000000000"

            // Test floors descend in network order
            val floors = FloatArray(testConfig.units.size) { (testConfig.units.size - it) / 1000f }
            testConfig.floorsA = floors
            testConfig.floorsB = floors
            testConfig.floorsC = floors
            remoteConfig = testConfig

            // Merge cached config into the test config
            if (cachedData != null) testConfig.mergeFrom(cachedData)

            // Set through the property setter and only when the caller has not supplied a last
            // page ad already.
            if (lastPageAd == null) lastPageAd = LastPageAd(
                "CAS.AI Test Ad",
                "Nice job! You're displaying test ad from CAS.AI.",
                "https://sdk-vendor.example",
                "https://media.sdk-vendor.example/test_bg.jpg",
                "https://media.sdk-vendor.example/icon.png?size=256")

            // Complete without a remote request when the manager id has no dot
            if (!managerId.contains('.')) {
                // With a null config and a null error, applyConfig goes straight to
                // completeInitialization using the test config.
                applyConfig(null, null)
                return
            }
        } else {
            val config = cachedData
            if (config != null) {
                // Apply Ad configuration only in production mode
                remoteConfig = config
                // A cached config that is not marked applied still becomes remoteConfig, but is
                // then refreshed through the request below.
                if (config.applied) {
                    if (Session.isDebugLogEnabled()) Log.println(
                        Log.DEBUG, "CAS.AI",
                        "Initialization: remote configuration applied from cache")
                    applyConfig(config, null)
                    return
                }
            } else {
                remoteConfig = RemoteData()
            }
        }

        try {
            val request = ConfigRequest(context, this)
            val testDeviceId = builder.testDeviceId
            // The user id is sent only when a test device id is present, e.g. "dev" and "u1" give
            // "dev_u1"; otherwise it is null.
            val userId = if (testDeviceId != null) testDeviceId + '_' + builder.userId
            else null
            request.prepare(context, managerId, enabledPlacements, userId)
            request.run()
        } catch (t: Throwable) {
            // Any throwable from building or running the request falls back to the cached data
            // with a fixed error message.
            Log.e("CAS.AI",
                "Initialization. Invalid request body: ${t.javaClass.name}", t)
            applyConfig(cachedData, "Verification failed")
        }

    }

}
