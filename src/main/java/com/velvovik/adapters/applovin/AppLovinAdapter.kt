/*
 * Sets up the AppLovin SDK for the mediation layer and keeps it in step with later setting
 * changes. initMain builds SDK settings from the shared settings and privacy state, then gets the
 * SDK instance and picks the mediation provider. It next applies the user id, internal properties
 * and targeting, and starts initialization with this object as listener; onSdkInitialized then
 * calls onInitialized. The sdk field is lateinit, so onDebugModeChanged and onMuteAdSoundsChanged
 * must only run after initMain has assigned it.
 */
package com.velvovik.adapters.applovin

import android.content.Context
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.sdk.AppLovinGender
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkSettings
import com.velvovik.mediation.g
import com.velvovik.mediation.n
import java.util.Calendar
import kotlin.reflect.KClass

abstract class AppLovinAdapter(
    net: String
) : g(net), AppLovinSdk.SdkInitializationListener {

    override fun getRequiredVersion() = "12.2.0"

    override fun getAdapterVersion() = "12.2.0.0"

    override fun getNetworkClass(): KClass<*>? = AppLovinFullscreenActivity::class

    override fun getVersionAndVerify(): String {
        return AppLovinSdk.VERSION
    }

    override fun supportBidding() = 0

    /**
     * Null means the app id passed both checks. An empty id and any id whose length is not exactly
     * 86 are rejected, each with its own message.
     */
    override val verifyError: String? get() = when {
        appID.isEmpty() -> "AppId is empty"
        appID.length != 86 -> "AppId is invalid"
        else -> null
    }

    lateinit var sdk: AppLovinSdk

    override fun initMain() {
        // A non-empty list of init ad unit ids switches the whole setup to the MAX path. That path
        // uses the activity instead of the application context, puts those ids into the settings
        // and sets the "max" provider below.
        val useMax = AppLovinHelper.getInitAdUnitIds().isNotEmpty()
        val context: Context = if (useMax) contextService.activity else contextService.context
        // Privacy flags are pushed to AppLovinPrivacySettings before the SDK instance is created,
        // so they are already set when it starts.
        onUserPrivacyChanged(privacySettings)
        val sdkSettings = AppLovinSdkSettings(context).apply {
            termsAndPrivacyPolicyFlowSettings.setEnabled(false)
            isMuted = settings.k()
            if (settings.debugMode) {
                setVerboseLogging(true)
            }
            if (useMax) {
                setInitializationAdUnitIds(AppLovinHelper.getInitAdUnitIds())
            }
            this.setCreativeDebuggerEnabled(false)
        }

        sdk = AppLovinSdk.getInstance(appID, sdkSettings, context)
        if (useMax) {
            // Type MAX
            sdk.mediationProvider = "max"
        }
        else {
            // Type CAS lead
            sdk.setPluginVersion("12.2.0.0")
            sdk.mediationProvider = "cas"
        }
        if (userID.isNotEmpty()) {
            sdk.userIdentifier = userID
        }
        // configure reads SDK internals by reflection and throws when a field or key is not found.
        // The failure is only logged, so initialization still goes on.
        try {
            AppLovinHelper.configure(sdk)
        } catch (e: Throwable) {
            warning(e.toString())
        }
        sdk.targetingData.apply {
            val targeting = com.cleversolutions.ads.android.a.c
            // Only the values 1 and 2 set a gender; any other value leaves the targeting gender
            // unset.
            if (targeting.c() == 1) {
                setGender(AppLovinGender.MALE)
            } else if (targeting.c() == 2) {
                setGender(AppLovinGender.FEMALE)
            }
            keywords = targeting.d()?.toList()

            try {
                // The year of birth is the current year minus a(), so a value of 30 gives the year
                // thirty years before the current one. Zero or negative values leave it unset.
                if (targeting.a() > 0) {
                    yearOfBirth = Calendar.getInstance()[Calendar.YEAR] - targeting.a()
                }
            } catch (e: Throwable) {
                warning(e.toString())
            }
        }

        sdk.initializeSdk(this)
    }

    override fun onDebugModeChanged(enabled: Boolean) {
        sdk.settings.setVerboseLogging(enabled)
    }

    override fun onMuteAdSoundsChanged(muted: Boolean) {
        sdk.settings.isMuted = muted
    }

    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        onInitialized()
    }

    /**
     * Each of the three AppLovin privacy flags is set only when its lookup for "AppLovin" returns
     * non-null; otherwise that setter is not called.
     */
    override fun onUserPrivacyChanged(privacy: n) {
        val context = contextService.context
        privacySettings.d("AppLovin")?.let {
            AppLovinPrivacySettings.setHasUserConsent(it, context)
        }
        privacySettings.b("AppLovin")?.let {
            AppLovinPrivacySettings.setDoNotSell(it, context)
        }
        privacySettings.f("AppLovin")?.let {
            AppLovinPrivacySettings.setIsAgeRestrictedUser(it, context)
        }
    }

}
