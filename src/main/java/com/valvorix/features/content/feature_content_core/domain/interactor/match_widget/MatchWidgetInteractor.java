package com.valvorix.features.content.feature_content_core.domain.interactor.match_widget;

import java.util.List;

/**
 * Synchronous, unlike the other interactors; it takes a list and returns a list.
 */
public abstract interface MatchWidgetInteractor {
  public abstract List filterMatches(List list);
}
