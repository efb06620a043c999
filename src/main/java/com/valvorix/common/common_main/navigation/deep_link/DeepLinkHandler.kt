/*
 * canHandle checks the path segments alone, while resolve also takes the host and returns the
 * route.
 */
package com.valvorix.common.common_main.navigation.deep_link

import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute

/** Turns the path of a site link into the route of the screen it names. */
interface DeepLinkHandler {

    fun canHandle(segments: List<String>): Boolean

    /** Null when no parser recognises the segments. */
    fun resolve(host: String, segments: List<String>): AppLinkRoute?
}
