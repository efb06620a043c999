/*
 * Detects MIUI by reading a system property through reflection, and caches the answer for the life
 * of the instance.
 */
package com.valvorix.common.common_utils.detectiton.dark_mode

/**
 * Tells whether the device runs Xiaomi's MIUI, which sets the system property
 * ro.miui.ui.version.name. The property is read once, on the first call.
 */
class MiUiDetector {

    /**
     * The default lazy is synchronized, so concurrent first calls still read the property only
     * once.
     */
    private val miUi: Boolean by lazy {
        readSystemProperty("ro.miui.ui.version.name").isNotEmpty()
    }

    fun isMiUi(): Boolean = miUi

    // android.os.SystemProperties is not public API, so it is reached by reflection; a device
    // where that fails is treated as having no such property.
    private fun readSystemProperty(name: String): String = try {
        // The method is static, hence the null receiver; a result that is not a String also counts
        // as empty.
        Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java)
            .invoke(null, name) as? String
            ?: ""
    } catch (e: ReflectiveOperationException) {
        ""
    }
}
