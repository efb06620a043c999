/*
 * Serves as the base for a single mediated ad unit, sitting between the network's load and show
 * callbacks and the code that waits on them. Load results go first through the superclass, then to
 * the manager through onAdUnitUpdated, then to the mediation listener. Show-side events go to the
 * content listener, either directly or posted through TaskExecutor as DelayedCall tasks. Both
 * listeners are kept only as weak references, so a listener that is collected, or cleared by
 * dispose, gets no more events. setup must give the unit a manager before any logging happens,
 * since every log helper does nothing without one.
 */
package com.velvovik.mediation

import android.app.Activity
import android.content.Context
import android.util.Log
import com.velvovik.internal.AdErrorUtils
import com.velvovik.internal.ContextHolder
import com.velvovik.internal.content.ContentListener
import com.velvovik.internal.mediation.MediationHandler
import com.velvovik.internal.mediation.MediationListener
import com.velvovik.internal.mediation.NetworkInfo
import com.velvovik.internal.mediation.UnitInfo
import com.velvovik.internal.services.Session
import com.velvovik.sdk.base.TaskExecutor
import com.velvovik.sdk.nativead.NativeAdContent
import java.lang.ref.WeakReference

abstract class MediationAd(placementId: String) : MediationUnit(placementId, UnitInfo()), AdapterInitListener {

    /**
     * Each getter reads these holders and returns null when nothing was set, when the referent has
     * been collected, or after setContentListener or setMediationListener received null.
     */
    private val contentListenerRef = ContextHolder<ContentListener>(null)
    private val mediationListenerRef = ContextHolder<MediationListener>(null)
    private var isCacheEnabled = true
    /**
     * Stays at -1.0 until a setup call passes a price above -0.1.
     */
    private var price = -1.0
    private var isFlagSet = false

    abstract fun showWithActivity(activity: Activity)

    final override fun onAdLoaded() {
        getManager()?.takeIf { Session.isDebugLogEnabled() }?.let {
            Log.println(Log.DEBUG, "CAS.AI", "${it.getLogTag()} [${getSourceInfo().getIdentifier()}] Loaded [${getLoadTimeMs()} ms]")
        }
        super.onAdLoaded()

        // A unit counts as loaded only when isLoadedState says so after super.onAdLoaded.
        // Otherwise the load is turned into a failure with code 0 and ttl -1, so the manager and
        // the listener see a failure, not a load.
        if (!isLoadedState()) {
            onAdLoadFailed("Loaded but not cached", 0, -1)
            return
        }

        getManager()?.onAdUnitUpdated(this)
        getMediationListener()?.onAdUnitLoaded(this)
    }

    final override fun onLoadTimeout() {
        super.onLoadTimeout()
        logMessage("Load timeout", true)
        getManager()?.onAdUnitUpdated(this)
        getMediationListener()?.onAdUnitFailed(this)
    }

    final override fun onAdLoadFailed(message: String, code: Int, ttl: Int) {
        getManager()?.takeIf { Session.isDebugLogEnabled() }?.let {
            Log.println(Log.VERBOSE, "CAS.AI", "${it.getLogTag()} [${getSourceInfo().getIdentifier()}] Failed to load: $message [${getLoadTimeMs()} ms]")
        }
        super.onAdLoadFailed(message, code, ttl)
        getManager()?.onAdUnitUpdated(this)

        val contentListener = getContentListener()
        val listener = getMediationListener()

        // For a banner with a content listener, the mediation listener alone hears of the failure.
        // Any other unit with a content listener gets an Error for code 2 and an
        // IllegalStateException otherwise, and the return skips the mediation listener. With no
        // content listener, AdErrorUtils handles the unit before the mediation listener is told.
        when {
            this is BannerAd && contentListener != null -> {
                // Banner Except
            }
            contentListener != null -> {
                contentListener.onLoadFailed(
                        this, if (code == 2) {
                     Error(message)
                } else IllegalStateException(message))
                return
            }
            else -> AdErrorUtils.handleFailedAd(this)
        }
        listener?.onAdUnitFailed(this)
    }

    fun loadWithDefaultError(error: Int) {
        onAdFailedToLoad(null, error)
    }

    open fun onAdFailedToLoad(message: String?, error: Int, ttl: Int = -1) {
        // A null message is replaced by the text AdErrorUtils gives for the code. A ttl of 0 uses
        // postOnBackgroundNow; the default of -1, or any other value, uses postOnBackground.
        val all = Runnable { onAdLoadFailed(message ?: AdErrorUtils.getErrorMessage(error), error, ttl) }
        if (ttl == 0) TaskExecutor.instance.postOnBackgroundNow(all)
        else TaskExecutor.instance.postOnBackground(all)
    }

    protected open fun onPrepare() {
    }

    protected fun notifyDelayedShow() {
        TaskExecutor.instance.postOnMain(DelayedCall(this, 11))
    }

    protected fun runDelayed(adObject: Any?) {
        // A null object does nothing. Otherwise the call blocks with a limit of 15 passed to
        // executeBlocking, and anything it throws is logged as a warning instead of reaching the
        // caller.
        if (adObject != null) {
            try {
                TaskExecutor.instance
                    .executeBlocking(15L, DelayedCall(this, 22, adObject))
            } catch (e: Throwable) {
                logError(e.toString())
            }
        }
    }

    fun showContent() {
        getContentListener()?.onContentShown(this)
    }

