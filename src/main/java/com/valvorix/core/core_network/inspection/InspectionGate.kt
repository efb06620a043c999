/*
 * Offers callers a boolean check that takes no parameters and has no state visible in the
 * interface.
 */
package com.valvorix.core.core_network.inspection

/**
 * Gate whose single check reports whether something is allowed; the meaning of allowed is left to
 * implementations.
 */
interface InspectionGate {
    fun isAllowed(): Boolean
}
