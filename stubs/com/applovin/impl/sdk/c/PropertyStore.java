/*
 * Stand-in, not library code: AppLovin SDK internal property store: values set under internal property keys.
 */
package com.applovin.impl.sdk.c;

import java.util.HashMap;
import java.util.Map;

public final class PropertyStore {
    private final Map<b, Object> values = new HashMap<>();

    public void a(b property, Object value) {
        values.put(property, value);
    }
}