    open fun onShowContent() {
        // The content listener is read now and handed to a task that runs 200 later on the
        // background executor, so a listener replaced in between still gets this event.
        getContentListener()?.let {
            TaskExecutor.instance.scheduleOnBackground(
                    200, DelayedCall(this, 4, it))
        }
    }

    fun hideContent() {
        getContentListener()?.onContentHidden()
    }

    fun onShowFailed(error: Throwable) {
        val listener = getContentListener()
        // Without a content listener the failure is only logged, and no one is told of it.
        if (listener != null) {
            TaskExecutor.instance.postOnBackground(DelayedCall(this, 12, listener, error))
            return
        }
        logError("Show failed skipped because Content Listener is Null")
    }

    open fun onAdNotReady() {
        TaskExecutor.instance.postOnBackground(DelayedCall(this, 0))
    }

    fun reportNotReady() {
        onShowFailed(Error("Ad not ready"))
    }

    fun notifyDisplayed() {
        getContentListener()?.onAdDisplayed(this)
    }

    fun notifyRevenue(value: Double, precision: Int) {
        getContentListener()?.onAdRevenue(this, value, precision)
    }

    open fun onAdClicked() {
        getContentListener()?.onAdClicked(this)
    }

    fun getActivity2(): Activity? {
        // The manager's context is used only if it is an Activity. In every other case the
        // session's context service provides the activity, which may be null.
        val context = getManager()?.getContext() as? Activity
        return context ?: Session.getContextService().getActivity()
    }

    fun getContext2(): Context {
        return getManager()?.getContext() ?: Session.getContextService().getContext()
    }

    fun getMediationListener(): MediationListener? = mediationListenerRef.reference?.get() as MediationListener?

    fun getContentListener(): ContentListener? = contentListenerRef.reference?.get() as ContentListener?

    fun setContentListener(l: ContentListener?) {
        contentListenerRef.reference = if (l != null) WeakReference(l) else null
    }

    final override fun getPrice(): Double {
        return price
    }

    fun setPrice(value: Double) {
        price = value
    }

    fun setMediationListener(l: MediationListener?) {
        mediationListenerRef.reference = if (l != null) WeakReference(l) else null
    }

    fun setCacheEnabled(value: Boolean) {
        this.isCacheEnabled = value
    }

    fun setFlagSet(value: Boolean) {
        this.isFlagSet = value
    }

    protected open fun applyTarget(target: Any) {
    }

    open fun setup(manager: MediationHandler, price: Double, netInfo: NetworkInfo) {
        setMessage("")
        setManager(manager)
        setNetworkInfo(netInfo)
        // Zero and positive prices are stored, while a price such as -1 keeps the current one,
        // whether set by an earlier setup or setPrice.
        if (price > -0.1) {
            this.price = price
        }
    }

    open fun handleNativeAd(ad: NativeAdContent) {
        // Default Behavior
        onAdNotReady()
    }

    abstract fun startLoad()

    final override fun prepareLoad() {
        super.prepareLoad()

        // A missing mediation listener only causes a warning, and startLoad still runs, so load
        // results then reach the manager alone.
        if (getMediationListener() == null) {
            logError("Request listener not set")
        }

        startLoad()
    }

    open fun isLoadedState(): Boolean {
        // State 3 is the only one counted as loaded here; onAdLoaded and isReady both depend on
        // this check.
        return getState() == 3
    }

    fun isCacheEnabled(): Boolean {
        return isCacheEnabled
    }

    fun isFlagSet(): Boolean {
        return isFlagSet
    }

    override fun dispose() {
        // The superclass is disposed first, and then both listeners are cleared, so callbacks that
        // arrive later find no one to notify.
        super.dispose()
        setContentListener(null)
        setMediationListener(null)
        logMessage("Disposed", true)
    }

    fun logError(message: String) {
        // Warnings are written even when debug logging is off, but only while a manager is set.
        getManager()?.let { Log.println(Log.WARN, "CAS.AI", "${it.getLogTag()} [${getSourceInfo().getIdentifier()}] $message") }
    }

    fun logInfo(message: String) {
        logMessage(message, false)
    }

    fun logMessage(message: String, important: Boolean) {
        getManager()?.takeIf { Session.isDebugLogEnabled() }?.let {
            // Important messages go out at VERBOSE and the rest at DEBUG. Both need debug logging
            // enabled and a manager.
            Log.println(if (important) Log.VERBOSE else Log.DEBUG,
                "CAS.AI", "${it.getLogTag()} [${getSourceInfo().getIdentifier()}] $message")
        }
    }

    override fun connectWrapper(wrapper: NetworkAdapter) {
        throw NotImplementedError()
    }

    // The waterfall's part: whether the ad is ready to show, and its set-up by the host (see
    // AgentHost) that created it.

    val isReady: Boolean
        get() = isLoadedState()

    fun setup(host: AgentHost, price: Double, info: com.velvovik.mediation.UnitInfo) {
        // The cast throws ClassCastException unless info is also a NetworkInfo. The host is
        // wrapped in HostHandler so that it can act as the manager.
        setup(HostHandler(host), price, info as NetworkInfo)
    }

    /** The host as the ad's manager: names its log lines, shows its changes, gives its context. */
    private class HostHandler(private val host: AgentHost) : MediationHandler {
        override fun getLogTag(): String = host.name

        override fun onAdUnitUpdated(unit: MediationAd) = host.showUnit(unit)

        override fun getContext(): Context? = host.context
    }
}
