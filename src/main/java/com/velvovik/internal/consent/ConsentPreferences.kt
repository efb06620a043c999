/*
 * Reads IAB consent values that consent tools store in the app's default SharedPreferences, plus
 * the SDK's own flag for its simple form. The preferences are held through a WeakReference and
 * fetched again from the session's application context whenever they have been collected. The
 * getters turn raw stored values into small ints or nullable values, with 0 or null when a key is
 * absent.
 */
package com.velvovik.internal.consent

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.velvovik.internal.services.Session
import java.lang.ref.WeakReference

internal object ConsentPreferences {

    private var cachedPrefs: WeakReference<SharedPreferences?>? = null

    private val prefs: SharedPreferences
        get() {
            val cached = cachedPrefs?.get()
            if (cached != null) return cached
            val prefs = PreferenceManager.getDefaultSharedPreferences(
                Session.getContextService().getContext().applicationContext
            )
            cachedPrefs = WeakReference(prefs)
            return prefs
        }

    fun hasVendorConsents(): Boolean {
        return prefs.contains("IABTCF_VendorConsents")
    }

    fun getCmpId(): Int {
        return prefs.getInt("IABTCF_CmpSdkID", 0)
    }

    /**
     * Maps a CMP SDK id to a display name for a fixed set of ids. Any other id, including the
     * default 0 from getCmpId, yields "Unknown Id: " followed by the id.
     */
    fun getCmpName(cmpId: Int): String {
        @Suppress("SpellCheckingInspection")
        return when (cmpId) {
            2 -> "SFBX"
            3 -> "Liveramp"
            5 -> "Usercentrics"
            6 -> "Sourcepoint Dialogue"
            7 -> "Didomi"
            10 -> "Quantcast Choices"
            21 -> "Traffective"
            28 -> "Onetrust / Cookiepro"
            31 -> "Consentmanager"
            35 -> "BurdaForward GmbH"
            76 -> "Sibbo"
            90 -> "Commanders Act"
            123 -> "Iubenda"
            171 -> "Viber Media"
            300 -> "Google UMP"
            303 -> "Impala"
            306 -> "mobile.de"
            309 -> "Kleinanzeigen"
            318 -> "Seven.One Entertainment"
            348 -> "Outfit7"
            397 -> "Autoscout24"
            else -> "Unknown Id: $cmpId"
        }
    }

    fun getTcString(): String? {
        return prefs.getString("IABTCF_TCString", null)
    }

    fun getGdprApplies(): Boolean? {
        // 5 is only the default for a missing key; it and any value other than 1 or 0 map to null.
        return when (prefs.getInt("IABTCF_gdprApplies", 5)) {
            1 -> true
            0 -> false
            else -> null
        }
    }

    /**
     * Returns 1 when character 754 is '1' and 2 when the string exists but that character differs
     * or the string is too short. Returns 0 when the key is absent.
     */
    fun getVendorConsent(): Int {
        // Position 754 holds the vendor consent flag
        return prefs.getString("IABTCF_VendorConsents", null)?.let { consent ->
            consent.getOrNull(754) == '1'
        }?.let {
            if (it) 1 else 2
        } ?: 0
    }

    fun getUsPrivacyString(): String? {
        return prefs.getString("IABUSPrivacy_String", null)
    }

    fun getUsPrivacyConsent(): Int {
        // Uses the third character of the US privacy string: 'Y' gives 1, 'N' gives 2, and
        // anything else or a missing string gives 0. For "1YN-" the result is 1.
        return prefs.getString("IABUSPrivacy_String", null)?.let { consent ->
            when (consent.getOrNull(2)) {
                'Y' -> 1
                'N' -> 2
                else -> 0
            }
        } ?: 0
    }

    /** The user answered the SDK's own simple consent form (either way). */
    fun hasSimpleConsent(): Boolean = prefs.contains(KEY_SIMPLE_CONSENT)

    /** Keeps the user's answer on the SDK's own simple consent form. */
    fun setSimpleConsent(accepted: Boolean) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // hasSimpleConsent sees the key immediately.
        prefs.edit().putBoolean(KEY_SIMPLE_CONSENT, accepted).apply()
    }

    private const val KEY_SIMPLE_CONSENT = "CAS_SimpleGdprConsent"

}
