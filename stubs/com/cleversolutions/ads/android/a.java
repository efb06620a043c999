/*
 * Stand-in, not library code: CAS (Clever Ads Solutions) user targeting, under the SDK's shrunk
 * name the AppLovin adapter reads it by (a.c): age a(), gender c() (1 male, 2 female, 0 unset)
 * and keywords d(). The app sets no targeting: no age, gender or keywords.
 */
package com.cleversolutions.ads.android;

import java.util.Set;

public final class a {
    public static final a c = new a();

    private a() {
    }

    public int a() {
        return 0;
    }

    public int c() {
        return 0;
    }

    public Set<String> d() {
        return null;
    }
}
