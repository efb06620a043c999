package com.valvorix.core.core_network.di;

import android.content.Context;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.core.core_network.source.ListStateSource;
import com.valvorix.module_injector.ModuleInjector;

/**
 * Dependencies the network module needs from the app side, such as providers, context and base
 * URL.
 */
public interface NetworkDependencies extends ModuleInjector {
    /**
     * The token, device id, locale, version, user id and region are functions, not fixed values,
     * so each call can return the current value.
     */
    kotlin.jvm.functions.a tokenProvider();

    kotlin.jvm.functions.a deviceIdProvider();

    kotlin.jvm.functions.a localeProvider();

    kotlin.jvm.functions.a appVersionProvider();

    ListStateSource listStateSource();

    kotlin.jvm.functions.a userIdProvider();

    kotlin.jvm.functions.a regionProvider();

    EventMediator eventMediator();

    DispatcherProvider dispatcherProvider();

    DateParser dateParser();

    AppTypeHolder appTypeHolder();

    /**
     * The base URL comes from outside this module, so the module itself does not fix which server
     * it talks to.
     */
    String baseUrl();

    Context context();
}
