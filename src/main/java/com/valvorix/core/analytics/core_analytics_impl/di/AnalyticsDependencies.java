package com.valvorix.core.analytics.core_analytics_impl.di;

import android.content.Context;

import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.module_injector.ModuleInjector;

/**
 * Everything the analytics module needs from its host; the three function values are read later,
 * not at build time.
 */
public interface AnalyticsDependencies extends ModuleInjector {
    CoroutineScopes getCoroutineDispatchers();
    Context getContext();
    kotlin.jvm.functions.a getAnalyticsEnabledProvider();
    kotlin.jvm.functions.a getUserIdProvider();
    kotlin.jvm.functions.a getAppVersionProvider();
}
