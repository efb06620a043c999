/*
 * Builds the CareerFilterInteractor by handing a CareerRepository from the injected provider to
 * CareerModule.provideGetCareerCachedInteractor. get fetches the repository and delegates to the
 * static method, which throws on a null result.
 */
package com.valvorix.features.tags.feature_tag_career.di;

import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerFilterInteractor;
import com.valvorix.features.tags.feature_tag_career.domain.repository.CareerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FilterInteractorProvider implements Factory<CareerFilterInteractor> {
  private final CareerModule module;

  private final Provider<CareerRepository> repositoryProvider;

  public FilterInteractorProvider(CareerModule module, Provider<CareerRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static FilterInteractorProvider create(CareerModule module,
      Provider<CareerRepository> repositoryProvider) {
    return new FilterInteractorProvider(module, repositoryProvider);
  }

  public static CareerFilterInteractor provideFilterInteractor(CareerModule instance,
      CareerRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCareerCachedInteractor(repository));
  }

  @Override
  public CareerFilterInteractor get() {
    // Calls the module on every get; CareerComponents wraps this factory in DoubleCheck, so there
    // the call happens once per component.
    return provideFilterInteractor(module, repositoryProvider.get());
  }
}
