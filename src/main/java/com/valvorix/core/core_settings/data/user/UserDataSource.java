package com.valvorix.core.core_settings.data.user;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style store for the signed-in user and per-user toggles.
 */
public interface UserDataSource {

    Object getUser(Continuation continuation);

    Object getUserSettings(Continuation continuation);

    /**
     * Four positional Strings; argument order is the only thing keeping them apart.
     */
    Object saveUser(String firstValue, String secondValue, String thirdValue, String fourthValue, Continuation continuation);

    Object setAccessToken(String token, Continuation continuation);

    Object setPushEnabled(boolean enabled, Continuation continuation);

    Object setEmailEnabled(boolean enabled, Continuation continuation);

    Object setSubscribed(boolean subscribed, Continuation continuation);

    Object setAdsEnabled(boolean enabled, Continuation continuation);

    Object clearUser(Continuation continuation);

    Object setUserVerified(boolean verified, Continuation continuation);

    Object logout(Continuation continuation);
}
