/*
 * Holds shared AppLovin state and helpers for the adapter classes. initAdUnitIds is a process-wide
 * list that the adapter reads to choose between the MAX path and the other setup path. configure
 * looks up the internal property map by reflection, keeps the "mra" entry and writes false into
 * the "auto_init_mediation_debugger" entry of the given SDK. handleSdkError turns AppLovin load
 * error codes into calls on the ad object.
 */
package com.velvovik.adapters.applovin

import com.applovin.sdk.AppLovinSdk
import com.velvovik.mediation.i

object AppLovinHelper {

    private val initAdUnitIds = ArrayList<String>()

    private var mraProperty: com.applovin.impl.sdk.c.b? = null

    /**
     * A missing key and a value of another type both end in a NullPointerException, which the
     * adapter catches and logs.
     */
    private fun getProperty(key: String, properties: Map<*, *>): com.applovin.impl.sdk.c.b {
        return properties[key] as? com.applovin.impl.sdk.c.b
            ?: throw NullPointerException("Internal AppLovin property with key [${key}] not found.")
    }

    @JvmStatic
    fun getInitAdUnitIds(): MutableList<String> = initAdUnitIds

    @JvmStatic
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun configure(sdk: AppLovinSdk) {
        val properties = getProperties()
        mraProperty = getProperty("mra", properties)
        applyProperty(sdk, getProperty("auto_init_mediation_debugger", properties), false)
    }

    private fun applyProperty(
        sdk: AppLovinSdk,
        property: com.applovin.impl.sdk.c.b,
        value: Any
    ) {
        val coreSdk = sdk.a()
        coreSdk.Ck().a(property, value)
    }

    // Error codes indicating SDK error
    @JvmStatic
    fun handleSdkError(ad: i, code: Int) {
        // Some codes go to Z with a number and the rest go to b0 with a message. For example,
        // -1001 gives Z(2), while 500, which is not listed, gives "UNSPECIFIED_ERROR 500".
        when (code) {
            -1009, -1001 -> {
                ad.Z(2)
            }
            -7, -900 -> {
                ad.Z(6)
            }
            204 -> {
                ad.Z(3)
            }
            -22 -> {
                ad.b0("Not initialized", 0)
            }
            -200, -201, -202 -> {
                ad.b0("Device memory may be out of space", 0)
            }
            -800 -> {
                ad.b0("Invalid response or wrong OS", 0)
            }
            else -> {
                ad.b0("UNSPECIFIED_ERROR $code", 0)
            }
        }
    }

    // Reads the internal AppLovin properties map by reflection
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    private fun getProperties(): Map<*, *> {
        com.applovin.impl.sdk.c.a.aLe.name.lowercase()
        // The field is read as a static, hence get(null), and access is turned back off right
        // after the read.
        val property = com.applovin.impl.sdk.c.b::class.java.getDeclaredField("aLr")
        property.isAccessible = true
        val fieldValue = property.get(null)
        property.isAccessible = false
        return fieldValue as? Map<*, *>
            ?: throw NullPointerException("Internal AppLovin properties field name mismatch")
    }
}
