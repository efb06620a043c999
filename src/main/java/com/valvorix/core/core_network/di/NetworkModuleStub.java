/*
 * Declares an empty abstract class whose only member is a public no-argument constructor.
 */
package com.valvorix.core.core_network.di;

public abstract class NetworkModuleStub {

    public NetworkModuleStub() {
    }
}
