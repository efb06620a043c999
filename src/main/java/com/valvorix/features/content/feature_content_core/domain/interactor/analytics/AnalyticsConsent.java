/*
 * Contract receiving separate analytics and advertising consent flags.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.analytics;

public abstract interface AnalyticsConsent {
  public abstract void updateConsent(boolean analytics, boolean advertisement);
}
