/*
 * Produces a CheckShouldShowOnboardingInteractor from the SettingsRepository via
 * CommonMainModule.provideCheckShouldShowOnboardingInteractor.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_bl.settings.domain.SettingsRepository;
import com.valvorix.common.common_main.domain.interactor.CheckShouldShowOnboardingInteractor;

public final class SettingsInteractorFactory implements dagger.internal.Factory {
  private final CommonMainModule module;

  /**
   * Raw provider of the common SettingsRepository, not the CoreSettingsApi used by several sibling
   * factories. get() casts its value to SettingsRepository.
   */
  private final javax.inject.Provider settingsProvider;

  public SettingsInteractorFactory(CommonMainModule module,
      javax.inject.Provider settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  public static CheckShouldShowOnboardingInteractor provideSettingsUseCase(CommonMainModule instance,
      SettingsRepository settingsRepository) {
    // A null interactor from the module raises a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCheckShouldShowOnboardingInteractor(settingsRepository));
  }

  public static SettingsInteractorFactory create(CommonMainModule module,
      javax.inject.Provider settingsProvider) {
    return new SettingsInteractorFactory(module, settingsProvider);
  }

  @Override
  public CheckShouldShowOnboardingInteractor get() {
    // The repository is resolved on each call, so the module builds the interactor again each time
    // get() runs unless the surrounding graph caches it.
    return provideSettingsUseCase(module, (SettingsRepository) settingsProvider.get());
  }
}
