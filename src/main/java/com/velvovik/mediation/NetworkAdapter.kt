package com.velvovik.mediation

import android.content.ActivityNotFoundException
import android.content.Context
import android.util.Log
import com.velvovik.internal.mediation.NetworkInfo
import com.velvovik.internal.mediation.UnitInfo
import com.velvovik.internal.services.Session
import com.velvovik.mediation.bidding.BiddingUnit
import com.velvovik.sdk.base.TaskExecutor
import com.cleversolutions.ads.AdSettings
import com.cleversolutions.ads.AdsConfig
import com.cleversolutions.ads.MediationManager
import com.cleversolutions.ads.android.AdsSettings
import org.json.JSONException
import kotlin.reflect.KClass

abstract class NetworkAdapter(val net: String) {

    var appID = ""

    // 0 initialized, 1 not started, 2 initializing, 40 timed out, 52 failed, 71 delayed by a locked network
    internal var state = 1

    internal var errorMessage: String? = null

    /**
     * Listeners waiting for the init result. Each is added at most once, and the list is dropped
     * after success or a thrown failure but kept after a timeout or a delay.
     */
    private var initListeners: MutableList<AdapterInitListener>? = null

    /**
     * Three slots, one per ad type, so an index outside 0..2 throws.
     */
    internal val adTypeECPM = FloatArray(3)


    open fun getNetworkClass(): KClass<*> {
        return NetworkAdapter::class
    }

    // General Methods
    abstract fun initMain()

    open fun initMainFromSecondProcess(context: Context) {
    }

    /**
     * After initialization cause exceptions make sure that the SDK is integrated into the project.
     * Also can check the lost integration parameters.
     *
     * @return error message for report and show developer or ultra-specific SDK requirement for publisher.
     */
    open fun getVerifyError(): String? {
        return null
    }

    /**
     * After initialization cause exceptions make sure that the SDK is integrated into the project.
     *
     * @param context Application context
     * @return error message for report and show developer or ultra-specific SDK requirement for publisher.
     */
    open fun getIntegrationError(context: Context): String? {
        return null
    }

    /**
     * If SDK timeout initialize after X second the Init State be changed.
     *
     * Default timeout is 15 second
     */
    open fun onInitializeTimeout() {
        // Sets 40, and initialize() then answers new listeners at once instead of restarting. The
        // listeners stay registered, so a later onInitialized() still reaches them.
        state = 40
        errorMessage = "canceled by time out"
        Log.println(Log.ERROR, "CAS.AI", "Initialization [$net] canceled by time out")
        initListeners?.forEach { it.connectWrapper(this) }
    }

    abstract val adapterVersion: String

    abstract val requiredVersion: String

    /**
     * Checks and collects versions for verification in adapter.
     *
     * @return list information required libs versions for verification.
     */
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    abstract fun getVersionAndVerify(): String

    /**
     * A method for passing settings and initializing a new content unit instance with a set configuration.
     * Do the same for banner
     *
     * @param info settings for the new content unit instance.
     */
    @Throws(JSONException::class)
    open fun initInterstitial(info: NetworkInfo): MediationAd {
        throw NotImplementedError()
    }

    /**
     * A method for passing settings and initializing a new content unit instance with a set configuration.
     * Do the same for banner
     *
     * @param info settings for the new content unit instance.
     */
    @Throws(JSONException::class)
    open fun initRewarded(info: NetworkInfo): MediationAd {
        throw NotImplementedError()
    }

    open fun initAppOpenAd(settings: String, manager: MediationManager): MediationAd? {
        return null
    }

    /**
     * A method for passing settings and initializing a new banner instance.
     * @param size is include banner layout and width/height
     */
    @Throws(JSONException::class)
    open fun initBanner(info: NetworkInfo, size: AdSettings): BannerAd {
        throw NotImplementedError()
    }

    /**
     * A method that is called when a user's privacy setting get update.
     *
     * @param privacy gdpr, coppa, ccpa from publisher
     */
    open fun onUserPrivacyChanged(privacy: PrivacySettings) {
    }

    /**
     * A method that is called when the mute(sound) Ads value was changed.
     * Like mute Mobile Ads or max video volume to 100%.
     *
     * @param muteAds current state for the publisher setting
     */
    open fun onMuteAdSoundsChanged(muteAds: Boolean) {
    }

    /**
     * A method that is called when switch test mode.
     *
     * Test Mode is when we request ads to confirm ads integration.
     *
     * @param enable current state for the publisher setting
     */
    open fun onDebugModeChanged(enable: Boolean) {
    }

    /**
     * @return bit flags of the supported bidding modes.
     */
    open fun supportBidding(): Int = 1031

