/*
 * Translates between the mediation's terms and LevelPlay's: banner formats, ad type flags, network
 * names and revenue precision. A single weakly held banner slot is shared by every banner agent.
 * Load failures and impressions are routed back into an agent, and impressions are filtered by the
 * adInfo that the bidding side stores in the holder.
 */
package com.velvovik.adapters.ironsource

import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.logger.IronSourceError
import com.velvovik.mediation.i
import com.velvovik.mediation.j
import java.lang.ref.WeakReference

/**
 * An agent that keeps the LevelPlay details of its loaded ad. The bidding agent reads adInfo and
 * sets the instance ID and network name that the agent then reports.
 */
internal interface IronSourceAdInfoHolder {
    var adInfo: AdInfo?
    var instanceId: String?
    var networkName: String?
}

/**
 * The one LevelPlay banner that may be loaded at a time, shared by all banner agents. Held weakly,
 * so a dropped layout can be collected.
 */
private var currentBanner: WeakReference<IronSourceBannerLayout>? = null

/**
 * Callers need to check both the reference and its get(): once the layout has been collected, the
 * reference stays non-null but get() returns null.
 */
internal fun currentBannerRef(): WeakReference<IronSourceBannerLayout>? = currentBanner

internal fun setCurrentBannerRef(ref: WeakReference<IronSourceBannerLayout>?) {
    currentBanner = ref
}

/**
 * The LevelPlay size of the agent's banner format: 1 is a leaderboard, 2 is the 300x250
 * rectangle, any other is the standard banner.
 */
internal fun bannerSize(agent: j): ISBannerSize = when (agent.y0()) {
    1 -> ISBannerSize(728, 90)
    2 -> ISBannerSize.RECTANGLE
    else -> ISBannerSize.BANNER
}

/**
 * The LevelPlay ad unit of an ad type flag: 1 banner, 2 interstitial, 4 rewarded.
 */
internal fun Int.toAdUnit(): IronSource.AD_UNIT = when (this) {
    // Flags are single values, so a combined mask such as 3 falls to the else branch and throws
    // NotImplementedError.
    1 -> IronSource.AD_UNIT.BANNER
    2 -> IronSource.AD_UNIT.INTERSTITIAL
    4 -> IronSource.AD_UNIT.REWARDED_VIDEO
    else -> throw NotImplementedError()
}

/**
 * The mediation's name of the network LevelPlay says filled an ad. Known networks get the name the
 * mediation gives them; any other is kept as given, and none means LevelPlay's own.
 */
internal fun String?.networkKey(): String = when (this?.lowercase()) {
    // Matching ignores case, so "Meta" and "FACEBOOK" both give Facebook. An unknown name is
    // returned exactly as given, original case included.
    null, "", "ironsource" -> "IronSource"
    "facebook", "meta" -> "Facebook"
    "admob", "google" -> "AdMob"
    "applovin" -> "AppLovin"
    "vungle", "liftoff" -> "Vungle"
    "unityads", "unity" -> "UnityAds"
    "mintegral" -> "Mintegral"
    else -> this
}

/**
 * The mediation's price accuracy of a LevelPlay revenue precision: a revenue from a bid is exact
 * (0); any other is an estimate (1).
 */
internal val String?.precisionType: Int
    get() = if (equals("BID", ignoreCase = true)) 0 else 1

/**
 * Reports a LevelPlay load failure to the agent: no fill as no fill, any other error with its
 * message.
 */
internal fun i.reportLoadFailure(error: IronSourceError?) {
    // The when runs on errorCode, so a null error takes the first branch before errorMessage is
    // ever read.
    when (error?.errorCode) {
        null -> a0("Unknown error", 0)
        IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW -> a0(error.errorMessage, 3)
        else -> a0(error.errorMessage, 0)
    }
}

/**
 * Reports an impression LevelPlay counted: the impression listener hears every LevelPlay ad, so
 * only one of the agent's own ad (same instance) is reported, with its revenue when given.
 */
internal fun i.reportImpression(data: ImpressionData) {
    // An agent that is not a holder, or whose adInfo is still null, has nothing to compare against
    // and reports every impression it hears.
    val info = (this as? IronSourceAdInfoHolder)?.adInfo
    // For example, an agent holding instance "5" ignores impression data for instance "7".
    if (info != null && info.instanceId != data.instanceId) return
    f0()
    // Without revenue in the data the impression is still reported, but no revenue notification
    // follows.
    data.revenue?.let { notifyRevenue(it, data.precision.precisionType) }
}
