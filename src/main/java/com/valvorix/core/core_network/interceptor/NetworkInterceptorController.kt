/*
 * The interceptor is a read-only property, and release and reset take no arguments and return
 * nothing.
 */
package com.valvorix.core.core_network.interceptor

import okhttp3.Interceptor

/**
 * Controller that hands out an OkHttp interceptor and manages its lifecycle through release and
 * reset.
 */
interface NetworkInterceptorController {
    val interceptor: Interceptor

    fun release()

    fun reset()
}
