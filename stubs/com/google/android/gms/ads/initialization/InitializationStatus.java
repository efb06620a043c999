/*
 * Stand-in, not library code: Google Mobile Ads' initialization status, one entry an adapter.
 */
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
