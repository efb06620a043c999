/*
 * Suspend-style contract: execute takes a raw List and a Continuation, returning Object.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.tik_tok;

import java.util.List;

import kotlin.coroutines.Continuation;

public abstract interface TikTokInteractor {
  public abstract Object execute(List list, Continuation continuation);
}
