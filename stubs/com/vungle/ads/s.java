/*
 * Stand-in, not library code: Vungle ads SDK listener of a banner ad (the SDK's shrunk name s), with
 * the callbacks of BaseAdListener that the mediation's Vungle adapters implement.
 */
package com.vungle.ads;

public interface s extends BaseAdListener {
}
