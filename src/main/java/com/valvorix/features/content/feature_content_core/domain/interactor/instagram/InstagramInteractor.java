package com.valvorix.features.content.feature_content_core.domain.interactor.instagram;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend signature; execute returns the result or the suspension marker.
 */
public abstract interface InstagramInteractor {
  public abstract Object execute(List list, Continuation continuation);
}
