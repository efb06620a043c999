package com.valvorix.features.content.feature_content_core.domain.repository;

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.IframeModel;
import kotlin.coroutines.Continuation;

/**
 * Suspend fetch for an iframe item; the Continuation parameter carries the coroutine.
 */
public abstract interface StructuredBodyRepository {
  public abstract Object fetchBody(IframeModel item, Continuation continuation);
}
