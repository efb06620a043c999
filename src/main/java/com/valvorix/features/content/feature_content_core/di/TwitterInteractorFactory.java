/*
 * Produces a TwitterInteractor for dependency injection from a TwitterRepository and a
 * DispatcherProvider via FeatureContentCoreModule. Construction only captures the module and the
 * two providers; both dependencies are fetched when get() runs and passed to the static provide
 * method, which rejects a null result from the module.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.features.content.feature_content_core.domain.interactor.twitter.TwitterInteractor;
import com.valvorix.features.content.feature_content_core.domain.repository.TwitterRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TwitterInteractorFactory implements Factory<TwitterInteractor> {
  private final FeatureContentCoreModule module;

  private final Provider<TwitterRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public TwitterInteractorFactory(FeatureContentCoreModule module,
      Provider<TwitterRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TwitterInteractor get() {
    // Each call resolves both providers again and keeps no copy, so repeated get() calls reuse an
    // interactor only if the module or providers do.
    return provideTwitterInteractor(module, repositoryProvider.get(), dispatcherProvider.get());
  }

  public static TwitterInteractorFactory create(FeatureContentCoreModule module,
      Provider<TwitterRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new TwitterInteractorFactory(module, repositoryProvider, dispatcherProvider);
  }

  public static TwitterInteractor provideTwitterInteractor(FeatureContentCoreModule instance,
      TwitterRepository repository, DispatcherProvider dispatcherProvider) {
    // A null from the module's provideTwitterInteractor raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTwitterInteractor(repository, dispatcherProvider));
  }
}
