/*
 * Builds the CareerRefreshInteractor by passing a CareerRepository to
 * CareerModule.provideGetCareerRepositoryInteractor. get fetches the repository and delegates to
 * the static method, which throws NullPointerException on a null result.
 */
package com.valvorix.features.tags.feature_tag_career.di;

import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerRefreshInteractor;
import com.valvorix.features.tags.feature_tag_career.domain.repository.CareerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RefreshInteractorProvider implements Factory<CareerRefreshInteractor> {
  private final CareerModule module;

  private final Provider<CareerRepository> repositoryProvider;

  public RefreshInteractorProvider(CareerModule module,
      Provider<CareerRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static RefreshInteractorProvider create(CareerModule module,
      Provider<CareerRepository> repositoryProvider) {
    return new RefreshInteractorProvider(module, repositoryProvider);
  }

  public static CareerRefreshInteractor provideRefreshInteractor(CareerModule instance,
      CareerRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCareerRepositoryInteractor(repository));
  }

  @Override
  public CareerRefreshInteractor get() {
    // Not wrapped in DoubleCheck by CareerComponents, so every get there builds the interactor
    // over a repository from a separate module call.
    return provideRefreshInteractor(module, repositoryProvider.get());
  }
}
