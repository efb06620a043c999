/*
 * Stands in for a network adapter that cannot be used. It starts in state 52 with the given error
 * message, reports "Invalid" versions, ignores settings and throws if initialized.
 */
package com.velvovik.internal.impl

import com.velvovik.internal.mediation.NetworkInfo
import com.velvovik.mediation.NetworkAdapter

internal class InvalidAdapter(
    net: String,
    errorMessage: String?
) : NetworkAdapter(net) {

    init {
        // marks the network as invalid
        state = 52
        this.errorMessage = errorMessage
    }

    override val requiredVersion = ""

    override fun getVersionAndVerify() = "Invalid"

    override val adapterVersion = "Invalid"

    override fun getVerifyError() = "Invalid"

    override fun initMain() {
        throw NotImplementedError("Invalid")
    }

    override fun prepareSettings(info: NetworkInfo) = Unit
}
