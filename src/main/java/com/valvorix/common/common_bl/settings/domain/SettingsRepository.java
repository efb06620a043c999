package com.valvorix.common.common_bl.settings.domain;

import kotlin.coroutines.Continuation;

public interface SettingsRepository {
    /**
     * Suspend-style; the Object return carries either the result or the suspension marker.
     */
    Object saveSettings(Continuation continuation);
}