    /**
     * The Default is false.
     *
     * @return Should active Waterfall get without error like "already active" when get enabled Bidding Mode.
     */
    open fun isWaterfallAllowedWithBidding(): Boolean = false

    /**
     * @param bidType ID content type
     * @return A method that is called to initialize Bidding content units.
     */
    @Throws(JSONException::class)
    open fun initBidding(bidType: Int, info: NetworkInfo, size: AdSettings?): BiddingUnit? {
        return null
    }


    fun getContextService(): ContextService {
        return Session.getContextService()
    }

    fun getPrivacySettings(): PrivacySettings {
        return Session.getPrivacySettings()
    }

    fun getSettings(): AdsConfig {
        return AdsSettings.settings
    }

    fun getUserID(): String {
        return Session.getUserID()
    }

    fun isDemoAdMode() = Session.isDemoAdMode()

    @Throws(JSONException::class)
    open fun prepareSettings(info: NetworkInfo) {
    }

    open fun migrateToMediation(network: String, type: Int, info: NetworkInfo) {
        onUserPrivacyChanged(getPrivacySettings())
    }

    open fun connectToOwnMediation(unit: BiddingUnit) {
    }

    /**
     * Bit 0 of the session option flags disables this. With the bit clear the call returns true.
     */
    fun isAvoidAndroid8ANRAllowed(): Boolean {
        return (Session.getOptionFlags() and 1) != 1
    }

    // Initialize Control Methods
    fun lockInitializeNetwork(network: String) {
        // The locked list is created lazily on first lock. Adding the same network twice leaves
        // two entries, and remove() in unlockInitializeNetwork drops only one of them.
        val lockedNets = Session.getAdapterRegistry().getLockedNetworks()
        if (lockedNets == null) {
            Session.getAdapterRegistry().setLockedNetworks(mutableListOf(network))
            return
        }

        lockedNets.add(network)
    }

    protected fun skipInitialize() {
        // Only an adapter that has not started is marked initialized. A failed, pending or
        // timed-out state is left as it is.
        if (state == 1) {
            state = 0
        }
    }

    fun unlockInitializeNetwork(network: String) {
        // Unlocking restarts only the adapter parked in state 71. Adapters still locked by other
        // entries will park again inside startInit.
        Session.getAdapterRegistry().getLockedNetworks()?.remove(network)
        val net = Session.getAdapterRegistry().findAdapter(network)
        if (net != null && net.state == 71) {
            net.startInit()
        }
    }

    open fun isInitialized(): Boolean {
        return state == 0
    }

    open fun isEarlyInit(): Boolean {
        return false
    }

    internal fun initialize(listener: AdapterInitListener? = null) {
        // Runs first, so an override of isInitialized() that returns true wins over any stored
        // failure or pending state and resets them to 0.
        if (isInitialized()) {
            state = 0
            errorMessage = null
            listener?.connectWrapper(this)
            return
        }

        when (state) {
            2 -> {
                // In state 2 the call only queues the listener, so a second initialize() never
                // starts initMain again.
                if (listener != null) initListeners.let { list ->
                    if (list != null) {
                        if (!list.contains(listener)) list.add(listener)
                    } else initListeners = mutableListOf(listener)
                }
                return
            }
            // Failed and timed-out adapters report their stored result right away. Retry happens
            // only after restoreAfterFailure moves 52 back to 1. Nothing in this class resets 40.
            52, 40 -> {
                listener?.connectWrapper(this)
                return
            }
        }

        // A verification failure sets 52 and reports it to the listener passed here.
        if (validateBeforeInit()) {
            if (listener != null) initListeners.let { list ->
                if (list != null) {
                    if (!list.contains(listener)) list.add(listener)
                } else initListeners = mutableListOf(listener)
            }
            state = 2
            startInit()
        } else {
            listener?.connectWrapper(this)
        }
    }

