/*
 * Produces a GetLatestUpdateAttemptAppVersionInteractor by passing CoreSettingsApi and
 * ResultHandler into CommonMainModule.provideGetLatestUpdateAttemptAppVersionInteractor.
 * ResultHandlerInteractorFactory takes the same two inputs in the same order but calls a different
 * module method.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.domain.interactor.GetLatestUpdateAttemptAppVersionInteractor;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

public final class PreferenceInteractorFactory implements dagger.internal.Factory {
  private final CommonMainModule module;

  /**
   * Raw provider for the settings API, cast to CoreSettingsApi in get().
   */
  private final javax.inject.Provider settingsProvider;

  /**
   * Raw provider for ResultHandler, resolved after the settings provider.
   */
  private final javax.inject.Provider resultHandlerProvider;

  public PreferenceInteractorFactory(CommonMainModule module,
      javax.inject.Provider settingsProvider, javax.inject.Provider resultHandlerProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.resultHandlerProvider = resultHandlerProvider;
  }

  public static PreferenceInteractorFactory create(CommonMainModule module,
      javax.inject.Provider settingsProvider, javax.inject.Provider resultHandlerProvider) {
    return new PreferenceInteractorFactory(module, settingsProvider, resultHandlerProvider);
  }

  public static GetLatestUpdateAttemptAppVersionInteractor providePreferenceInteractor(
      CommonMainModule instance, CoreSettingsApi settings, ResultHandler resultHandler) {
    // A null interactor from the module raises a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGetLatestUpdateAttemptAppVersionInteractor(settings, resultHandler));
  }

  @Override
  public GetLatestUpdateAttemptAppVersionInteractor get() {
    // Each call resolves both providers and calls the module again.
    return providePreferenceInteractor(module, (CoreSettingsApi) settingsProvider.get(), (ResultHandler) resultHandlerProvider.get());
  }
}
