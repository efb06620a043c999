/*
 * Contract for recording clicks, views and shares keyed by URL, plus named custom events with a
 * payload and error messages.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.analytics;

public abstract interface AnalyticsTracker {
  public abstract void trackClick(String url);

  public abstract void trackView(String url);

  public abstract void trackShare(String url);

  public abstract void trackCustom(String name, String payload);

  public abstract void trackError(String message);
}
