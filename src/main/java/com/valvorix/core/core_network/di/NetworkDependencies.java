package com.valvorix.core.core_network.di;

import android.content.Context;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.core.core_network.source.ListStateSource;
import com.valvorix.module_injector.ModuleInjector;

import kotlin.jvm.functions.Function0;

/**
 * Dependencies the network module needs from the app side, such as providers, context and base
 * URL.
 */
public interface NetworkDependencies extends ModuleInjector {
    /**
     * The push token, device id, anti-DDoS header, endpoint, language code and auth token are
     * functions, not fixed values, so each call can return the current value.
     */
    Function0<String> getPushTokenProvider();

    Function0<String> getDeviceIdProvider();

    Function0<String> getAntiDDOSHeaderProvider();

    /**
     * The API address the app is set to use; the module itself does not fix which server it talks
     * to.
     */
    Function0<String> getEndpointProvider();

    ListStateSource getListStateSource();

    Function0<String> getAppLanguageCodeProvider();

    Function0<String> getAuthTokenProvider();

    EventMediator getEventMediator();

    DispatcherProvider getDispatcherProvider();

    DateParser getDateParser();

    AppTypeHolder getAppTypeHolder();

    /**
     * The app's own default API address, used while no endpoint is set.
     */
    String getAppString();

    Context getContext();
}
