/*
 * Dagger factory that yields a HiddenSettingsLoadInteractor from the module's
 * provideCopyCurrentPushTokenInteractor, given a SettingsRepository and an Android Context. get()
 * resolves both providers and forwards them through provideHiddenSettingsStore, which throws
 * NullPointerException if the module returns null.
 */
package com.valvorix.feature.feature_profile.di;

import android.content.Context;

import javax.inject.Provider;

import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsLoadInteractor;
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HiddenSettingsStoreFactory implements Factory<HiddenSettingsLoadInteractor> {
  private final FeatureProfileModule module;

  private final Provider<SettingsRepository> repositoryProvider;

  /**
   * The Context is fetched only when get() runs, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public HiddenSettingsStoreFactory(FeatureProfileModule module,
      Provider<SettingsRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HiddenSettingsLoadInteractor get() {
    // The repository comes before the context, matching the order in which the module method takes
    // them.
    return provideHiddenSettingsStore(module, repositoryProvider.get(), contextProvider.get());
  }

  public static HiddenSettingsStoreFactory create(FeatureProfileModule module,
      Provider<SettingsRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new HiddenSettingsStoreFactory(module, repositoryProvider, contextProvider);
  }

  public static HiddenSettingsLoadInteractor provideHiddenSettingsStore(
      FeatureProfileModule module, SettingsRepository repository, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideCopyCurrentPushTokenInteractor(repository, context));
  }
}
