/*
 * Stand-in, not library code: Flipper's OkHttp interceptor hands each call to the Flipper network
 * plugin for the desktop inspector; with no inspector here it passes the call on unchanged.
 */
package com.facebook.flipper.plugins.network

import okhttp3.Interceptor
import okhttp3.Response

class FlipperOkhttpInterceptor(private val plugin: NetworkFlipperPlugin) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
