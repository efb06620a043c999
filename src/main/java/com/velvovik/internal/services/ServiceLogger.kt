/*
 * Builds an adapter by reflection from a network name; the class must have a no-argument
 * constructor.
 */
package com.velvovik.internal.services

import com.velvovik.mediation.NetworkAdapter

/**
 * Creates a network's adapter by the network's name from its class,
 * com.velvovik.adapters.<name in lower case>.<name>Adapter. Throws ClassNotFoundException when
 * the app does not ship that adapter.
 */
internal object ServiceLogger {

    fun createAdapter(network: String): NetworkAdapter {
        // For network Foo the class is foo.FooAdapter under the adapters package; the cast throws
        // ClassCastException when that class is not a NetworkAdapter.
        val className = "com.velvovik.adapters.${network.lowercase()}.${network}Adapter"
        return Class.forName(className).getDeclaredConstructor().newInstance() as NetworkAdapter
    }
}
