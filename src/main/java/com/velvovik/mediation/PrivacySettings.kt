package com.velvovik.mediation

import com.velvovik.internal.consent.ConsentPreferences

/**
 * The user's privacy choices as the networks need them, read from the consent values (IAB TCF and
 * US privacy) that the consent platform stored in the app's preferences.
 */
class PrivacySettings {

    /** Whether the user consented to the network's ads: null when no consent was asked. */
    fun consentFor(network: String): Boolean? = when (ConsentPreferences.getVendorConsent()) {
        1 -> true
        2 -> false
        else -> null
    }

    /** The US privacy string, or null when none was stored. */
    fun usPrivacyFor(network: String): String? = ConsentPreferences.getUsPrivacyString()

    /** As [consentFor], under the SDK's shrunk name the network adapters call. */
    fun d(network: String): Boolean? = consentFor(network)

    /** Whether the user opted out of the sale of data (US privacy): null when none was stored. */
    fun b(network: String): Boolean? = when (ConsentPreferences.getUsPrivacyConsent()) {
        1 -> true
        2 -> false
        else -> null
    }

    /** Whether the user is age-restricted: null, as the app stores no such setting. */
    fun f(network: String): Boolean? = null
}
