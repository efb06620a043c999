/*
 * Stand-in, not library code: Vungle ads SDK listener of an interstitial ad (the SDK's shrunk name e0), with
 * the callbacks of BaseAdListener that the mediation's Vungle adapters implement.
 */
package com.vungle.ads;

public interface e0 extends BaseAdListener {
}
