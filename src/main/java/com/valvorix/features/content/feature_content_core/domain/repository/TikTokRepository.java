package com.valvorix.features.content.feature_content_core.domain.repository;

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.IframeModel;
import kotlin.coroutines.Continuation;

/**
 * Suspend fetch that takes an iframe item, not a TikTok-specific model.
 */
public abstract interface TikTokRepository {
  public abstract Object fetchTikTokContent(IframeModel item,
      Continuation continuation);
}
