/*
 * Stand-in, not library code: CAS description of a shown ad (network, format).
 */
package com.cleversolutions.ads;

public interface AdStatusHandler {
    AdType getAdType();

    String getNetwork();
}
