package com.valvorix.core.core_network.interceptor;

import okhttp3.Interceptor;

/**
 * Controller that hands out an OkHttp interceptor and manages its lifecycle through release and
 * reset.
 */
public interface NetworkInterceptorController {
    public abstract Interceptor getInterceptor();

    public abstract void release();

    public abstract void reset();
}
