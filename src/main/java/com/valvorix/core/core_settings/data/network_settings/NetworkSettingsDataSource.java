package com.valvorix.core.core_settings.data.network_settings;

import kotlin.coroutines.Continuation;

/**
 * Every method takes a kotlin Continuation and returns Object, the compiled shape of a Kotlin
 * suspend function: callers get either the result or a suspension marker.
 */
public interface NetworkSettingsDataSource {

    Object getNetworkSettings(Continuation continuation);

    Object clearNetworkSettings(Continuation continuation);

    /**
     * The eleven parameters are positional and several share a type, so swapping two Strings or
     * two ints compiles without error.
     */
    Object saveNetworkSettings(String firstValue, String secondValue, boolean firstFlag, String thirdValue, int firstNumber, int secondNumber, String fourthValue, String fifthValue, String sixthValue, String seventhValue, boolean secondFlag, Continuation continuation);

    Object setProxyEnabled(boolean enabled, Continuation continuation);

    Object getProxySettings(Continuation continuation);

    Object setApiUrl(String apiUrl, Continuation continuation);

    Object getApiSettings(Continuation continuation);

    Object getCacheSettings(Continuation continuation);

    Object getTimeoutSettings(Continuation continuation);

    Object getRetrySettings(Continuation continuation);

    Object setDebugLoggingEnabled(boolean enabled, Continuation continuation);

    Object getLoggingSettings(Continuation continuation);

    Object getCertificateSettings(Continuation continuation);

    Object clearCertificateSettings(Continuation continuation);
}
