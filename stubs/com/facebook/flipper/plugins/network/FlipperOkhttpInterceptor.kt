/*
 * Stand-in, not library code: Flipper's network plugin reports requests to the Flipper desktop
 * app over its native connection, which cannot run here. Only the members the app calls.
 */
package com.facebook.flipper.plugins.network

import okhttp3.Interceptor
import okhttp3.Response

/** Hands each request on unchanged; with no Flipper connection there is no one to report to. */
class FlipperOkhttpInterceptor(private val plugin: NetworkFlipperPlugin) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
