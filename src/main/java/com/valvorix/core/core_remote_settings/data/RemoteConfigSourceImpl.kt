/*
 * Reads app settings from Firebase Remote Config and turns them into a RemoteConfig object. The
 * init block sets a 300-second minimum fetch interval and loads bundled XML defaults on the
 * default Remote Config instance, which every method here then reads. fetchAndActivate suspends
 * the caller until Firebase finishes fetching and activating. ConfigFetchListener then resumes it
 * with values read by buildSettings, or with RemoteConfig.createDefault() when the task failed.
 */
package com.valvorix.core.core_remote_settings.data

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_remote_settings.R
import com.valvorix.core.core_remote_settings.domain.models.RemoteConfig
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class RemoteConfigSourceImpl : RemoteSettingsRepository {

    init {
        // Applies to the shared default instance, so each new RemoteConfigSourceImpl reapplies the
        // same settings and defaults.
        Firebase.remoteConfig.apply {
            setConfigSettingsAsync(
                remoteConfigSettings {
                    // Within 300 seconds of the last successful fetch, Firebase serves cached
                    // values instead of calling the server.
                    minimumFetchIntervalInSeconds = 300
                }
            )
            // Keys the server does not send take their values from this resource; a key missing
            // from both reads as an empty string, false or 0.
            setDefaultsAsync(R.xml.remote_config_defaults)
        }
    }

    private fun buildSettings(): RemoteConfig {
        // Reads the currently active values, so the result reflects the last activation or the
        // defaults.
        val remoteConfig = Firebase.remoteConfig
        // Long values are narrowed with toInt(), which keeps only the low 32 bits: 4294967297
        // becomes 1.
        return RemoteConfig(
            endpointUrl = remoteConfig.getString("back_endpoint"),
            antiDDOSHeader = remoteConfig.getString("back_anti_ddos_header"),
            adDisabled = remoteConfig.getBoolean("ad_disabled"),
            adInterstitialScreenNumbers = remoteConfig.getString("cfg_interstitial_screen_numbers"),
            adNativeNewsFeedFrequency = remoteConfig.getLong("ad_native_news_feed_frequency").toInt(),
            adNativePostsFeedFrequency = remoteConfig.getLong("ad_native_posts_feed_frequency").toInt(),
            featureStatsWidget = remoteConfig.getBoolean("feature_stats_widget"),
            appOpenUnitId = remoteConfig.getString("cfg_ad_appopen_unit"),
            adsHeaderBannerUnitId = remoteConfig.getString("cfg_header_ad_banner_unit"),
            adNativeUnitId = remoteConfig.getString("cfg_ad_native_unit"),
            adsTeaserUnitId = remoteConfig.getString("ad_teaser"),
            adCatfishUnitId = remoteConfig.getString("cfg_ad_catfish"),
            adsDugoutContent = remoteConfig.getString("cfg_video_player"),
            adCommentAABannerUnitId = remoteConfig.getString("ad_comment"),
            adCommentBannerPlace = remoteConfig.getLong("cfg_comment_banner_place").toInt(),
            adNativeCommentUnitId = remoteConfig.getString("ad_native_comment"),
            adBetAndWatchUnitId = remoteConfig.getString("ad_bet_and_watch_unit"),
            shortSubscriptionProductId = remoteConfig.getString("short_subscription"),
            longSubscriptionProductId = remoteConfig.getString("long_subscription"),
            subscriptionPlanVariant = remoteConfig.getString("cfg_subscribtion_plan"),
            subscriptionSettingsVariant = remoteConfig.getString("cfg_subscribtion_settings"),
            adBannerUnit = remoteConfig.getString("cfg_ad_banner_unit"),
            adInreadLarge = remoteConfig.getString("cfg_ad_inread_large"),
            adInreadSmall = remoteConfig.getString("cfg_ad_inread_small"),
        )
    }

    /**
     * The failure listener only logs. The complete listener fires on both success and failure, so
     * the coroutine resumes once the task ends. Cancelling the coroutine does not cancel the
     * Firebase task.
     */
    override suspend fun fetchAndActivate(): RemoteConfig = suspendCancellableCoroutine { continuation ->
        Firebase.remoteConfig.fetchAndActivate()
            .addOnFailureListener { error ->
                Logger.logError(error)
            }
            .addOnCompleteListener(ConfigFetchListener(continuation, this))
    }

    // Resumes with the fetched values, or with defaults when the fetch failed.
    private class ConfigFetchListener(
        private val continuation: CancellableContinuation<RemoteConfig>,
        private val impl: RemoteConfigSourceImpl
    ) : OnCompleteListener<Boolean> {
        override fun onComplete(task: Task<Boolean>) {
            // Skips the resume if the coroutine was already cancelled while the fetch was running.
            if (continuation.isActive) {
                continuation.resume(
                    if (task.isSuccessful) {
                        // Runs whenever the task succeeded, even if its Boolean result is false
                        // because nothing new was activated; the already active values are read
                        // then.
                        impl.buildSettings()
                    } else {
                        // A task can fail without an exception, so a RuntimeException is built
                        // just to have something to log.
                        Logger.logError(
                            task.exception
                                ?: RuntimeException(" Firebase.remoteConfig.fetchAndActivate() failed")
                        )
                        // Returns the hard-coded empty values, not values read from Firebase.
                        RemoteConfig.createDefault()
                    }
                )
            }
        }
    }
}
