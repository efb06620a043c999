/*
 * Produces an InstagramInteractor for dependency injection from a ContentRepository and a
 * DispatcherProvider, both reached through providers. create only stores the module and providers;
 * the repository and dispatcher are resolved at get() time and passed to the module, whose result
 * is null-checked.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.features.content.feature_content_core.domain.interactor.instagram.InstagramInteractor;
import com.valvorix.features.content.feature_content_core.domain.repository.ContentRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InstagramInteractorFactory implements Factory<InstagramInteractor> {
  private final FeatureContentCoreModule module;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public InstagramInteractorFactory(FeatureContentCoreModule module,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InstagramInteractor get() {
    // Resolving here rather than in the constructor lets the factory be built before its
    // dependencies exist; each call asks both providers again.
    return provideInstagramInteractor(module, contentRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static InstagramInteractorFactory create(FeatureContentCoreModule module,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new InstagramInteractorFactory(module, contentRepositoryProvider, dispatcherProvider);
  }

  public static InstagramInteractor provideInstagramInteractor(FeatureContentCoreModule instance,
      ContentRepository contentRepository, DispatcherProvider dispatcherProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // interactor never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideInstagramInteractor(contentRepository, dispatcherProvider));
  }
}
