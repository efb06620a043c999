/*
 * Produces the CareerRepository from a UserSource and a ResultHandler through
 * CareerModule.provideCareerRepository. get resolves both providers and calls the static
 * provideRepository, which rejects a null module result with a NullPointerException.
 */
package com.valvorix.features.tags.feature_tag_career.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.UserSource;
import com.valvorix.features.tags.feature_tag_career.domain.repository.CareerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryProvider implements Factory<CareerRepository> {
  private final CareerModule module;

  private final Provider<UserSource> networkSourceProvider;

  private final Provider<ResultHandler> resultHandlerProvider;

  public RepositoryProvider(CareerModule module, Provider<UserSource> networkSourceProvider,
      Provider<ResultHandler> resultHandlerProvider) {
    this.module = module;
    this.networkSourceProvider = networkSourceProvider;
    this.resultHandlerProvider = resultHandlerProvider;
  }

  public static CareerRepository provideRepository(CareerModule instance, UserSource networkSource,
      ResultHandler resultHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideCareerRepository(networkSource, resultHandler));
  }

  public static RepositoryProvider create(CareerModule module,
      Provider<UserSource> networkSourceProvider, Provider<ResultHandler> resultHandlerProvider) {
    return new RepositoryProvider(module, networkSourceProvider, resultHandlerProvider);
  }

  @Override
  public CareerRepository get() {
    // Resolves the network source, then the result handler, both read from the host on each call,
    // and asks the module for a repository every time; each interactor factory calls this once per
    // get of its own.
    return provideRepository(module, networkSourceProvider.get(), resultHandlerProvider.get());
  }
}
