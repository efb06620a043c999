/*
 * The single callback an adapter's initialization reports to; implementers must accept repeated
 * calls for the same adapter.
 */
package com.velvovik.mediation

/**
 * Waits for a network adapter's initialization: told once the adapter has a result (ready,
 * failed, timed out or delayed), and again on each later result while it stays registered.
 */
interface AdapterInitListener {
    fun connectWrapper(wrapper: NetworkAdapter)
}
