/*
 * Lists what the analytics component needs from its host: coroutine scopes, a Context, and three
 * Kotlin functions that each return a String when called.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

import android.content.Context;

import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.module_injector.ModuleInjector;

import kotlin.jvm.functions.Function0;

public interface AnalyticsDependencies extends ModuleInjector {
    CoroutineScopes provideCoroutineDispatchers();
    Context provideContext();
    Function0<String> userId();
    Function0<String> pushToken();
    Function0<String> local();
}
