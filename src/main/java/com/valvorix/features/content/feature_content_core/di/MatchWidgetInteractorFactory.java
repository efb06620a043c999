/*
 * Supplies a MatchWidgetInteractor straight from FeatureContentCoreModule with no other inputs;
 * the class holds no state, and a null module result throws NullPointerException.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchWidgetInteractorFactory implements Factory<MatchWidgetInteractor> {
  public static MatchWidgetInteractor provideMatchWidgetInteractor(FeatureContentCoreModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMatchWidgetInteractor());
  }
}
