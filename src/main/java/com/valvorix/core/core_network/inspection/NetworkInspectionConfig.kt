/*
 * Gates network inspection through InspectionGate, where isAllowed answers false on every call,
 * whatever the held context and Flipper plugin.
 */
package com.valvorix.core.core_network.inspection

import android.content.Context
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin

class NetworkInspectionConfig(
    private val context: Context,
    private val networkFlipperPlugin: NetworkFlipperPlugin
) : InspectionGate {

    override fun isAllowed(): Boolean {
        return false
    }

}
