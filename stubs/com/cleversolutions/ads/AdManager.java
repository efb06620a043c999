/*
 * Stand-in, not library code: CAS (Clever Ads Solutions) ad manager, under the name and with the
 * members the mediation code in com.velvovik gives it: its id, its configuration, whether it is
 * active and ready, and start and destroy.
 */
package com.cleversolutions.ads;

import android.app.Activity;

public interface AdManager {
    Object getConfig();

    boolean isActive();

    boolean isReady();

    void start(Activity activity, AdCallback callback);

    void destroy();

    String getManagerId();
}
