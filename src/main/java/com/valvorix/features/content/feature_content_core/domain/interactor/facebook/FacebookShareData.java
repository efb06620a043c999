/*
 * Contract exposing the URL and title to use when sharing content.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.facebook;

public abstract interface FacebookShareData {
  public abstract String getShareUrl();

  public abstract String getShareTitle();
}
