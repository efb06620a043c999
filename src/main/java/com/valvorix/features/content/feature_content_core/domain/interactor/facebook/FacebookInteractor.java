package com.valvorix.features.content.feature_content_core.domain.interactor.facebook;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend signature; callers must run it from a coroutine.
 */
public abstract interface FacebookInteractor {
  public abstract Object execute(List list, Continuation continuation);
}
