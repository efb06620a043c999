/*
 * As a Runnable, the request reports its outcome only through the manager's applyConfig, passing
 * the configuration (null here) and an error text.
 */
package com.velvovik.internal

import android.content.Context
import com.velvovik.internal.impl.AdsManagerImpl

/**
 * The request of the manager's remote configuration: prepared with the manager id, the enabled
 * ad types and the test user, then run. The configuration server cannot be reached here: the
 * request answers as a failed connection does, with no configuration.
 */
internal class ConfigRequest(context: Context, private val manager: AdsManagerImpl) : Runnable {

    private var managerId = ""
    private var adTypes = 0
    private var userId: String? = null

    /**
     * prepare overwrites all three fields each time it is called, so the last call wins.
     */
    fun prepare(context: Context, managerId: String, adTypes: Int, userId: String?) {
        this.managerId = managerId
        this.adTypes = adTypes
        this.userId = userId
    }

    override fun run() {
        manager.applyConfig(null, "Connection failed")
    }
}
