/*
 * Stand-in, not library code: CAS (Clever Ads Solutions) SDK-wide ad settings, under the name the
 * mediation code in com.velvovik gives them. The mediation's own settings class implements it.
 */
package com.cleversolutions.ads;

public interface AdsConfig {
}
