/*
 * Stand-in, not library code: AppLovin SDK internal property key. The adapter's helper reads the map of the known
 * keys by name from the static field aLr; the stand-in knows none, so the map is empty.
 */
package com.applovin.impl.sdk.c;

import java.util.Collections;
import java.util.Map;

public final class b {
    private static final Map<String, b> aLr = Collections.emptyMap();

    private b() {
    }
}
