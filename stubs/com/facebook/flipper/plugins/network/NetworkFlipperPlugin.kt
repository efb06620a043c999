/*
 * Stand-in, not library code: Flipper's network plugin reports requests to the Flipper desktop
 * app over its native connection, which cannot run here. Only the members the app calls.
 */
package com.facebook.flipper.plugins.network

/** The plugin the inspector interceptor reports to; nothing is connected to it here. */
class NetworkFlipperPlugin
