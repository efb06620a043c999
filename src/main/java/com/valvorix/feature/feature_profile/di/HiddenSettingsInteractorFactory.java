/*
 * Dagger factory that yields a HiddenSettingsClearInteractor by calling the module's
 * provideCheckEnabledCustomEnvInteractor with a String and a SettingsRepository. get() draws both
 * from their providers on each call. The static method is the single place the module is invoked,
 * and it rejects a null return.
 */
package com.valvorix.feature.feature_profile.di;

import javax.inject.Provider;

import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsClearInteractor;
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HiddenSettingsInteractorFactory implements Factory<HiddenSettingsClearInteractor> {
  private final FeatureProfileModule module;

  /**
   * The String is passed first to the module method, before the repository, so the argument order
   * follows the module's parameters.
   */
  private final Provider<String> nameProvider;

  private final Provider<SettingsRepository> repositoryProvider;

  public HiddenSettingsInteractorFactory(FeatureProfileModule module,
      Provider<String> nameProvider, Provider<SettingsRepository> repositoryProvider) {
    this.module = module;
    this.nameProvider = nameProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HiddenSettingsClearInteractor get() {
    // Both providers are resolved before the module is called, so an exception from either means
    // no interactor is built.
    return provideHiddenSettingsInteractor(module, nameProvider.get(), repositoryProvider.get());
  }

  public static HiddenSettingsInteractorFactory create(FeatureProfileModule module,
      Provider<String> nameProvider, Provider<SettingsRepository> repositoryProvider) {
    return new HiddenSettingsInteractorFactory(module, nameProvider, repositoryProvider);
  }

  public static HiddenSettingsClearInteractor provideHiddenSettingsInteractor(
      FeatureProfileModule module, String name, SettingsRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideCheckEnabledCustomEnvInteractor(name, repository));
  }
}
