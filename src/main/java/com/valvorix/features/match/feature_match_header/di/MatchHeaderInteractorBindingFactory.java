/*
 * Dagger factory that turns MatchHeaderInteractorParams from an upstream provider into a
 * MatchHeaderInteractor through MatchHeaderModule.provideMatchHeaderInteractor. The component
 * chains it after MatchHeaderInteractorFactory.
 */
package com.valvorix.features.match.feature_match_header.di;

import com.valvorix.features.match.feature_match_header.domain.interactor.MatchHeaderInteractor;
import com.valvorix.features.match.feature_match_header.domain.interactor.MatchHeaderInteractorParams;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchHeaderInteractorBindingFactory implements Factory<MatchHeaderInteractor> {
  private final MatchHeaderModule module;

  private final Provider interactorCaseProvider;

  public MatchHeaderInteractorBindingFactory(MatchHeaderModule module,
      Provider interactorCaseProvider) {
    this.module = module;
    this.interactorCaseProvider = interactorCaseProvider;
  }

  public static MatchHeaderInteractorBindingFactory create(MatchHeaderModule module,
      Provider interactorCaseProvider) {
    return new MatchHeaderInteractorBindingFactory(module, interactorCaseProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so callers never see a null
   * interactor.
   */
  public static MatchHeaderInteractor bindInteractor(MatchHeaderModule instance,
      MatchHeaderInteractorParams params) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatchHeaderInteractor(params));
  }

  @Override
  public MatchHeaderInteractor get() {
    // Pulls fresh params on every call and casts the raw Provider result, so the upstream provider
    // must yield MatchHeaderInteractorParams or this throws ClassCastException.
    return bindInteractor(module, (MatchHeaderInteractorParams) interactorCaseProvider.get());
  }
}
