package com.velvovik.internal.impl

import com.velvovik.mediation.AdapterInfo
import com.velvovik.mediation.NetworkAdapter

/**
 * Placeholder adapter for a network that cannot be used. It reports "Invalid" everywhere and
 * carries the error message.
 */
internal class InvalidAdapter(
    net: String,
    errorMessage: String?
) : NetworkAdapter(net) {

    init {
        // marks the network as invalid
        setState(52)
        setErrorMessage(errorMessage)
    }

    override fun getRequiredVersion() = ""

    override fun getVersionAndVerify() = "Invalid"

    override fun getAdapterVersion() = "Invalid"

    override fun getVerifyError() = "Invalid"

    override fun initMain() {
        // This adapter must never be initialized; any call throws.
        throw NotImplementedError("Invalid")
    }

    override fun prepareSettings(info: AdapterInfo) = Unit
}
