package com.valvorix.common.common_bl.settings.domain;

import kotlin.coroutines.Continuation;

public interface SaveOnboardingIsShownInteractor {

    /**
     * Suspend-style; the continuation receives the outcome if the call suspends.
     */
    Object syncSettings(Continuation continuation);
}
