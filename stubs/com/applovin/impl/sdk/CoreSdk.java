/*
 * Stand-in, not library code: AppLovin SDK internal core, as the adapter's helper reaches it through
 * AppLovinSdk.a(): its internal property store, Ck().
 */
package com.applovin.impl.sdk;

import com.applovin.impl.sdk.c.PropertyStore;

public final class CoreSdk {
    private final PropertyStore propertyStore = new PropertyStore();

    public PropertyStore Ck() {
        return propertyStore;
    }
}
