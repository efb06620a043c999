/*
 * Reads the stored consent values on every call and holds no state of its own, so a value the
 * consent platform saves shows up at the next read. Each getter or method goes straight to
 * ConsentPreferences. The integer codes 1 and 2 map to true and false, and any other code maps to
 * null. The network arguments never change a result. isRestricted is built from hasRegulation and
 * consentStatus, so restriction depends on both the GDPR flag and the vendor code.
 */
package com.velvovik.mediation

import com.velvovik.internal.consent.ConsentPreferences

/**
 * The user's privacy choices as the networks need them, read from the consent values (IAB TCF and
 * US privacy) that the consent platform stored in the app's preferences.
 */
class PrivacySettings {

    /** Whether the user consented to the network's ads: null when no consent was asked. */
    fun consentFor(network: String): Boolean? = when (ConsentPreferences.getVendorConsent()) {
        // Code 0 (not asked) and any code other than 1 or 2 fall to the else branch and give null,
        // so callers must treat null as unknown rather than as refusal.
        1 -> true
        2 -> false
        else -> null
    }

    /** The US privacy string, or null when none was stored. */
    fun usPrivacyFor(network: String): String? = ConsentPreferences.getUsPrivacyString()

    // The regulations a bid request and the manager's initialization report.

    /** The consent given for the vendors: 1 given, 2 refused, 0 not asked. */
    val consentStatus: Int
        get() = ConsentPreferences.getVendorConsent()

    /** The consent standard in force: "tcf" when a TCF string was stored, else "". */
    val consentMode: String
        get() = if (ConsentPreferences.getTcString() != null) "tcf" else ""

    /** Whether the network's ads are child-directed: null when the app did not say. */
    fun childDirectedFor(network: String): Boolean? = null

    /** Whether GDPR applies to the user. */
    val hasRegulation: Boolean
        get() = ConsentPreferences.getGdprApplies() == true

    /** Personal ads are restricted: GDPR applies and no consent was given. */
    val isRestricted: Boolean
        get() = hasRegulation && consentStatus != 1

    /** The user refused consent: only limited ads. */
    val isLimited: Boolean
        get() = consentStatus == 2

    /** As [consentFor], under the SDK's shrunk name the network adapters call. */
    fun d(network: String): Boolean? = consentFor(network)

    /** Whether the user opted out of the sale of data (US privacy): null when none was stored. */
    fun b(network: String): Boolean? = when (ConsentPreferences.getUsPrivacyConsent()) {
        // Uses the same mapping as consentFor, applied to the US privacy consent code: 1 gives
        // true, 2 gives false, and anything else gives null.
        1 -> true
        2 -> false
        else -> null
    }

    /** Whether the user is age-restricted: null, as the app stores no such setting. */
    fun f(network: String): Boolean? = null
}
