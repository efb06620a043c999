/*
 * Stand-in, not library code: AppLovin SDK internal property store: values set under internal property keys.
 */
package com.applovin.impl.sdk.c;

public final class PropertyStore {
    public void a(b property, Object value) {
    }
}
