/*
 * Stand-in, not library code: Flipper's network plugin (com.facebook.flipper:flipper-network-plugin)
 * reports each request to the Flipper desktop inspector, which a run here does not have; the app
 * attaches it only behind an inspection gate that is always closed. Only what callers use.
 */
package com.facebook.flipper.plugins.network

/** The plugin instance the network inspector interceptor reports to. */
class NetworkFlipperPlugin
