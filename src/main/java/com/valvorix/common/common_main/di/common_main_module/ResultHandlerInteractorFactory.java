/*
 * Creates a ResultHandlerInteractor from CoreSettingsApi and ResultHandler by calling
 * CommonMainModule.provideSaveLatestUpdateAttemptAppVersionInteractor. Its inputs match
 * PreferenceInteractorFactory's, but the module method and the returned type differ.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.domain.interactor.ResultHandlerInteractor;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

public final class ResultHandlerInteractorFactory implements dagger.internal.Factory {
  private final CommonMainModule module;

  /**
   * Raw provider whose value get() casts to CoreSettingsApi and passes as the settings argument.
   */
  private final javax.inject.Provider settingsProvider;

  /**
   * Raw provider for ResultHandler, resolved second.
   */
  private final javax.inject.Provider resultHandlerProvider;

  public ResultHandlerInteractorFactory(CommonMainModule module,
      javax.inject.Provider settingsProvider, javax.inject.Provider resultHandlerProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.resultHandlerProvider = resultHandlerProvider;
  }

  public static ResultHandlerInteractorFactory create(CommonMainModule module,
      javax.inject.Provider settingsProvider, javax.inject.Provider resultHandlerProvider) {
    return new ResultHandlerInteractorFactory(module, settingsProvider, resultHandlerProvider);
  }

  public static ResultHandlerInteractor provideResultHandlerInteractor(CommonMainModule instance,
      CoreSettingsApi settingsRepository, ResultHandler resultHandler) {
    // A null from the module is rejected with a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSaveLatestUpdateAttemptAppVersionInteractor(settingsRepository, resultHandler));
  }

  @Override
  public ResultHandlerInteractor get() {
    // Nothing is cached: every call resolves both providers and calls the module.
    return provideResultHandlerInteractor(module, (CoreSettingsApi) settingsProvider.get(), (ResultHandler) resultHandlerProvider.get());
  }
}
