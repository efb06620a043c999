/*
 * Inert manager returned outside the main process. It keeps only its ID and an ObjectChain config,
 * reports itself inactive and not ready, and its start and destroy do nothing.
 */
package com.velvovik.internal.impl

import android.app.Activity
import com.velvovik.sdk.base.ObjectChain
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdManager

internal class StubAdsManager(managerID: String): AdManager {

    override val managerId: String
    private val config: ObjectChain

    init {
        managerId = managerID
        config = ObjectChain()
    }

    fun getConfig() = config

    fun isActive() = false

    override fun isReady() = false

    fun start(
        activity: Activity,
        callback: AdCallback?
    ) = Unit

    override fun destroy() = Unit

}