    private fun startInit() {
        // Both entry paths are accepted: a fresh start in state 2 and a restart after unlock in
        // state 71.
        if (state == 2 || state == 71) {
            if (Session.getAdapterRegistry().getLockedNetworks()?.contains(net) == true) {
                if (Session.isDebugLogEnabled()) {
                    Log.println(Log.DEBUG, "CAS.AI", "Initialization [$net] Delayed init cause by locked another network")
                }
                errorMessage = "Delayed init cause by locked another network"
                // Listeners are told of the delay but kept, so they are notified again when the
                // unlocked init finishes.
                state = 71
                initListeners?.forEach { it.connectWrapper(this) }
                return
            }
            state = 2
            errorMessage = null

            if (Session.isDebugLogEnabled()) {
                Log.println(Log.DEBUG, "CAS.AI", "Initialization [$net] Begin")
            }
            try {
                initMain()
                // Create new Initialization Timeout
                if (!isInitialized() && state == 2) {
                    TaskExecutor.instance.scheduleOnBackground(15000, Runnable {
                        try {
                            if (!isInitialized() && state == 2) {
                                onInitializeTimeout()
                            }
                        } catch (e: Throwable) {
                            Log.e("CAS.AI", "Initialization [$net] timeout error: ${e.javaClass.name}", e)
                        }
                    })
                }
            } catch (e: ActivityNotFoundException) {
                // Wait for Activity
                if (Session.isDebugLogEnabled()) {
                    Log.println(Log.DEBUG, "CAS.AI", "Initialization [$net] Delayed to wait Activity")
                }

                // On ActivityNotFoundException the state stays 2 and init is retried. If no
                // activity wait can be registered, the retry is polled every 2 s.
                val retry = Runnable { retryInit() }
                if (!Session.waitForActivity(retry))
                    TaskExecutor.instance.scheduleOnBackground(2000, retry)
            } catch (e: Throwable) {
                state = 52
                // Missing SDK classes map to "SDK Not Found". Other errors are logged with the
                // stack and keep their own message, which may be null.
                errorMessage = if (e is NoClassDefFoundError || e is ClassNotFoundException) {
                    "SDK Not Found"
                } else {
                    Log.e("CAS.AI", "Initialization [$net] failed: ${e.javaClass.name}", e)
                    e.message
                }

                initListeners?.forEach { it.connectWrapper(this) }
                initListeners = null
            }
        }
    }

    private fun retryInit() {
        startInit()
    }

    private fun restoreAfterFailure() {
        if (state == 52) {
            state = 1
            errorMessage = null
            if (Session.isDebugLogEnabled()) {
                Log.println(Log.DEBUG, "CAS.AI", "Initialization [$net] Restored")
            }
        }
    }

    internal fun validateBeforeInit(): Boolean {
        val verifyError: String? = try {
            getVerifyError()
        } catch (e: Throwable) {
            e.toString()
        }

        if (!verifyError.isNullOrEmpty()) {
            Log.println(Log.ERROR, "CAS.AI", "Initialization [$net] Verification failed: $verifyError")
            state = 52
            errorMessage = verifyError
            return false
        }
        return true
    }

    private fun notifyInitResult(error: String?) {
        if (error == null) {
            if (Session.isDebugLogEnabled()) {
                Log.println(Log.DEBUG, "CAS.AI", "Initialization [$net] Successes")
            }
            state = 0
            errorMessage = null
        }

        // Also reached when error is null but isInitialized() is overridden and still false. Every
        // failure becomes 52 and is restored to 1 after 30 s so a later initialize() can retry.
        if (!isInitialized()) {
            val finalError = error ?: "Adapter logic error. Override isInitialized is wrong!"
            Log.println(Log.ERROR, "CAS.AI", "Initialization [$net] $finalError")
            state = 52
            errorMessage = finalError
            TaskExecutor.instance.scheduleOnBackground(30000, ::restoreAfterFailure)
        }
        initListeners?.forEach { it.connectWrapper(this) }
        // Listeners are cleared only on success. After a failure they stay registered and hear any
        // later result again.
        if (error == null) {
            initListeners = null
        }
    }

    /**
     * The result is always posted to the background executor. The default delay is 10, the unit
     * used by scheduleOnBackground, so a callback from any thread is applied there.
     */
    fun onInitialized(error: String? = null, ttl: Int = 10) {
        TaskExecutor.instance.scheduleOnBackground(ttl, Runnable {
            notifyInitResult(error)
        })
    }

    fun getRemoteField(format: Int, size: AdSettings, toLowerCase: Boolean, toHex: Boolean): String {
        return UnitInfo().getField("rtb", format, size, toLowerCase, toHex)
    }

    fun getMetaData(key: String): String {
        return Session.getMetaData(key)
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun getConstValue(className: String, constName: String): String {
        // A missing class or any error from Class.forName gives "". A missing field still throws
        // NoSuchFieldException. The field must be static because it is read with a null receiver.
        var sdkClass: Class<*>? = null
        try {
            sdkClass = Class.forName(className)
        } catch (ignore: Throwable) {
        }

        if (sdkClass != null) {
            // A null constant value also falls through to "".
            sdkClass.getDeclaredField(constName)?.get(null)?.let { return it.toString() }
        }
        return ""
    }

    fun log(message: String) {
        if (Session.isDebugLogEnabled()) {
            Log.println(Log.DEBUG, "CAS.AI", "In [$net] $message")
        }
    }

    fun warning(message: String) {
        Log.println(Log.WARN, "CAS.AI", "In [$net] $message")
    }

}
