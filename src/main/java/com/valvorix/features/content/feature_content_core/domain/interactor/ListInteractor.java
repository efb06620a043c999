package com.valvorix.features.content.feature_content_core.domain.interactor;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend signature; execute returns the result or the coroutine suspension marker.
 */
public abstract interface ListInteractor {
  public abstract Object execute(List list, Continuation continuation);
}
