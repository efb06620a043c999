/*
 * Declares an empty abstract base class whose only member is a public no-argument constructor.
 */
package com.valvorix.core.core_network.di;

public abstract class NetworkDiBase {

    public NetworkDiBase() {
    }
}
