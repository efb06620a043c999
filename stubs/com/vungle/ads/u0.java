/*
 * Stand-in, not library code: Vungle ads SDK listener of a native ad (the SDK's shrunk name u0), with
 * the callbacks of BaseAdListener that the mediation's Vungle adapters implement.
 */
package com.vungle.ads;

public interface u0 extends BaseAdListener {
}
