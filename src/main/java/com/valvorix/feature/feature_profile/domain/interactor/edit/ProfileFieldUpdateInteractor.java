package com.valvorix.feature.feature_profile.domain.interactor.edit;

import kotlin.coroutines.Continuation;

/**
 * Suspending update of a single profile field given two strings.
 */
public interface ProfileFieldUpdateInteractor {
    Object updateField(String str, String str2, Continuation continuation);
}
