/*
 * Declares settings operations in Kotlin's suspend-function form: each takes a Continuation and
 * returns Object, holding either the result or the suspension marker.
 */
package com.valvorix.common.common_bl.settings.domain;

import kotlin.coroutines.Continuation;

public interface SettingsRepository2 {
    Object fetchSettings(Continuation continuation);

    Object getCachedSettings(Continuation continuation);

    Object setAutoPlay(boolean enabled, Continuation continuation);

    Object setNotifications(boolean enabled, Continuation continuation);

    Object resetAllSettings(Continuation continuation);
}
