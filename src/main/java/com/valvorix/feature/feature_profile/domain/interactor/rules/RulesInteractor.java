package com.valvorix.feature.feature_profile.domain.interactor.rules;

import kotlin.coroutines.Continuation;

/**
 * Suspending call that loads the rules content for display.
 */
public interface RulesInteractor {
    Object loadRules(Continuation continuation);
}
