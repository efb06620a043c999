/*
 * Produces a TikTokInteractor for dependency injection by combining a TikTokRepository and a
 * DispatcherProvider through FeatureContentCoreModule. The constructor and create only capture the
 * module and providers; the dependencies are resolved on each get() and handed to the static
 * provide method, which null-checks the module's result.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.features.content.feature_content_core.domain.interactor.tik_tok.TikTokInteractor;
import com.valvorix.features.content.feature_content_core.domain.repository.TikTokRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TikTokInteractorFactory implements Factory<TikTokInteractor> {
  private final FeatureContentCoreModule module;

  private final Provider<TikTokRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public TikTokInteractorFactory(FeatureContentCoreModule module,
      Provider<TikTokRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TikTokInteractor get() {
    // Both providers are called anew on every get(), so nothing is cached here; any sharing
    // depends on their scoping.
    return provideTikTokInteractor(module, repositoryProvider.get(), dispatcherProvider.get());
  }

  public static TikTokInteractorFactory create(FeatureContentCoreModule module,
      Provider<TikTokRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new TikTokInteractorFactory(module, repositoryProvider, dispatcherProvider);
  }

  public static TikTokInteractor provideTikTokInteractor(FeatureContentCoreModule instance,
      TikTokRepository repository, DispatcherProvider dispatcherProvider) {
    // Throws NullPointerException when the module's provideTikTokInteractor returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTikTokInteractor(repository, dispatcherProvider));
  }
}
