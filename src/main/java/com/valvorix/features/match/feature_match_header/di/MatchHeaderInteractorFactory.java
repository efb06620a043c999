/*
 * Dagger factory that builds MatchHeaderInteractorParams from a ProfileSource and a ResultHandler
 * through the module's provideMatchHeaderRepository. Its output is the input of
 * MatchHeaderInteractorBindingFactory, so together they form the interactor chain.
 */
package com.valvorix.features.match.feature_match_header.di;

import com.valvorix.core.core_network.source.ProfileSource;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.features.match.feature_match_header.domain.interactor.MatchHeaderInteractorParams;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchHeaderInteractorFactory implements Factory<MatchHeaderInteractorParams> {
  private final MatchHeaderModule module;

  private final Provider networkSourceProvider;

  private final Provider resultHandlerProvider;

  public MatchHeaderInteractorFactory(MatchHeaderModule module, Provider networkSourceProvider,
      Provider resultHandlerProvider) {
    this.module = module;
    this.networkSourceProvider = networkSourceProvider;
    this.resultHandlerProvider = resultHandlerProvider;
  }

  public static MatchHeaderInteractorFactory create(MatchHeaderModule module,
      Provider networkSourceProvider, Provider resultHandlerProvider) {
    return new MatchHeaderInteractorFactory(module, networkSourceProvider, resultHandlerProvider);
  }

  /**
   * The module method is named for a repository, but its result is returned as
   * MatchHeaderInteractorParams; a null result throws NullPointerException.
   */
  public static MatchHeaderInteractorParams provideInteractor(MatchHeaderModule instance,
      ProfileSource profileSource, ResultHandler resultHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatchHeaderRepository(profileSource, resultHandler));
  }

  @Override
  public MatchHeaderInteractorParams get() {
    // Fetches both dependencies on every call; with the component's adapters, that means querying
    // MatchHeaderDependencies again each time. The casts require the raw providers to yield the
    // stated types.
    return provideInteractor(module, (ProfileSource) networkSourceProvider.get(), (ResultHandler) resultHandlerProvider.get());
  }
}
