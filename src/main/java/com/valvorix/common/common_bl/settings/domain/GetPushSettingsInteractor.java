package com.valvorix.common.common_bl.settings.domain;

import kotlin.coroutines.Continuation;

public interface GetPushSettingsInteractor {

    /**
     * Suspend-style; completion comes back as the return value or via the continuation.
     */
    Object resetSettings(Continuation continuation);
}
