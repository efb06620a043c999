package com.valvorix.features.content.feature_content_core.domain.repository;

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.InstagramModel;
import kotlin.coroutines.Continuation;

/**
 * Suspend fetch keyed by an Instagram item; the return value is the result or the suspension
 * marker.
 */
public abstract interface ContentRepository {
  public abstract Object fetchContent(InstagramModel item,
      Continuation continuation);
}
